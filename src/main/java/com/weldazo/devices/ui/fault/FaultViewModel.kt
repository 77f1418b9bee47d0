/*
 * Keeps the faults it is given, keyed by code, and attaches descriptions loaded from the
 * repository. addFaults fills faultMap first. loadFaultsWithDescriptions then emits the known
 * faults right away, requests descriptions for every code, and emits the same list again with
 * descriptions attached once that request succeeds.
 */
package com.weldazo.devices.ui.fault

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.repository.FaultDescriptionRepository
import com.weldazo.devices.vo.Fault
import com.weldazo.devices.vo.FaultDescription
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import javax.inject.Inject

class FaultViewModel @Inject constructor(val repository: FaultDescriptionRepository) : ViewModel() {
    var faults: List<Fault>? = null

    /**
     * Insertion order makes the emitted list follow the order in which codes were first added. For
     * a duplicate code, the first fault wins (see addFaults).
     */
    val faultMap: LinkedHashMap<String, Fault> = linkedMapOf()

    fun loadFaultsWithDescriptions(): LiveData<Resource<List<Fault>?>> {
        val result: MediatorLiveData<Resource<List<Fault>?>> = MediatorLiveData()
        // An empty map emits success with null data and makes no repository call.
        if (faultMap.size > 0) {
            result.postValue(Resource.success(faultMap.values.toList()))
            val descriptions = loadFaultDescriptions(*faultMap.keys.toTypedArray())
            result.addSource(descriptions) {
                onDescriptionsLoaded(result, it)
            }
        } else {
            result.postValue(Resource.success(null))
        }
        return result
    }

    private fun onDescriptionsLoaded(result: MediatorLiveData<Resource<List<Fault>?>>, res: Resource<List<FaultDescription>>?) {
        // Loading and error results are ignored, so the list stays as first posted. Descriptions
        // whose code is not in the map are dropped. Faults are changed in place, so the same
        // objects held in faults also gain their descriptions.
        if (res?.status === Status.SUCCESS) {
            res.data?.forEach { description ->
                if (faultMap[description.code] != null) {
                    faultMap[description.code]?.description = description
                }
            }
            // Updating the result
            result.postValue(Resource.success(faultMap.values.toList()))
        }
    }

    fun loadFaultDescriptions(vararg faultCodes: String): LiveData<Resource<List<FaultDescription>>> {
        return repository.getFaultDescriptions(*faultCodes)
    }

    fun addFaults(faults: ArrayList<Fault>?) {
        // faults keeps duplicates and the caller's order for lookups by position. faultMap is
        // never cleared, so faults from earlier calls stay in it.
        this.faults = faults
        faults?.forEach {
            if (faultMap[it.code] == null) {
                faultMap[it.code] = it
            }
        }
    }
}
