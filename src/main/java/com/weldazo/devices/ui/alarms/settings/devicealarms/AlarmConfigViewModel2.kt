/*
 * Passes alarm configuration deletes and updates straight through to AlarmConfigRepository and
 * returns its LiveData, so the caller observes the Resource states; an update first wraps the
 * AlarmConfig in a CreateAlarmConfigReqModel body.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.api.SimpleResponse
import com.weldazo.devices.repository.AlarmConfigRepository
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.CreateAlarmConfigReqModel
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.UpdateAlarmConfigResponse

class AlarmConfigViewModel2(private val repository: AlarmConfigRepository) :
    ViewModel() {
    fun deleteAlarmConfig(
        entityID: Long,
        alarmConfigID: Long
    ): LiveData<Resource<SimpleResponse>> {
        return repository.deleteAlarmConfig(entityID, alarmConfigID)
    }

    fun updateAlarmConfig(
        config: AlarmConfig,
        entityID: Long,
        alarmConfigID: Long
    ): LiveData<Resource<UpdateAlarmConfigResponse>> {
        // The update reuses the create request model as its body, built from the edited config
        // alone; the two IDs are passed as separate arguments.
        val body = CreateAlarmConfigReqModel(
            config
        )
        return repository.updateAlarmConfig(
            entityID,
            alarmConfigID,
            body
        )
    }
}
