package com.weldazo.devices.ui.alarms.alarmconfig

/**
 * Most entry fields allowed in one list.
 */
private const val MAX_FIELDS = 3
