/*
 * Callbacks for opening or editing a LastAlarm, selecting an alarm ID, and refreshing.
 */
package com.weldazo.devices.ui.alarms

import com.weldazo.devices.vo.LastAlarm

interface AlarmListListener {
    fun onLastAlarmOpened(item : LastAlarm)
    fun onLastAlarmEdit(item: LastAlarm)
    fun onAlarmIdSelected(alarmId: Long)
    fun onRefresh()
}
