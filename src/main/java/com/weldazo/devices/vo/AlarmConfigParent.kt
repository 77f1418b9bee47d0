/*
 * Holds one alarm type's id, name, config entries and the restrictions already chosen for it, and
 * derives two UI choices from the id: which drawable to show and whether an add-more control
 * should appear. Both choices compare alarmID with the ids of MappingConstants.AlarmType, and an
 * id matching none of them falls to a default.
 */
package com.weldazo.devices.vo

import com.weldazo.devices.DrawableResources

class AlarmConfigParent() {

    var alarmID: Long? = null
    var alarmName: String? = null
    var alarmConfigList: ArrayList<AlarmConfig>? = null
    var restrictionList: ArrayList<String>? = null
    constructor(alarmID: Long, alarmName: String, alarmConfigList: ArrayList<AlarmConfig>?) : this() {
        this.alarmID = alarmID
        this.alarmName = alarmName
        this.alarmConfigList = alarmConfigList
    }
    constructor(alarmID: Long, alarmName: String, alarmConfigList: ArrayList<AlarmConfig>?, restrictionList: ArrayList<String>?) : this() {
        this.alarmID = alarmID
        this.alarmName = alarmName
        this.alarmConfigList = alarmConfigList
        this.restrictionList = restrictionList
    }

    /**
     * A null or unmatched alarmID takes the else branch, so it shows the same icon as the
     * unplugged alarm.
     */
    fun getAlarmImage():Int {

        return when(alarmID) {

            MappingConstants.AlarmType.UNPLUGGED.getAlarmID() -> DrawableResources.ic_alarm_settings_device_unplugged
            MappingConstants.AlarmType.IGNITION.getAlarmID() -> DrawableResources.ic_alarm_settings_ignition
            MappingConstants.AlarmType.IDLE.getAlarmID() -> DrawableResources.ic_alarm_settings_idling
            MappingConstants.AlarmType.OVER_SPEED.getAlarmID() -> DrawableResources.ic_alarm_settings_speeding
            MappingConstants.AlarmType.PANIC.getAlarmID() -> DrawableResources.ic_alarm_settings_panic
            MappingConstants.AlarmType.STOPPAGE.getAlarmID() -> DrawableResources.ic_alarm_settings_stopping
            MappingConstants.AlarmType.TOWING.getAlarmID() -> DrawableResources.ic_alarm_settings_towing
            MappingConstants.AlarmType.GEOFENCE.getAlarmID() -> DrawableResources.ic_alarm_settings_zones
            else -> DrawableResources.ic_alarm_settings_device_unplugged

        }

    }

    fun toShowAddMoreButton(): Boolean {

        val restrictionTypes: MutableList<String> = ArrayList<String>()
        // Every IgnitionRestriction type string is gathered; the ignition check below needs it.
        MappingConstants.IgnitionRestriction.values().forEach { restrictionTypes.add(it.getRestrictionType()) }

        // Unplugged and panic alarms allow only a single restriction entry
        val toShowAddMoreButton: Boolean = when (alarmID) {
            // A null list or a size of 0 gives true, and any entry gives false, so these alarms
            // take one restriction at most.
            MappingConstants.AlarmType.UNPLUGGED.getAlarmID() -> restrictionList?.size?.let { it <= 0 } ?: run { true }
            MappingConstants.AlarmType.PANIC.getAlarmID() -> restrictionList?.size?.let { it <= 0 } ?: run { true }
            else -> true
        }

        // For the ignition alarm the when above yields true, so the result turns false only when
        // the list is non-empty and holds every ignition restriction type.
        return if (alarmID == MappingConstants.AlarmType.IGNITION.getAlarmID()) {
            if (restrictionList != null && restrictionList?.size!! > 0 && restrictionList?.containsAll(restrictionTypes)!!) false
            else toShowAddMoreButton
        } else toShowAddMoreButton

    }

}
