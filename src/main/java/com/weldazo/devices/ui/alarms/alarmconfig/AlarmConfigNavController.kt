/*
 * Picks the child configuration screen for an alarm type and shows it in the parent fragment's
 * alarm config container. navigateToAlarm maps the type ID to a fragment built from the given
 * config, plus the restriction list for ignition. replace then swaps that fragment into the
 * container through the parent's child fragment manager, tagged with its class name.
 */
package com.weldazo.devices.ui.alarms.alarmconfig

import androidx.fragment.app.Fragment

import com.weldazo.devices.ViewIds
import com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingStoppageAlarmFragment
import com.weldazo.devices.ui.alarms.alarmconfig.ignitionalarm.IgnitionAlarmFragment
import com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageAlarmConfigFragment
import com.weldazo.devices.ui.alarms.alarmconfig.zonealarm.ZoneAlarmFragment
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.MappingConstants

class AlarmConfigNavController(val fragment: AlarmConfigParentFragment) {
    private var containerID = ViewIds.container_alarm_config
    /**
     * Captured once at construction, so every transaction goes to the children of the fragment
     * passed in.
     */
    private var fragmentManager = fragment.childFragmentManager

    fun navigateToAlarm(
        alarmTypeID: Long?,
        alarmConfig: AlarmConfig?,
        restrictionList: ArrayList<String>?
    ) {
        // Only these seven type IDs show a fragment; null or any other ID leaves the container as
        // it is.
        when (alarmTypeID) {
            // IDLE, TOWING and STOPPAGE share one fragment class and differ only in the type ID
            // passed to create.
            MappingConstants.AlarmType.IDLE.alarmID -> replace(
                IdlingStoppageAlarmFragment.create(
                    alarmConfig,
                    MappingConstants.AlarmType.IDLE.alarmID
                )
            )
            MappingConstants.AlarmType.TOWING.alarmID -> replace(
                IdlingStoppageAlarmFragment.create(
                    alarmConfig,
                    MappingConstants.AlarmType.TOWING.alarmID
                )
            )
            MappingConstants.AlarmType.STOPPAGE.alarmID -> replace(
                IdlingStoppageAlarmFragment.create(
                    alarmConfig,
                    MappingConstants.AlarmType.STOPPAGE.alarmID
                )
            )
            MappingConstants.AlarmType.IGNITION.alarmID -> replace(
                IgnitionAlarmFragment.create(
                    alarmConfig,
                    restrictionList
                )
            )
            MappingConstants.AlarmType.OVER_SPEED.alarmID -> replace(
                OverSpeedingAlarmFragment.create(
                    alarmConfig
                )
            )
            MappingConstants.AlarmType.GEOFENCE.alarmID -> replace(ZoneAlarmFragment.create(
                alarmConfig
            )
            )
            MappingConstants.AlarmType.POWER_LOW.alarmID -> replace(PercentageAlarmConfigFragment.create(
                alarmConfig, MappingConstants.AlarmType.POWER_LOW.alarmID))

        }
    }

    /**
     * Replaces whatever the container holds. The back stack is used only when addToBackStack is
     * true, and no call in this class passes true, so Back does not return to the previous child.
     */
    private fun replace(fragment: Fragment, addToBackStack: Boolean = false) {
        val tag = fragment.javaClass.name

        fragmentManager.beginTransaction().replace(
            containerID,
            fragment, tag
        ).apply {
            if (addToBackStack) addToBackStack(tag)
        }.commit()
    }
}
