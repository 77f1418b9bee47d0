/*
 * Builds the tab fragments for the devices screen once per ViewModel and caches them. The first
 * call waits for a device count and adds a device list tab only when that count is positive. Later
 * calls return the cached list at once. deviceRepo must be assigned before deviceCount or
 * getFragments is read.
 */
package com.weldazo.devices.ui.devicelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.repository.DevicesRepository

class DevicesTabViewModel : ViewModel() {
    lateinit var deviceRepo: DevicesRepository
    private var fragments: ArrayList<Fragment>? = null

    /**
     * Each read asks the repository for a new observation.
     */
    val deviceCount: LiveData<Long> get() = deviceRepo.observeDeviceCount()
    fun getFragments(activity: BaseMapActivity): LiveData<ArrayList<Fragment>> {

        val liveFragments = MediatorLiveData<ArrayList<Fragment>>()
        val existingFragments = fragments
        if (existingFragments == null) {
            val liveDeviceCount = deviceRepo.observeDeviceCount()

            var deviceSize: Int
            liveFragments.addSource(liveDeviceCount, Observer {
                deviceSize = it?.toInt() ?: 0
                // The source is removed at once, so only the first count is used, a null count
                // counts as zero, and later changes never rebuild the tabs.
                liveFragments.removeSource(liveDeviceCount)


                fragments = ArrayList<Fragment>().apply {
                    createFragments(deviceSize > 0, activity).let {
                        this.addAll(it)
                    }
                }
                liveFragments.value = fragments
            })


        } else {
            liveFragments.value = existingFragments

        }
        return liveFragments
    }

    private fun createFragments(isIotDevicesPresent: Boolean, activity: BaseMapActivity): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        // With 3 devices this yields the IOT list plus the add tab; with 0 it yields only the add
        // tab.
        if (isIotDevicesPresent) {
            fragments.add(DevicesListFragment.create(DevicesListFragment.DeviceListType.IOT))
        }
        fragments.add(NewDeviceFragment.newInstance())
        return fragments
    }

}
