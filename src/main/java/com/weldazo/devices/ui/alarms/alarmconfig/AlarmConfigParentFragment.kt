package com.weldazo.devices.ui.alarms.alarmconfig

/**
 * Bundle keys; whatever writes and reads these arguments must use the same strings.
 */
private const val PARAM_ALARM_TYPE = "alarm_type"
private const val KEY_RESTRICTION_LIST = "restriction_list"
private const val PARAM_ALARM_CONFIG = "alarm_config"
private const val KEY_MODE = "mode"
private const val KEY_ENTITY_ID = "entity_id"
