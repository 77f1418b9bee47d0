package com.weldazo.devices.ui.live

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.weldazo.devices.ui.fault.FaultViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.binding.FragmentBinderMapper
import com.weldazo.devices.databinding.DeviceDetailsBinding2
import com.weldazo.devices.fcm.AlarmNotification
import com.weldazo.devices.ui.alarms.AlarmListListener
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.common.Refreshable
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.viewmodel.MapViewModelFactory
import com.weldazo.devices.vo.DeviceDetails
import com.weldazo.devices.vo.EVDataStatus
import com.weldazo.devices.vo.LastAlarm
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import javax.inject.Inject

/**
 * The live tab of a device's details: its current status, refreshed every REFRESH_MILLIS while
 * the tab is selected. From here the user opens the fault list, the EV battery cells, the camera,
 * the immobilizer and the subscriptions, and the last alarm's details or settings. Its CAN readings
 * and EV battery readings are listed while the device reports them; the call-driver dialog lists
 * the vehicle's drivers.
 */
class LiveDataFragment : BaseFragment(), Refreshable, AlarmListListener, EvDataAdapter.EvDataCallback {
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private lateinit var viewModel: DeviceLiveViewModel2

    private var binding: FragmentScopedValue<DeviceDetailsBinding2>? = null

    private var canDataAdapter: CanDataAdapter? = null

    private var evDataAdapter: EvDataAdapter? = null

    private var entityId: Long = 0L

    private var deviceType: Long = 0L

    private val isRefreshing = ObservableBoolean(false)

    private val isOnline = ObservableBoolean(false)

    private val handler = Handler(Looper.getMainLooper())

    private var refreshing = false

    private val refreshTask = object : Runnable {
        override fun run() {
            viewModel.refresh()
            handler.postDelayed(this, REFRESH_MILLIS)
        }
    }

    private val deviceObserver = Observer<Resource<DeviceDetails>?> { resource -> showDevice(resource) }

    override fun inflateLayout() = LayoutIds.fragment_live_data

    override fun getScreenName() = "Device Live Screen"

