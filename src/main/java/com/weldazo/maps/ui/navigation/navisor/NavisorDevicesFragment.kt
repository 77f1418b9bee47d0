/*
 * Discovers Navisor Bluetooth LE peripherals through the NavisorService owned by the hosting
 * HomeScreenActivity, lists them, and switches to a settings panel once one connects. Most control
 * returns as broadcasts: the service announces discovery, connection, disconnection and value
 * updates as intents, and the registered receiver updates cached fields and views from them.
 * onResume checks scan permission and Bluetooth state, then refreshConnectionState either re-reads
 * a connected device's values or clears the list and starts discovery. User actions (device taps,
 * seek bar, auto-brightness toggle, crash switch, Disconnect label) call connect or write methods
 * on the service, and the replies come back through the receiver. The selected address kept in
 * AppPreferences decides whether a tap connects, disconnects or is refused.
 */
package com.weldazo.maps.ui.navigation.navisor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.NavisorDevices
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.databinding.NavisorBaseBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.navigation.NavigationFragment
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.navisor.BleHelper
import com.weldazo.navisor.NavisorService
import com.welie.blessed.BluetoothPeripheral

import java.util.ArrayList

/**
 * Lists nearby Navisor devices and shows the settings of the connected one.
 */
@SuppressLint("MissingPermission")
class NavisorDevicesFragment : BaseV2Fragment(), InjectionMarker, NavisorDeviceAdapter.DeviceClickListener {
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var binding: FragmentScopedValue<NavisorBaseBinding>
    private lateinit var bleDetectedAdapter: NavisorDeviceAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressLayout: ConstraintLayout
    private lateinit var scanHandler: Handler
    private lateinit var connectHandler: Handler

    /**
     * Becomes true when the first device is added, so showDeviceList swaps the progress layout for
     * the list only once.
     */
    private var listShown = false
    private lateinit var navisorDevices: ArrayList<NavisorDevices>
    private lateinit var bluetoothDevices: ArrayList<BluetoothDevice>
    private lateinit var bleHelper: BleHelper
    /**
     * Set from bleHelper.isNavisorDeviceConnected in initCompleted and cleared by
     * resetNavisorState; the connected-panel decision in refreshConnectionState reads
     * navisorService.isNavisorConnected instead.
     */
    private var navisorConnected: Boolean = false
    /**
     * Peripherals already reported by discovery; the receiver checks it before adding, so repeated
     * discovery broadcasts for one address add a single row. It is emptied before each new
     * discovery.
     */
    private var bluetoothPeripherals: ArrayList<BluetoothPeripheral> = ArrayList()
    /**
     * Set from the address carried by the connected broadcast.
     */
    private var connectedPeripheral: BluetoothPeripheral? = null
    private lateinit var textViewDone: TextView

    private lateinit var navisorService: NavisorService
    /**
     * Last brightness reported by the device; the receiver copies it into the seek bar.
     */
    private var brightness: Int = 0
    /**
     * Last battery percentage reported by the device; both the battery text and the icon band are
     * derived from it.
     */
    private var batteryLevel: Int = 0
    /**
     * 0 means manual and 1 means auto; the auto icon toggles it and the auto-brightness broadcast
     * overwrites it.
     */
    private var autoBrightnessMode: Int = 0
    private val defaultBrightness: Int = 0
    /**
     * Makes refreshConnectionState ask to enable Bluetooth at most once per fragment instance.
     */
    private var enableRequested: Boolean = false
    /**
     * Makes onResume request scan permissions at most once, so a denial does not reopen the dialog
     * on every resume.
     */
    private var scanPermissionRequested: Boolean = false

