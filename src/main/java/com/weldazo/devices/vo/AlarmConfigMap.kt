/*
 * Holds a nullable list of alarm configs and of restriction strings.
 */
package com.weldazo.devices.vo

class AlarmConfigMap {
    var configList: ArrayList<AlarmConfig>? = null
    var restriction: ArrayList<String>? = null
}
