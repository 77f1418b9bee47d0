/*
 * Loads one entity's alarm groups through DeviceAlarmsViewModel and shows them with
 * DeviceAlarmsAdapter. onCreate reads entity_id and device_type from the arguments, gets the view
 * model and observes loadAlarms. initCompleted builds the adapter from the groups the view model
 * already holds, and each later SUCCESS result replaces the adapter's items. For device type 5 the
 * groups pass through filterAlarms both for display and for the lookups in shownAlarms, so a row
 * position points to the same group in both places. Tapping a child alarm opens an edit dialog.
 * Tapping a group opens a new-config screen, and the geofence alarm type first needs a geofence
 * status check. Creating or deleting a config reloads the list.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.databinding.DeviceAlarmsBinding
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigParentFragment
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.common.Refreshable
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.NetworkChecker
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.AlarmConfigParent
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import com.weldazo.devices.LayoutIds
import com.galvivio.module.telemetry.AnalyticsTracker

class DeviceAlarmsFragment : BaseFragment(), DeviceAlarmAdapter.OnAlarmClickListener,
        DeviceAlarmsAdapter.ParentListener {


    /**
     * Set in initViews; initCompleted and handleResponse reach the binding through value.
     */
    private lateinit var mBinding: FragmentScopedValue<DeviceAlarmsBinding>
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var navigationController: NetworkChecker
    private lateinit var deviceAlarmViewModel: DeviceAlarmsViewModel
    private var adapter: DeviceAlarmsAdapter? = null
    /**
     * Stays -1 only when the fragment has no arguments; a Bundle without the key makes getLong
     * return 0.
     */
    private var entityId: Long = -1
    private var deviceType: Long = -1
    private val screenName = "DeviceAlarmsFragment"

    override fun getTopViewForMarginFix(view: View): View? = null

    override fun getTopViewForPaddingFix(view: View): View? = null

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {

    }


    override fun getScreenClassName(): String = screenName

    override fun inflateLayout(): Int = LayoutIds.fragment_device_alarms

    /**
     * The resource is taken from the view model, so a result loaded before this view existed is
     * still shown by the binding.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

        val alarmResource = deviceAlarmViewModel.alarmsResource
        if (alarmResource != null)
            mBinding.value.setResource(alarmResource)

        // The refresh handler runs the same load-and-observe path as onCreate.
        mBinding.value.setCommonHandler(Refreshable {
            fetchAlarms()
        })
        mBinding.value.recyclerView.layoutManager = LinearLayoutManager(context)

        // Get Valid Alarms as per entity type
        val alarms = if (deviceType != 5L)
            deviceAlarmViewModel.alarms
        else deviceAlarmViewModel.filterAlarms(deviceAlarmViewModel.alarms)

        // Init Adapter
        adapter = DeviceAlarmsAdapter(context, alarms, this, this, deviceType)
        mBinding.value.recyclerView.adapter = adapter
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View) {

        // The cast throws if scopedBinding is null or holds a different binding type.
        val binding2 = scopedBinding?.value as DeviceAlarmsBinding
        mBinding = FragmentScopedValue(this, binding2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys match those written by newInstance.
        arguments?.let {
            entityId = it.getLong("entity_id")
        }
        arguments?.let {
            deviceType = it.getLong("device_type")
        }
        deviceAlarmViewModel = ViewModelProvider(this, viewModelFactory).get(DeviceAlarmsViewModel::class.java)
        deviceAlarmViewModel.setEntityType(deviceType)
        deviceAlarmViewModel.loadAlarms(entityId).observe(this, resourceObserver)
    }

    /**
     * Stores the resource on the view model and shows it. On SUCCESS with non-null data it
     * replaces the groups and passes them to the adapter, filtered for device type 5. Because
     * setUpItems ignores empty lists, a successful result with no groups leaves the old rows on
     * screen. executePendingBindings applies the binding changes at once.
     */
    private fun handleResponse(resource: Resource<java.util.ArrayList<AlarmConfigParent>>?) {

        deviceAlarmViewModel.alarmsResource = resource

        mBinding.value.setResource(deviceAlarmViewModel.alarmsResource)

        if (resource?.status == Status.SUCCESS) {
            resource.data?.let {
                deviceAlarmViewModel.alarms = it
            }


            if (deviceType != 5L) {
                adapter?.setUpItems(deviceAlarmViewModel.alarms)
            } else {
                adapter?.setUpItems(deviceAlarmViewModel.filterAlarms(deviceAlarmViewModel.alarms))

            }

        }
        mBinding.value.executePendingBindings()
    }

    private fun fetchAlarms() {
        deviceAlarmViewModel.loadAlarms(entityId).observe(this, resourceObserver)
    }

    companion object {
        fun newInstance(entityID: Long, deviceType: Long): DeviceAlarmsFragment {
            val fragment = DeviceAlarmsFragment()

            val arguments = Bundle()

            arguments.putLong("entity_id", entityID)
            arguments.putLong("device_type", deviceType)
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * position is the parent row in shownAlarms and alarmPos is the child inside it; the dialog
     * callbacks capture both. A delete removes the child from the adapter at once and then
     * reloads, so fresh data replaces the list when it arrives.
     */
    override fun onAlarmClicked(position: Int, alarmPos: Int, alarmConfig: AlarmConfig, view: View) {

        // On Edit Alarm
        val restrictionList = shownAlarms()[position].restrictionList
        val dialogFragment = DeviceAlarmEditDialogFragment.newInstance(entityId, alarmConfig, restrictionList)
        dialogFragment.setAlarmConfigDataChangeListener(object : AlarmConfigParentFragment.AlarmConfigDataChangeListener {
            override fun onConfigUpdated(config: AlarmConfig) {

                config?.let { adapter?.updateAlarmConfig(position, alarmPos, it) }
            }


            override fun onConfigCreated() {
            }

        })
        dialogFragment.setEditListener(object : DeviceAlarmEditDialogFragment.EditListener {
            override fun onDeleted() {
                adapter?.removeAlarmConfig(position, alarmPos)
                deviceAlarmViewModel.loadAlarms(entityId).observe(this@DeviceAlarmsFragment, resourceObserver)
            }

            override fun onUpdated(alarmConfig: AlarmConfig) {
                adapter?.updateAlarmConfig(position, alarmPos, alarmConfig)
            }

        })
        // If fragmentManager is null, the method returns without showing the dialog.
        dialogFragment.show(fragmentManager ?: return, "javaClass")
    }

    /**
     * The geofence alarm ID first loads the geofence status, and that result goes through
     * handleDeleteResponse before any screen opens; every other ID opens the new-config screen
     * directly.
     */
    override fun onAlarmClick(position: Int, alarmId: Long, view: View?) {

        if (alarmId == MappingConstants.AlarmType.GEOFENCE.getAlarmID()) {

            deviceAlarmViewModel.loadGeofenceStatus().observe(this@DeviceAlarmsFragment, Observer {

                onGeofenceResult(alarmId, position, it)
            })
        } else {
            openNewAlarmConfig(alarmId, position)
        }
    }


    private val resourceObserver = Observer<Resource<java.util.ArrayList<AlarmConfigParent>>> {
        onResourceChanged(it)
    }

    /**
     * Uses the same device type 5 rule as the adapter's data, so adapter row positions index the
     * same groups here.
     */
    private fun shownAlarms() = if (deviceType != 5L) deviceAlarmViewModel.alarms
    else deviceAlarmViewModel.filterAlarms(deviceAlarmViewModel.alarms)

    /**
     * Opens the config screen in NEW mode with no existing config. A created config triggers a
     * reload through the shared observer.
     */
    private fun openNewAlarmConfig(alarmId: Long, position: Int) {
        val restrictionList = shownAlarms()[position].restrictionList

        val parentFragment = baseNavigationController.showAlarmConfig(entityId, alarmId, null,
                AlarmConfigViewModel.AlarmConfigMode.NEW, restrictionList)
        parentFragment.setAlarmConfigDataChangeListener(object : AlarmConfigParentFragment.AlarmConfigDataChangeListener {
            override fun onConfigUpdated(config: AlarmConfig) {
            }

            override fun onConfigCreated() {
                deviceAlarmViewModel.loadAlarms(entityId).observe(this@DeviceAlarmsFragment, resourceObserver)
            }

        })
    }

    /**
     * Add taps and alarm taps share one path.
     */
    override fun onAddClick(position: Int, alarmId: Long, view: View?) {
        onAlarmClick(position, alarmId, view)
    }

    private fun onResourceChanged(resource: Resource<java.util.ArrayList<AlarmConfigParent>>?) {
        handleResponse(resource)
    }

    /**
     * LOADING shows the progress dialog. ERROR hides it and shows the message in a toast. SUCCESS
     * with data true opens the zone alarm error screen for the entity; false or null data opens
     * the new-config screen. A null status does nothing.
     */
    private fun handleDeleteResponse(resource: Resource<Boolean>?, alarmId: Long, position: Int) {
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog()

            }
            Status.ERROR -> {
                hideProgressDialog()
                Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()
            }
            Status.SUCCESS -> {
                hideProgressDialog()
                if (resource.data == true)
                    baseNavigationController.showZoneAlarmError(entityId)
                else
                    openNewAlarmConfig(alarmId, position)
            }
            null -> {}
        }
    }

    private fun onGeofenceResult(alarmId: Long, position: Int, resource: Resource<Boolean>?) {
        handleDeleteResponse(resource, alarmId, position)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser)
            // The screen is tracked only when the fragment becomes visible, and only if a tracker
            // instance exists.
            AnalyticsTracker.getInstance()?.trackScreen(DeviceAlarmsFragment::class.java.simpleName)
    }

    override fun getScreenName(): String {
        return "Device alarm view Screen"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
