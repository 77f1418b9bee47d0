/*
 * Holds device entities plus integer per-state fields prefixed iot_ and phone_. With no
 * annotations, each JSON key must match its field name.
 */
package com.weldazo.auto.vo

data class EvBatteryStatus(

	val entities: List<DeviceEntity>,
	val iot_caution: Int,
	val iot_idle: Int,
	val iot_moving: Int,
	val iot_noGPS: Int,
	val iot_stopped: Int,
	val iot_towing: Int,
	val phone_caution: Int,
	val phone_moving: Int,
	val phone_stopped: Int
)
