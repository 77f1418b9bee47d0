/*
 * Pairs a caution count with per-status device movement count mappings.
 */
package com.weldazo.devices.vo

data class DevicesMovementStatusCount(val cautionCount: Int,val statusCountMapping:List<DevicesMovementCountMapping>)