    /**
     * Dispatches on the intent action; each action handled here must also be added in
     * createIntentFilter or the branch never runs. A receiver registered without a handler runs on
     * the main thread, so it can touch views directly.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("com.navisor.discover_mac_address" == action) {
                val deviceMacAddress = intent.getStringExtra("com.navisor.mac_address")
                // The address extra is required: if it is missing, the !! throws a
                // NullPointerException.
                val peripheralNearby = navisorService.central.getPeripheral(deviceMacAddress!!)
                if (!bluetoothPeripherals.contains(peripheralNearby)) {
                    bluetoothPeripherals.add(peripheralNearby)
                    addPeripheral(peripheralNearby)
                }
            } else if ("com.navisor.connected" == action) {
                val connectedDeviceMacAddress = intent.getStringExtra("com.navisor.mac_address")
                // Storing the address makes onDeviceSelected treat a tap on this device as
                // disconnect and refuse taps on any other.
                AppPreferences.getInstance().blueToothSelected = connectedDeviceMacAddress

                connectedPeripheral = navisorService.central.getPeripheral(connectedDeviceMacAddress!!)

                // Each request is answered asynchronously by one of the update broadcasts handled
                // further down.
                navisorService.isConnected = true
                navisorService.requestBrightnessValue()
                navisorService.requestBatteryLevel()
                navisorService.requestAutoBrightnessMode()
                navisorService.requestCrashValue()
                navisorService.requestVersionValue()

                // Same panel switch as the connected branch of refreshConnectionState: the nearby
                // list is hidden, and the settings panel and Disconnect label are shown.
                binding.value.navisorDevicesToolbar.title = "Navisor Nearby"
                binding.value.textViewDone.text = resources.getString(R.string.disconnect_text)
                binding.value.layoutBeforeConnected.visibility = View.GONE
                binding.value.textViewAddGetStart.visibility = View.VISIBLE
                binding.value.layoutAfterConnected.visibility = View.VISIBLE
            } else if ("com.navisor.disconnected" == action) {
                // Clearing the label text also disables the Disconnect click handler, which only
                // acts while the label reads the disconnect string.
                binding.value.layoutBeforeConnected.visibility = View.VISIBLE
                binding.value.textViewAddGetStart.visibility = View.GONE
                binding.value.layoutAfterConnected.visibility = View.GONE

                binding.value.textViewDone.text = ""
                // Clears the stored selection and restarts discovery, then handleBack leaves the
                // screen and posts the NavisorConnected result.
                resetNavisorState()
                handleBack()
            } else if ("com.navisor.brightness_updated" == action) {
                val brightnessValue = intent.getStringExtra("com.navisor.brightness_value")
                // Integer.parseInt throws NumberFormatException on a missing or non-numeric value.
                setBrightness(Integer.parseInt(brightnessValue))
                binding.value.progressBar.progress = getBrightness()
            } else if ("com.navisor.battery_level_updated" == action) {
                val batteryValue = intent.getStringExtra("com.navisor.battery_level")
                setBatteryLevel(Integer.parseInt(batteryValue))
                updateBatteryIcon(getBatteryLevel())
            } else if ("com.navisor.get.auto_brightness_update" == action) {
                val autoBrightRead =
                    intent.getStringExtra("com.navisor.get.auto_brightness_update_value")
                // A missing or unparsable value is not handled alike: null falls back to 0
                // (manual), while non-numeric text makes toInt throw.
                setAutoBrightnessMode(autoBrightRead?.toInt() ?: 0)
                updateAutoBrightnessIcon()
            } else if ("com.navisor.crash_detection" == action) {
                val crashDetectionValue = intent.getStringExtra("navisor_action_crash_detected_intent_value")
                val crashDetect = crashDetectionValue?.toInt() ?: 0
                // The switch is checked only when the reported value equals 6; any other value, or
                // a missing one (read as 0), unchecks it. A programmatic change still fires the
                // switch listener, which writes the new state back through enableCrashDetection.
                binding.value.switchAccidentDetection.isChecked = crashDetect == 6
            } else if ("com.navisor.navisor_version_level_updated" == action) {
                val crashDetectionValue = intent.getStringExtra("com.navisor.navisor_version_level")

                // The version string is shown as received, including the text null when the extra
                // is absent; the battery icon is then redrawn from the cached level.
                binding.value.textViewVersionInfo.text = "Firmware Version :  $crashDetectionValue"
                println("Version Info Received $batteryLevel")
                updateBatteryIcon(getBatteryLevel())
            }
        }
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_navisor_devices_layout
    }

    override fun getScreenClassName(): String {
        return "NavisorDevicesFragment"
    }

    override fun getScreenName(): String {
        return "NavisorDevicesFragment"
    }

    override fun initViews(dataBinding: ViewDataBinding?, view: View) {
        // Every later view access goes through binding.value, so this must run before
        // initCompleted reads it.
        binding = FragmentScopedValue(this@NavisorDevicesFragment, dataBinding as NavisorBaseBinding)
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // The host must be a HomeScreenActivity with a non-null service; the cast or the !! throws
        // otherwise.
        navisorService = (activity as HomeScreenActivity).bleHelper.navisorServiceObject()!!
        navisorService.listOfAddress.clear()
        binding.value.navisorDevicesToolbar.title = "Devices Nearby"
        binding.value.navisorDevicesToolbar.setTitleTextAppearance(context, R.style.RobotoMediumAppearance)
        binding.value.navisorDevicesToolbar.setNavigationOnClickListener {
            handleBack()
        }
        // The label switches to the list wording once at least one emergency number is stored.
        if (AppPreferences.getInstance().navisorAccidentNumbers.size > 0) {
            binding.value.textViewAddEmergencyContact.text = getString(R.string.emergency_contacts_list)
        }
        textViewDone = view.findViewById(R.id.text_view_done)

        // Only acts while the label reads the disconnect string; the actual view change comes
        // later from the disconnected broadcast.
        textViewDone.setOnClickListener {
            if (textViewDone.text.toString() == resources.getString(R.string.disconnect_text)) {
                navisorService.disconnect()
            }
        }
        binding.value.textViewAddGetStart.setOnClickListener {
            val fm = requireActivity().supportFragmentManager
            val totalFr = fm.backStackEntryCount

            // Index totalFr - 2 is the entry beneath the top of the back stack. With 3 entries,
            // entry 1 is looked up by its name as a fragment tag: a NavigationFragment there means
            // a plain back, any other fragment clears the whole stack, and no fragment found means
            // nothing happens.
            if (fm.backStackEntryCount >= 2) {
                val fr = fm.getBackStackEntryAt(totalFr - 2)
                val f = fm.findFragmentByTag(fr.name)
                if (f != null) {
                    if (f is NavigationFragment)
                        handleBack()
                    else
                        (activity as BaseActivity).clearFragmentBackStack()
                }
            } else
                handleBack()
        }

        // The no-argument Handler constructor binds to the looper of the calling thread, here the
        // main thread.
        connectHandler = Handler()
        scanHandler = Handler()
        val context = context
        // If context is null, casting null to the non-null BluetoothManager type throws.
        val bluetoothManager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter

        bleDetectedAdapter = NavisorDeviceAdapter(this)
        recyclerView = view.findViewById(R.id.recycler_navisor_devices)
        progressLayout = view.findViewById(R.id.progress_layout)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = bleDetectedAdapter
        // The progress layout stays up until addDeviceToList receives the first discovered
        // peripheral.
        recyclerView.visibility = View.GONE
        progressLayout.visibility = View.VISIBLE

        navisorDevices = ArrayList()
        bluetoothDevices = ArrayList()
        bleHelper = (activity as HomeScreenActivity?)!!.bleHelper
        navisorConnected = bleHelper!!.isNavisorDeviceConnected
        bluetoothPeripherals = ArrayList()

        // Register the broadcast receiver
        ContextCompat.registerReceiver(
            requireContext(),
            broadcastReceiver,
            createIntentFilter(),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Only drags made by the user write to the device. Progress set by the brightness
        // broadcast has fromUser false, so a reported value is not echoed back.
        binding.value.progressBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var temp = defaultBrightness
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    temp = progress
                    writeBrightness(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.value.imageViewAuto.setOnClickListener {
            // Toggles between 0 and 1; any other current value becomes 1.
            autoBrightnessMode = if (autoBrightnessMode == 1) {
                0
            } else
                1
            applyAutoBrightnessMode(autoBrightnessMode)

        }
        binding.value.textViewAddEmergencyContact.setOnClickListener {
            MapNavigator.getInstance()
                .showContact(activity as BaseMapActivity?)
        }
        // Also fires when the crash-detection broadcast sets the switch, not only on user taps.
        binding.value.switchAccidentDetection.setOnCheckedChangeListener { _, isChecked ->
            navisorService.enableCrashDetection(isChecked)
        }
    }

    /**
     * Stores the mode in AppPreferences, sends it to the device as a boolean (1 is true, 0 is
     * false) and redraws the icon from the field, not from the parameter.
     */
    private fun applyAutoBrightnessMode(mode: Int) {

        AppPreferences.getInstance().setNavisorBrightnessAutoOrManual(mode)
        if(navisorService != null) {
            val isAutoBrightness: Boolean = mode==1
            navisorService.writeAutoBrightnessMode(isAutoBrightness)
            updateAutoBrightnessIcon()
        }
    }

