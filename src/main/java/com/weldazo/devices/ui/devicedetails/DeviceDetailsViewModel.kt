/*
 * Turns repository streams into LiveData for the device details screen: the device name, and two
 * flags computed from the entity's entity and access feature codes, plus a pass-through for
 * sending a map of remote function values. Each method wraps a repository source in a
 * MediatorLiveData that decides when to stop listening. Each call therefore starts a new,
 * independent observation.
 */
package com.weldazo.devices.ui.devicedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.weldazo.devices.repository.DevicesRepository
import com.weldazo.devices.vo.EntityAndAccessFeatures
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource

import kotlin.jvm.internal.Ref

class DeviceDetailsViewModel constructor(private val entityRepository: DevicesRepository) : ViewModel() {

    /**
     * Emits only the first non-blank name. Null or blank names are ignored while the source stays
     * attached, and once a usable name arrives the source is removed, so later renames are not
     * delivered.
     */
    fun getEntityName(entityId: Long): LiveData<String?> {
        val result = MediatorLiveData<String?>()
        val source = entityRepository.observeDeviceName(entityId)
        result.addSource(source) { name: String? ->
            if (name != null && !name.isBlank()) {
                result.removeSource(source)
                result.setValue(name)
            }
        }
        return result
    }
    fun isImmobilized(entityId: Long): LiveData<Boolean?> {
        // These are mutable holders captured by the observer lambda; because the source is removed
        // on its first emission, they are filled in a single pass.
        val isEntityFeature = Ref.BooleanRef()
        val isAccessFeature = Ref.BooleanRef()
        val result = MediatorLiveData<Boolean?>()
        val source = entityRepository.observeEntityAndAccessFeatures(entityId)
        result.addSource(source) { features: EntityAndAccessFeatures? ->
            result.removeSource(source)
            if (features != null && features.entityFeatures != null && features.entityFeatures.size > 0 && features.accessFeatures.size > 0) {
                for (featureCode in features.entityFeatures) {
                    if (featureCode == MappingConstants.EntityFeatureMapping.IMMOBILIZATION.code) {
                        isEntityFeature.element = true
                    }
                }
                for (featureCode in features.accessFeatures) {
                    if (featureCode == MappingConstants.AccessFeatureMapping.IMMOBILIZATION.code) {
                        isAccessFeature.element = true
                    }
                }
                // The result is true only when the immobilization code appears in both lists. For
                // example, entity codes [IMMOBILIZATION] with an empty access list go to the outer
                // else and give false.
                if (isAccessFeature.element && isEntityFeature.element) {
                    result.setValue(true)
                } else {
                    result.setValue(false)
                }
            } else {
                result.setValue(false)
            }
        }
        return result
    }

    fun isRestricted(entityId: Long): LiveData<Boolean?> {
        val result = MediatorLiveData<Boolean?>()
        val source = entityRepository.observeEntityAndAccessFeatures(entityId)
        result.addSource(source) { features: EntityAndAccessFeatures? ->
            result.setValue(false)
            if (features != null && features.accessFeatures.size > 0) {
                for (featureCode in features.entityFeatures) {
                    if (featureCode == 11L
                        || featureCode == 12L
                    ) {
                        result.removeSource(source)
                        result.setValue(true)
                    }
                }
            }
        }
        return result
    }

    fun updateEntity(entityId: Long, map: HashMap<String, String>): LiveData<Resource<Void?>> {
        // The repository's LiveData is returned directly, with no mapping.
        return entityRepository.sendVideoRemoteFunctionality(entityId, map)
    }

}