    override fun getScreenClassName() = "LiveDataFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            entityId = it.getLong(KEY_ENTITY_ID)
            deviceType = it.getLong(KEY_DEVICE_TYPE)
        }
        // Shared with DeviceCameraFragment, which takes the same activity-scoped model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DeviceLiveViewModel2::class.java]
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        binding = FragmentScopedValue(this, scopedBinding?.value as DeviceDetailsBinding2)
        val live = binding!!.value
        live.setDeviceId(entityId)
        live.setIsRefreshing(isRefreshing)
        live.setIsOnline(isOnline)
        live.setCommonHandler(this)
        live.setAlarmViewModel(this)
        live.batteryPanel.root.setOnClickListener { openFaults() }
        live.fuelPanel.root.setOnClickListener { openBatteryCells() }
        live.closeButton.setOnClickListener { openCamera() }
        live.menuButton.setOnClickListener { showActions(it) }
        live.backButton.setOnClickListener { handleBack() }
        val bindingComponent = FragmentBinderMapper(this)
        canDataAdapter = CanDataAdapter(bindingComponent)
        live.statusHeader.recyclerView.layoutManager = LinearLayoutManager(context)
        live.statusHeader.recyclerView.adapter = canDataAdapter
        evDataAdapter = EvDataAdapter(bindingComponent, this)
        live.enginePanel.recyclerView.layoutManager = LinearLayoutManager(context)
        live.enginePanel.recyclerView.adapter = evDataAdapter
    }

    override fun initAppBar(view: View?, appBar: AppBarLayout?, toolbar: Toolbar?) {
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        binding!!.value.lifecycleOwner = viewLifecycleOwner
        viewModel.loadDevice(entityId).observe(viewLifecycleOwner, deviceObserver)
        viewModel.getOwnerName().observe(viewLifecycleOwner) { binding?.value?.setDeviceName(it) }
        viewModel.refresh()
    }

    override fun getTopViewForMarginFix(view: View?): View? = null

    override fun getTopViewForPaddingFix(view: View?): View? = null

    override fun onResume() {
        super.onResume()
        startRefresh()
    }

    override fun onPause() {
        stopRefresh()
        super.onPause()
    }

    /**
     * Polls the device's details until stopRefresh; a second call while polling does nothing.
     */
    fun startRefresh() {
        if (refreshing || !this::viewModel.isInitialized) return
        refreshing = true
        handler.postDelayed(refreshTask, REFRESH_MILLIS)
    }

    fun stopRefresh() {
        refreshing = false
        handler.removeCallbacks(refreshTask)
    }

    private fun showDevice(resource: Resource<DeviceDetails>?) {
        val live = binding?.value ?: return
        // the loading placeholder stands in for details not come in yet; a poll's reload keeps those shown
        isRefreshing.set(resource?.status == Status.LOADING && live.deviceDetails == null)
        val details = resource?.data ?: return
        isOnline.set(details.isOnline)
        live.setDeviceDetails(details)
        canDataAdapter?.addDeviceStatuses(details)
        details.bmsData?.let { evDataAdapter?.submitBmsData(it) }
    }

    /**
     * The cell count opens the cells' voltages, the temperature count their temperatures.
     */
    override fun onStatusSelected(data: EVDataStatus) {
        when (data.title) {
            "Cell Voltage" -> openBatteryCells()
            "Cell Temperature" -> {
                val temperatures = binding?.value?.deviceDetails?.bmsData?.temperature
                if (temperatures.isNullOrEmpty()) return
                baseNavigationController.showBmsCells(ArrayList(temperatures.map { it.toString() }), CELL_TYPE_TEMPERATURE)
            }
        }
    }

    /**
     * The vehicle's drivers from its care details: one is called from the dialog, none offers to
     * set them up.
     */
    private fun callDriver() {
        viewModel.getCarCareDetails().observe(viewLifecycleOwner) { resource ->
            if (resource?.status != Status.SUCCESS || childFragmentManager.findFragmentByTag(CALL_DRIVER_TAG) != null) return@observe
            val drivers = ArrayList(resource.data?.drivers ?: emptyList())
            CallDriverDialogFragment.newInstance(drivers, object : CallDriverDialogFragment.ActionListener {
                override fun onConfirm() {
                    baseNavigationController.showCarCareDriverDocs(entityId)
                }
            }).show(childFragmentManager, CALL_DRIVER_TAG)
        }
    }

    override fun refresh() {
        viewModel.refresh()
    }

    override fun onRefresh() {
        refresh()
    }

    override fun onLastAlarmOpened(item: LastAlarm) {
        onAlarmIdSelected(item.id)
    }

    override fun onLastAlarmEdit(item: LastAlarm) {
        baseNavigationController.showAlarmSettings(entityId, deviceType)
    }

    override fun onAlarmIdSelected(alarmId: Long) {
        val notification = AlarmNotification()
        notification.alarmId = alarmId
        notification.deviceId = entityId
        baseNavigationController.showAlarmDetailsFromNotification(notification)
    }

    private fun showActions(anchor: View) {
        val popup = PopupMenu(anchor.context, anchor)
        popup.menu.add(0, ACTION_IMMOBILIZER, 0, "Immobilizer")
        popup.menu.add(0, ACTION_FAULTS, 1, "Faults")
        popup.menu.add(0, ACTION_BATTERY_CELLS, 2, "Battery cells")
        popup.menu.add(0, ACTION_CAMERA, 3, "Camera")
        popup.menu.add(0, ACTION_SUBSCRIPTION, 4, "Subscription")
        popup.menu.add(0, ACTION_CALL_DRIVER, 5, "Call driver")
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                ACTION_IMMOBILIZER -> baseNavigationController.showImmobilizer(entityId)
                ACTION_FAULTS -> openFaults()
                ACTION_BATTERY_CELLS -> openBatteryCells()
                ACTION_CAMERA -> openCamera()
                ACTION_SUBSCRIPTION -> baseNavigationController.showSubscription()
                ACTION_CALL_DRIVER -> callDriver()
            }
            true
        }
        popup.show()
    }

    private fun openFaults() {
        // The fault list takes the entity id as text and lists the device's reported faults, which it reads from the
        // activity's FaultViewModel.
        ViewModelProvider(requireActivity(), viewModelFactory)[FaultViewModel::class.java].addFaults(viewModel.deviceDetails?.deviceFaults ?: binding?.value?.deviceDetails?.deviceFaults)
        baseNavigationController.showFaultList(entityId.toString())
    }

    /**
     * Cell voltages of the EV battery; nothing opens while the device has reported none.
     */
    private fun openBatteryCells() {
        val volts = viewModel.deviceDetails?.bmsData?.cellVolts ?: binding?.value?.deviceDetails?.bmsData?.cellVolts
        if (volts.isNullOrEmpty()) return
        baseNavigationController.showBmsCells(ArrayList(volts.map { it.toString() }), CELL_TYPE_VOLTAGE)
    }

    /**
     * Opens the camera view over the live data with the device's streams (DeviceLiveViewModel's
     * loadVideo asks the device to stream: one button a camera); a second tap closes it. Nothing opens when the device has no stream.
     */
    private fun openCamera() {
        val video = ViewModelProvider(requireActivity(), viewModelFactory)[DeviceLiveViewModel::class.java]
        video.entityId = entityId
        val current = childFragmentManager.findFragmentByTag(CAMERA_TAG)
        if (current != null) {
            childFragmentManager.beginTransaction().remove(current).commit()
            return
        }
        video.loadVideo(true).observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Status.ERROR) Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
            if (resource?.status != Status.SUCCESS) return@observe
            val stream = resource.data ?: return@observe
            val uris = ArrayList(listOfNotNull(stream.hlsURL, stream.hlsURL2))
            val live = binding?.value ?: return@observe
            if (uris.isEmpty() || childFragmentManager.findFragmentByTag(CAMERA_TAG) != null) return@observe
            val camera = DeviceCameraFragment()
            camera.viewModelFactory = viewModelFactory
            camera.arguments = Bundle().apply {
                putStringArrayList("uri_tag", uris)
                putInt("type_of_camera", stream.type)
                putLong("entity_id", entityId)
            }
            childFragmentManager.beginTransaction().replace(live.overlayFrame.id, camera, CAMERA_TAG).commit()
        }
    }

    companion object {
        private const val KEY_ENTITY_ID = "entity_id"
        private const val KEY_DEVICE_TYPE = "device_type"
        private const val REFRESH_MILLIS = 10_000L
        private const val CAMERA_TAG = "DeviceCameraFragment"
        private const val CELL_TYPE_VOLTAGE = 0
        private const val CELL_TYPE_TEMPERATURE = 1
        private const val CALL_DRIVER_TAG = "CallDriverDialogFragment"
        private const val ACTION_IMMOBILIZER = 1
        private const val ACTION_FAULTS = 2
        private const val ACTION_BATTERY_CELLS = 3
        private const val ACTION_CAMERA = 4
        private const val ACTION_SUBSCRIPTION = 5
        private const val ACTION_CALL_DRIVER = 6

        fun newInstance(entityId: Long, deviceType: Long): LiveDataFragment {
            val fragment = LiveDataFragment()
            fragment.arguments = Bundle().apply {
                putLong(KEY_ENTITY_ID, entityId)
                putLong(KEY_DEVICE_TYPE, deviceType)
            }
            return fragment
        }
    }
}
