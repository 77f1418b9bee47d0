/*
 * Shows one alarm config in a bottom sheet and lets the user open it for editing, delete it, or
 * toggle its push notifications. newInstance packs the entity id, the config and an optional
 * restriction list into the arguments, and onViewCreated reads them back, binds the config and
 * wires three click handlers. A confirmed delete calls the view model, and its results go to
 * onSimpleResponse. A push toggle flips the flag locally and sends an update, whose results go to
 * onUpdateResponse. onCreate must run before those handlers fire, because it creates the view
 * model and the navigator they use.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.api.SimpleResponse
import com.weldazo.devices.databinding.DeviceAlarmItemBinding
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigParentFragment
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel
import com.weldazo.devices.ui.common.FragmentNavigator
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.NetworkChecker
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import com.weldazo.devices.vo.UpdateAlarmConfigResponse
import javax.inject.Inject

class DeviceAlarmEditDialogFragment : BottomSheetDialogFragment(), InjectionMarker {

    @Inject
    lateinit var connectivityManager: NetworkChecker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navController: FragmentNavigator

    private lateinit var deviceAlarmViewModel: AlarmConfigViewModel2

    private lateinit var binding: FragmentScopedValue<DeviceAlarmItemBinding>
    /**
     * Assigned only in onViewCreated from the KEY_CONFIG argument, so it must be present there
     * before configId is read from it.
     */
    private lateinit var alarmConfig: AlarmConfig

    /**
     * Stays null when no list was passed, and is forwarded unchanged to the config screen.
     */
    private var restrictionList: ArrayList<String>? = null

    private var listener: EditListener? = null
    private var dataChangeListener: AlarmConfigParentFragment.AlarmConfigDataChangeListener? = null

    fun setEditListener(listener: EditListener?) {
        this.listener = listener
    }

    fun setAlarmConfigDataChangeListener(listener: AlarmConfigParentFragment.AlarmConfigDataChangeListener) {
        dataChangeListener = listener
    }

    interface EditListener {
        fun onDeleted()
        fun onUpdated(config: AlarmConfig)
    }

    private val simpleResponseObserver = Observer<Resource<SimpleResponse>> {
        onSimpleResponse(it)
    }

    /**
     * Each branch casts the activity to BaseActivity for the loading dialog. SUCCESS means the
     * delete finished, so the listener is told and the sheet closes. ERROR keeps the sheet open
     * and shows the server message. A null resource or status is ignored.
     */
    private fun onSimpleResponse(response: Resource<SimpleResponse>?) {
        when (response?.status) {
            Status.LOADING -> {
                (activity as BaseActivity).showDefaultLoadingDialog()
            }
            Status.SUCCESS -> {
                (activity as BaseActivity).dismissLoading()
                listener?.onDeleted()
                dismiss()
            }
            Status.ERROR -> {
                (activity as BaseActivity).dismissLoading()
                Toast.makeText(context, response?.message, Toast.LENGTH_LONG).show()
            }
            null -> {
            }
        }
    }

    private val updateResponseObserver = Observer<Resource<UpdateAlarmConfigResponse>> {
        onUpdateResponse(it)
    }

    /**
     * Connectivity is checked before navigating; offline, only a toast is shown and the sheet
     * stays open.
     */
    private fun onEditClick(deviceId: Long?, view: View) {

        if (!connectivityManager.isConnected()) {
            Toast.makeText(
                context,
                getString(DeviceResourceIds.internet_not_available),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // The change listener attached to the opened screen is whatever
        // setAlarmConfigDataChangeListener stored, which may still be null.
        alarmConfig.alarmType.let { alarmType ->
            navController.showAlarmConfig(
                deviceId,
                alarmType,
                alarmConfig,
                AlarmConfigViewModel.AlarmConfigMode.EDIT,
                restrictionList
            ).setAlarmConfigDataChangeListener(dataChangeListener)
        }
        // Runs right after the config screen is requested, so the sheet never stays open behind
        // it.
        dismiss()
    }

    private fun onDeleteClick(entityId: Long?, configId: Long?, view: View) {
        // When either id is null, the tap does nothing and no dialog appears.
        if (entityId != null && configId != null) {
            activity?.let {
                MaterialDialog.Builder(it)
                    .title(DeviceResourceIds.config_delete_title)
                    .content(DeviceResourceIds.config_delete_content)
                    .positiveText(DeviceResourceIds.geo_fence_delete_button_text)
                    .negativeText(DeviceResourceIds.geo_fence_cancel_button_text)
                    .onPositive { dialog, which ->
                        onDeleteConfirmed(entityId, configId, dialog, which)
                    }
                    .onNegative { dialog, which ->
                        onDeleteCancelled(dialog, which)
                    }
                    .show()
            }
        }
    }

    private fun onDeleteCancelled(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }

    private fun onDeleteConfirmed(
        entityId: Long,
        configId: Long,
        dialog: MaterialDialog,
        which: DialogAction
    ) {
        dialog.dismiss()
        // Each confirmation starts a new request whose LiveData is observed for this fragment's
        // lifecycle.
        deviceAlarmViewModel.deleteAlarmConfig(entityId, configId)
            .observe(this, simpleResponseObserver)
    }

    private fun onPushToggleClick(entityId: Long?, configId: Long?, view: View) {
        if (entityId != null && configId != null) {
            // The flag is flipped before the request is sent. For example, true becomes false and
            // false is sent; if the update fails, onUpdateResponse flips it back to true.
            alarmConfig.isPushNotification = !alarmConfig.isPushNotification
            deviceAlarmViewModel.updateAlarmConfig(
                alarmConfig,
                entityId,
                configId
            ).observe(this, updateResponseObserver)
        }
    }

    private fun onUpdateResponse(response: Resource<UpdateAlarmConfigResponse>?) {
        when (response?.status) {
            Status.LOADING -> {
                (activity as BaseActivity).showDefaultLoadingDialog()
            }
            Status.SUCCESS -> {
                (activity as BaseActivity).dismissLoading()
                // If the response has no data or no config, loading is dismissed but the sheet
                // stays open and the listener is not called.
                response?.data?.alarmConfig?.let {
                    // The name, geofence name and image URL are copied from the local config onto
                    // the returned one before it is bound and passed to the listener.
                    it.name = alarmConfig.name
                    it.geofenceName = alarmConfig.geofenceName
                    it.geoZoneImageUrl = alarmConfig.geoZoneImageUrl
                    binding.value.setAlarmConfig(it)
                    binding.value.executePendingBindings()
                    listener?.onUpdated(it)
                    dismiss()
                }
            }
            Status.ERROR -> {
                Toast.makeText(context, response?.message, Toast.LENGTH_LONG).show()
                // Flipping a second time restores the value from before the toggle, and the view
                // is rebound so the switch shows it again.
                alarmConfig.isPushNotification = !alarmConfig.isPushNotification // Revert
                binding.value.setAlarmConfig(alarmConfig)
                binding.value.executePendingBindings()
                (activity as BaseActivity).dismissLoading()
            }
            null -> {
            }
        }
    }

    /**
     * The navigator needs the host to be a BaseMapActivity; any other host makes this cast fail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = FragmentNavigator(activity as BaseMapActivity)
        deviceAlarmViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AlarmConfigViewModel2::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogBinding = DataBindingUtil.inflate<DeviceAlarmItemBinding>(
            inflater,
            LayoutIds.fragment_dialog_device_alarm_edit,
            container,
            false
        )
        binding = FragmentScopedValue(this, dialogBinding)

        return binding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments leave both fields unset. A missing config then fails at the next read
        // of alarmConfig.
        arguments?.let { data ->
            if (data.containsKey(KEY_CONFIG)) {
                alarmConfig = data.getParcelable(KEY_CONFIG)!!
            }
            if (data.containsKey(KEY_RESTRICTIONS)) {
                restrictionList = data.getStringArrayList(KEY_RESTRICTIONS)
            }
        }

        val configId = alarmConfig.id
        // Null only when there are no arguments at all; a bundle without the key yields 0.
        val entityId = arguments?.getLong(KEY_ENTITY_ID)

        binding.value.setAlarmConfig(alarmConfig)
        binding.value.setSettingsHandler(deviceAlarmViewModel)
        // The ids are captured once here, so the handlers keep using them even after alarmConfig
        // changes on a toggle.
        binding.value.editText.setOnClickListener { v: View -> onEditClick(entityId, v) }
        binding.value.deleteText.setOnClickListener { v: View ->
            onDeleteClick(
                entityId,
                configId,
                v
            )
        }
        binding.value.notificationSwitch.setOnClickListener { v: View ->
            onPushToggleClick(entityId, configId, v)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These keys must match between newInstance and onViewCreated.
     */
    companion object Factory {
        private const val KEY_ENTITY_ID = "entity_id"
        private const val KEY_CONFIG = "alarm_config"
        private const val KEY_RESTRICTIONS = "restriction_list"

        /**
         * Returns a fresh fragment whose arguments carry everything onViewCreated reads. A null
         * restriction list is stored as null and read back as null.
         */
        fun newInstance(
            entityID: Long,
            alarmConfig: AlarmConfig,
            restrictionList: ArrayList<String>?
        ): DeviceAlarmEditDialogFragment {
            return DeviceAlarmEditDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_ENTITY_ID, entityID)
                    putParcelable(KEY_CONFIG, alarmConfig)
                    putStringArrayList(KEY_RESTRICTIONS, restrictionList)
                }
            }
        }
    }
}
