/*
 * Four mutable on/off map display settings grouped in one value.
 */
package com.weldazo.auto.vo

data class SettingMap(
    var speedUnit: Boolean,
    var northUp: Boolean,
    var map3D: Boolean,
    var SpiderRange:Boolean
)
