/*
 * Response holder for one nullable AlarmConfig, which stays null until set.
 */
package com.weldazo.devices.vo

class UpdateAlarmConfigResponse {
    var alarmConfig: AlarmConfig? = null
}
