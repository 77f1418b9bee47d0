/*
 * Three mutable avoid flags; getAvoid reports whether any is on.
 */
package com.weldazo.auto.vo

data class SettingAvoid(
    var tolls: Boolean,
    var highways: Boolean,
    var ferries: Boolean,
) {
    fun getAvoid(): Boolean {
        return tolls || highways || ferries
    }
}
