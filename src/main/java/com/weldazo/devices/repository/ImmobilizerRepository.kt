/*
 * Reads and changes a vehicle's immobilizer state. The stored state is exposed as LiveData
 * straight from the details DAO. immobilize sets loading, then calls the service with the entity
 * id and requested status as strings. A failed call reports either a fixed no-connection message
 * or the server message. A successful one writes a toggled status on the disk executor and then
 * sets success on the main thread.
 */
package com.weldazo.devices.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.weldazo.devices.AppExecutors
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.db.DeviceDao
import com.weldazo.devices.db.DeviceDetailsDao
import com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeViewModel
import com.weldazo.devices.util.NetworkChecker
import com.weldazo.devices.vo.Resource
import kotlin.jvm.internal.Ref

class ImmobilizerRepository(
    private val appExecutors: AppExecutors,
    private val deviceDao: DeviceDao,
    private val deviceDetailDao: DeviceDetailsDao,
    private val devicesService: DevicesService,
    private val connectivityManager: NetworkChecker
) {
    fun getImmobilizerState(entityID: Long): LiveData<Int> {
        return deviceDetailDao.getImmobilizerState(entityID)
    }

    fun immobilize(entityID: Long, immobilizeStatus: Int): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
        // setValue requires the main thread, so immobilize must be called from it.
        result.setValue(Resource.loading(null))
        // The status sits in an IntRef so the toggle can write its result back into the same
        // holder the callback captured.
        val status = Ref.IntRef()
        status.element = immobilizeStatus
        result.addSource(
            devicesService.immobilize(entityID.toString(), status.element.toString())
        ) {
            onImmobilizeResponse(
                result,
                status,
                entityID,
                it
            )
        }
        return result
    }

    private fun onImmobilizeResponse(
        result: MediatorLiveData<Resource<Void>>,
        status: Ref.IntRef,
        entityID: Long,
        response: ApiResponse<*>?
    ) {
        // A null response changes nothing, so the result stays in loading.
        if (response != null) {
            if (!response.isSuccessful) {
                // Connectivity is only checked after a failed call, to choose between the fixed
                // message and the server's own message.
                if (!connectivityManager.isConnected()) {
                    result.setValue(
                        Resource.error(
                            "No internet found. Please check your connection and try again.", null
                        )
                    )
                } else {
                    result.setValue(Resource.error(response.message, null))
                }
            } else {
                appExecutors.diskIoExecutor.execute {
                    toggleImmobilizerStatus(
                        status,
                        entityID,
                        result
                    )
                }
            }
        }
    }

    private fun toggleImmobilizerStatus(
        status: Ref.IntRef,
        entityId: Long,
        result: MediatorLiveData<Resource<Void>>
    ) {
        // The stored value is the opposite of the requested one: a request equal to ACTIVATE
        // stores DEACTIVATE, and any other value stores ACTIVATE.
        status.element = if (status.element == ImmobilizeViewModel.ImmobilizeAction.ACTIVATE.status) {
            ImmobilizeViewModel.ImmobilizeAction.DEACTIVATE.status
        } else {
            ImmobilizeViewModel.ImmobilizeAction.ACTIVATE.status
        }
        deviceDetailDao.updateImmobilizerStatus(status.element, entityId)
        // Success is set on the main thread because setValue cannot be called from the disk
        // executor.
        appExecutors.mainThreadExecutor.execute { notifySuccess(result) }
    }

    private fun notifySuccess(result: MediatorLiveData<Resource<Void>>) {
        result.setValue(Resource.success(null))
    }
}
