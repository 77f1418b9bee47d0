/*
 * Keeps the dashcam file list and the selected index for the violation screen, and forwards upload
 * requests to DevicesRepository as observable LiveData.
 */
package com.weldazo.devices.ui.alarms.violation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.repository.DevicesRepository
import com.weldazo.devices.vo.Resource

class DashcamViolationViewModel(private val entityRepository: DevicesRepository) : ViewModel() {

    val fileNames = ArrayList<String>()
    var selectedPosition = 0


    fun uploadFile(entityID: Long, map: HashMap<String, String>): LiveData<Resource<Void?>> {
        return entityRepository.uploadVideo(entityID, map)
    }
}