    /**
     * Lists the actions the receiver dispatches on; a new service broadcast needs an entry here
     * and a branch there.
     */
    private fun createIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.navisor.connected")
        intentFilter.addAction("com.navisor.disconnected")
        intentFilter.addAction("com.navisor.discover_mac_address")
        intentFilter.addAction("com.navisor.brightness_updated")

        intentFilter.addAction("com.navisor.battery_level_updated")
        intentFilter.addAction("com.navisor.get.auto_brightness_update")
        intentFilter.addAction("com.navisor.crash_detection")
        intentFilter.addAction("com.navisor.navisor_version_level_updated")
        return intentFilter
    }

    override fun getTopViewForMarginFix(contentView: View): View {
        return contentView
    }

    override fun getTopViewForPaddingFix(contentView: View): View {
        return contentView
    }

    override fun onResume() {
        super.onResume()

        // From API 31, scanning needs BLUETOOTH_SCAN at runtime. Without it, permissions are
        // requested once instead of scanning, and the refresh runs on a later onResume once the
        // permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val isGranted = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.BLUETOOTH_SCAN
            )
            if (isGranted == PackageManager.PERMISSION_GRANTED) {
                refreshConnectionState()
            } else if (!scanPermissionRequested) {
                scanPermissionRequested = true
                requestBluetoothPermissions()
            }

        } else {
            refreshConnectionState()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Scanning stops whenever the screen is hidden; onResume restarts discovery through
     * refreshConnectionState when no device is connected.
     */
    override fun onStop() {
        super.onStop()
        navisorService.stopScanning()
    }

    /**
     * Shares request code 2011 with the enable-Bluetooth request. The grant is not read here: the
     * next onResume checks BLUETOOTH_SCAN again.
     */
    private fun requestBluetoothPermissions() {
        requestPermissions(
            arrayOf(
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
            ),
            2011
        )
    }

    private fun refreshConnectionState() {
        // The first time Bluetooth is found off, the enable prompt is shown. Later calls run the
        // branch below even if Bluetooth is still off.
        if (!bluetoothAdapter.isEnabled && !enableRequested) {
            enableRequested = true
            requestBluetoothEnable()
        } else {
            // A connected navisor's values are re-read and the settings panel is shown, skipping
            // the nearby list.
            if (navisorService.isNavisorConnected) {
                navisorService.requestBrightnessValue()
                navisorService.requestBatteryLevel()
                navisorService.requestAutoBrightnessMode()
                navisorService.requestCrashValue()
                navisorService.requestVersionValue()

                AppPreferences.getInstance().blueToothSelected =
                    navisorService.navisor.address

                binding.value.navisorDevicesToolbar.title = "Navisor Nearby"
                binding.value.textViewDone.text = resources.getString(R.string.disconnect_text)
                binding.value.layoutBeforeConnected.visibility = View.GONE
                binding.value.textViewAddGetStart.visibility = View.VISIBLE
                binding.value.layoutAfterConnected.visibility = View.VISIBLE
            } else {
                // Clearing the selection lets the next device tap connect. The adapter, the dedupe
                // list and the service's address list are emptied before discovery, so results
                // from an earlier scan are not shown again.
                AppPreferences.getInstance().blueToothSelected = ""
                bleDetectedAdapter.clearDevices()
                bluetoothPeripherals.clear()
                navisorService.listOfAddress.clear()
                navisorService.discover()
            }
        }
    }

    /**
     * The enabled check is repeated here, so a caller cannot start the prompt while Bluetooth is
     * already on.
     */
    private fun requestBluetoothEnable() {
        if (!bluetoothAdapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, 2011)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for code 2011 means the user did not turn Bluetooth on,
        // so the confirmation dialog is offered.
        if (requestCode == 2011 && resultCode != Activity.RESULT_OK) {
            showBluetoothEnableDialog(MapUtils2.SkipLoginType.BLE_ON)
        }
    }

    private fun showBluetoothEnableDialog(loginType: MapUtils2.SkipLoginType) {
        // Confirm tries BluetoothAdapter.enable directly, and any exception is only printed.
        // Cancel leaves the screen through handleBack.
        MapUtils2.showLoginDialog(requireActivity(), loginType, object : MapUtils2.ConfirmCallback {

            override fun onConfirm() {
                try {
                    bluetoothAdapter.enable()
                    Toast.makeText(requireContext(), "Bluetooth Enabled", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCancel() {
                handleBack()
            }
        })
    }

    override fun initAppBar(
        contentView: View,
        appBarLayout: AppBarLayout?,
        toolbar: Toolbar?
    ) {
    }

    /**
     * Three cases depend on the stored selection. Tapping the stored address, for example the same
     * device, disconnects it. An empty stored value connects the tapped device. Any other stored
     * address shows a toast and does nothing. A null stored value makes the !! throw.
     */
    override fun onDeviceSelected(devices: BluetoothPeripheral) {
        // Get the clicked device
        if (AppPreferences.getInstance().getBlueToothSelected() == devices.address) {
            navisorService.disconnect()
        } else if (AppPreferences.getInstance().getBlueToothSelected()?.length!! == 0) {
            Log.d("NAV_CONNECTION", "Navisor")
            if (navisorService != null) navisorService!!.connect(devices)
            else Toast.makeText(
                requireContext(),
                "Navisor is null",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                requireContext(),
                "Please disconnect device first.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in initCompleted; the receiver updates views through
        // binding, so it must not outlive the view.
        requireContext().unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Every exit path, including disconnection and cancelling the enable dialog, posts the
     * NavisorConnected fragment result after popping.
     */
    override fun handleBack() {
        super.handleBack()
        handleBroadcastActionForNavisorConnected()
    }

    private fun handleBroadcastActionForNavisorConnected() {
        // The result carries only an empty Bundle under bundleKey, so it works purely as a signal
        // to the listener.
        setFragmentResult(
            "NavisorConnected",
            bundleOf(
                "bundleKey" to Bundle()
            )
        )
    }

    // UI screen operation functions
    private fun showDeviceList() {
        // Hides the progress layout and shows the list.
        listShown = true
        progressLayout!!.visibility = View.GONE
        recyclerView!!.visibility = View.VISIBLE
    }

    /**
     * Rows are added one by one as discovery broadcasts arrive; the list replaces the progress
     * layout on the first one.
     */
    private fun addDeviceToList(device: BluetoothPeripheral) {
        bleDetectedAdapter!!.addDevice(device)
        if (!listShown) {
            showDeviceList()
        }
    }

    /**
     * The icon follows only the autoBrightnessMode field, so callers set that field before calling
     * this.
     */
    private fun updateAutoBrightnessIcon() {
        if (autoBrightnessMode == 0) {
            binding.value.imageViewAuto.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_brightness_auto_disable_24,
                    null
                )
            )
        } else {
            binding.value.imageViewAuto.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_brightness_auto_24,
                    null
                )
            )
        }
    }

    /**
     * The text uses the batteryLevel field and the icon uses the parameter; every caller here
     * passes getBatteryLevel(), so both agree. Bands: 0–19, 20–29, 30–49, 50–59, 60–79, 80–90,
     * 91–99 and 100, so 45 shows the 2-bar icon and 90 shows 5 bars. A value outside 0–100 leaves
     * the previous icon in place.
     */
    private fun updateBatteryIcon(batteryLevel: Int) {
        binding.value.textViewBattery.text = "Active ${this.batteryLevel}% Battery"
        when (batteryLevel) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 -> binding.value.imageViewBattery.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_battery_0_bar_24
                )
            )

            20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> binding.value.imageViewBattery.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_battery_1_bar_24
                )
            )

            30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49 -> binding.value.imageViewBattery.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_battery_2_bar_24
                )
            )

            50, 51, 52, 53, 54, 55, 56, 57, 58, 59 -> binding.value.imageViewBattery.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_battery_3_bar_24
                )
            )
            60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79 -> binding.value.imageViewBattery.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_battery_4_bar_24
                )
            )

            80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90 -> binding.value.imageViewBattery.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_battery_5_bar_24
                )
            )

            91, 92, 93, 94, 95, 96, 97, 98, 99 -> binding.value.imageViewBattery.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_battery_6_bar_24
                )
            )

            100 -> binding.value.imageViewBattery.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_baseline_battery_full_24
                )
            )
        }

    }

    /**
     * The accessors below only read or replace fields; none of them refreshes a view or writes to
     * the device.
     */
    fun setAutoBrightnessMode(autoBrightnessMode: Int) {
        this.autoBrightnessMode = autoBrightnessMode
    }

    fun setBinding(binding: FragmentScopedValue<NavisorBaseBinding>) {
        this.binding = binding
    }

    fun setBleDetectedAdapter(bleDetectedAdapter: NavisorDeviceAdapter) {
        this.bleDetectedAdapter = bleDetectedAdapter
    }

    fun setBleHelper(bleHelper: BleHelper) {
        this.bleHelper = bleHelper
    }

    fun setBluetoothAdapter(bluetoothAdapter: BluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter
    }

    fun setNavisorDevices(navisorDevices: ArrayList<NavisorDevices>) {
        this.navisorDevices = navisorDevices
    }

    fun setBluetoothDevices(bluetoothDevices: ArrayList<BluetoothDevice>) {
        this.bluetoothDevices = bluetoothDevices
    }

    fun setBluetoothPeripherals(bluetoothPeripherals: ArrayList<BluetoothPeripheral>) {
        this.bluetoothPeripherals = bluetoothPeripherals
    }

    fun setConnectHandler(connectHandler: Handler) {
        this.connectHandler = connectHandler
    }

    fun setScanHandler(scanHandler: Handler) {
        this.scanHandler = scanHandler
    }

    fun setNavisorService(navisorService: NavisorService) {
        this.navisorService = navisorService
    }

    fun setProgressLayout(progressLayout: ConstraintLayout) {
        this.progressLayout = progressLayout
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun setConnectedPeripheral(connectedPeripheral: BluetoothPeripheral?) {
        this.connectedPeripheral = connectedPeripheral
    }

    fun setTextViewDone(textViewDone: TextView) {
        this.textViewDone = textViewDone
    }

    /**
     * Stores the value only; updateBatteryIcon must be called to show it.
     */
    fun setBatteryLevel(batteryLevel: Int) {
        this.batteryLevel = batteryLevel
    }

    /**
     * Stores the value only; the receiver copies it into the seek bar afterwards.
     */
    fun setBrightness(brightness: Int) {
        this.brightness = brightness
    }


    fun getBinding(): FragmentScopedValue<NavisorBaseBinding> {
        return binding
    }

    fun getBleDetectedAdapter(): NavisorDeviceAdapter {
        return bleDetectedAdapter
    }

    fun getBleHelper(): BleHelper {
        return bleHelper
    }

    fun getBluetoothAdapter(): BluetoothAdapter {
        return bluetoothAdapter
    }

    fun getDefaultBrightness(): Int {
        return defaultBrightness
    }

    fun getBluetoothPeripherals(): ArrayList<BluetoothPeripheral> {
        return bluetoothPeripherals
    }

    fun getNavisorService(): NavisorService {
        return navisorService
    }

    fun getProgressLayout(): ConstraintLayout {
        return progressLayout
    }

    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    fun getTextViewDone(): TextView {
        return textViewDone
    }


    fun getBatteryLevel(): Int {
        return batteryLevel
    }

    fun getBrightness(): Int {
        return brightness
    }

    /**
     * Public entry point used by the receiver to add one discovered peripheral to the list.
     */
    fun addPeripheral(peripheralNearby: BluetoothPeripheral) {
        this.addDeviceToList(peripheralNearby)
    }

    /**
     * Clears both stored selections and restarts discovery. notifyDataSetChanged runs before
     * clearDevices, so any refresh the view needs after clearing is left to clearDevices.
     */
    fun resetNavisorState() {
        AppPreferences.getInstance().blueToothSelected = ""
        AppPreferences.getInstance().setBlueToothSelectedDevice(null)
        navisorConnected = false

        bleDetectedAdapter.notifyDataSetChanged()
        bleDetectedAdapter!!.clearDevices()
        navisorService.discover()

    }

    private fun writeBrightness(brightness: Int) {
        // The seek bar progress is sent unchanged as the brightness value.
        navisorService.writeBrightnessValue(brightness)
    }
    companion object {

        @JvmStatic
        fun newInstance(): NavisorDevicesFragment {
            val fragment =
                NavisorDevicesFragment()
            // Starts with an empty arguments Bundle; no arguments are read in the fragment itself.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
