/*
 * Runs the create-or-edit flow for one alarm's configuration. create packs the entity, type,
 * config, mode and restriction list into arguments, and onCreate reads them back into
 * AlarmConfigViewModel. The view model's showChildFragment value then drives
 * AlarmConfigNavController to show that type's child screen. Contacts are edited through three
 * EmailPhoneAdapter lists that write into the view model's own lists, and the IVR start and end
 * times come from time dialogs. Saving fires saveClickLiveData, validates, sends the create or
 * update request and, on success, tells the AlarmConfigDataChangeListener and goes back.
 */
package com.weldazo.devices.ui.alarms.alarmconfig

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.MenuIds
import com.weldazo.devices.StyleResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.ViewIds
import com.weldazo.devices.databinding.AlarmConfigScreenBinding
import com.weldazo.devices.ui.alarms.alarmconfig.ignitionalarm.IgnitionAlarmFragment
import com.weldazo.devices.ui.alarms.alarmconfig.zonealarm.ZoneAlarmFragment
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import com.weldazo.devices.vo.UpdateAlarmConfigResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

private const val PARAM_ALARM_TYPE = "alarm_type"
private const val KEY_RESTRICTION_LIST = "restriction_list"
private const val PARAM_ALARM_CONFIG = "alarm_config"
private const val KEY_MODE = "mode"
private const val KEY_ENTITY_ID = "entity_id"

/**
 * Hosts the configuration screen of an alarm and shows the child fragment for its alarm type.
 * Operates in 2 modes: NEW creates a config, EDIT updates an existing one.
 */
class AlarmConfigParentFragment : BaseFragment() {

    /**
     * lateinit: it must be assigned before the showChildFragment observer in initCompleted runs,
     * or the navigation call throws.
     */
    lateinit var navController: AlarmConfigNavController
    private lateinit var alarmConfigViewModel: AlarmConfigViewModel
    /**
     * Set in initViews; being lateinit, getTopViewForPaddingFix, initCompleted and the click and
     * picker handlers throw if they run before it.
     */
    private lateinit var mBinding: FragmentScopedValue<AlarmConfigScreenBinding>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Bound as the notification section's first switch state and updated by switchEmail's listener
     * in initCompleted.
     */
    var emailRecyclerObserver = ObservableField(false)
    /**
     * Bound as the second switch state and updated by switchIvr's listener.
     */
    var smsRecyclerObserver = ObservableField(false)
    /**
     * Both come from the arguments in onCreate and are passed unchanged to the child fragment on
     * every navigation.
     */
    private var restrictionList: ArrayList<String>? = null
    private var alarmConfig: AlarmConfig? = null
    /**
     * When null, the success paths only show the toast and go back.
     */
    private var mListener: AlarmConfigDataChangeListener? = null

    override fun inflateLayout()=LayoutIds.fragment_alarm_config_parent
    override fun getTopViewForMarginFix(view:View):View?{
        return null
    }
    override fun getTopViewForPaddingFix(view:View): View {
        return mBinding.value.headerBinding.appBar
    }


    /**
     * Both observers hand each emitted Resource to its handler; a null Resource or any other
     * status falls into the empty else branch.
     */
    private val createAlarmConfigObserver =
        Observer<Resource<Long>?> { resource -> handleCreateConfigResponse(resource)}

    private val updateAlarmConfigObserver =
        Observer<Resource<UpdateAlarmConfigResponse>?> { resource -> handleUpdateConfigResponse(resource)}


    /**
     * LOADING shows the progress dialog. SUCCESS hides it, notifies the listener, shows a toast
     * and leaves the screen. ERROR hides it and shows the server message, but stays on the screen
     * so the user can save again.
     */
    private fun handleCreateConfigResponse(resource:Resource<Long>?){
        when(resource?.status){
            Status.LOADING -> showProgressDialog()
            Status.SUCCESS -> {
                hideProgressDialog()
                if (mListener != null) {
                    mListener!!.onConfigCreated()
                }
                Toast.makeText(context, "Alarm Config created successfully!", Toast.LENGTH_LONG).show()
                handleBack()
            }
            Status.ERROR -> {
                hideProgressDialog()
                Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()
            }
            else -> {
            }
        }
    }

    private fun handleUpdateConfigResponse(resource: Resource<UpdateAlarmConfigResponse>?){
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog()
            }
            Status.SUCCESS -> {
                hideProgressDialog()
                // A SUCCESS without a config in its data still shows the toast and goes back, but
                // the listener is not called.
                val updatedConfig = resource.data?.alarmConfig
                if (updatedConfig != null) {
                    // The response config takes the name, zone name and zone image from the config
                    // this screen was opened with before it goes to the listener.
                    updatedConfig.name = alarmConfigViewModel.alarmConfig?.name
                    updatedConfig.geofenceName = alarmConfigViewModel.alarmConfig?.geofenceName
                    updatedConfig.geoZoneImageUrl = alarmConfigViewModel.alarmConfig?.geoZoneImageUrl
                    if (mListener != null) {
                        mListener!!.onConfigUpdated(updatedConfig)
                    }
                }
                Toast.makeText(
                    context,
                    "Alarm Config Updated successfully!",
                    Toast.LENGTH_LONG
                ).show()
                handleBack()
            }
            Status.ERROR -> {
                hideProgressDialog()
                Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG = "AlarmConfigParentFragment"

        @JvmStatic
        fun create(
            entityID:Long, alarmID:Long,
            alarmConfig:AlarmConfig?, mode: AlarmConfigViewModel.AlarmConfigMode,
            restrictionList:ArrayList<String>?
        ): AlarmConfigParentFragment {
            // These keys must match the strings read in onCreate. The mode is stored by its enum
            // name and parsed back in AlarmConfigViewModel.init.
            val bundle = Bundle()
            bundle.putLong("alarm_type", alarmID)
            bundle.putParcelable(
                "alarm_config",
                alarmConfig
            )
            bundle.putString("mode", mode.name)
            bundle.putLong("entity_id", entityID)
            bundle.putStringArrayList("restriction_list", restrictionList)
            val fragment = AlarmConfigParentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Wires the back arrow to handleBack, sets the title from the alarm type and makes the save
     * item run onSaveClicked. It reads the view model, so onCreate must already have run. The
     * click listeners return false, so the clicks are not reported as consumed.
     */
    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener { v: View? -> handleBack() }
        }
        if (toolbar != null) {
            // getToolbarTitle gives an empty string when no enum entry has this type ID.
            toolbar.title = alarmConfigViewModel.getToolbarTitle()
        }
        if (toolbar != null) {
            toolbar.inflateMenu(MenuIds.menu_alarm_config)
        }
        if (toolbar != null) {
            val menu = toolbar.menu
            menu?.findItem(ViewIds.item_save)?.setOnMenuItemClickListener { item: MenuItem? ->
                onSaveClicked()
                false
            }
        }
        if (toolbar != null) {
            val menu = toolbar.menu
            menu?.findItem(ViewIds.item_info)?.setOnMenuItemClickListener { item: MenuItem? ->

                false
            }
        }
    }

    private fun onSaveClicked() {
        // setValue dispatches to active observers synchronously, so anything observing
        // saveClickLiveData can write its inputs into the view model before validateFields reads
        // them.
        alarmConfigViewModel.saveClickLiveData.setValue(Unit)
        val isEmailChecked = mBinding.value.notificationBinding.switchPhone.isChecked()
        val isSMSChecked = mBinding.value.notificationBinding.switchEmail.isChecked()
        val isIVRChecked = mBinding.value.notificationBinding.switchIvr.isChecked()

        // Nothing is sent when validation fails, because validateFields has already shown the
        // toast. Each valid click starts a new request and attaches the matching observer to it.
        if(validateFields()) {
            if (alarmConfigViewModel.mode == AlarmConfigViewModel.AlarmConfigMode.NEW)
                alarmConfigViewModel.createAlarmConfig(isEmailChecked).observe(this, createAlarmConfigObserver)
            else if (alarmConfigViewModel.mode == AlarmConfigViewModel.AlarmConfigMode.EDIT)
                alarmConfigViewModel.updateAlarmConfig(isEmailChecked, isSMSChecked, isIVRChecked).observe(this, updateAlarmConfigObserver)
        }
    }

    /**
     * recyclerDays holds e-mails, recyclerOpenHours phone numbers and optionRecycler IVR numbers.
     * Each adapter receives the view model's own list and edits it in place, so what the user
     * types is exactly what validation and the create or update calls read.
     */
    private fun setAdapters() {
        mBinding.value.notificationBinding.recyclerDays.layoutManager = LinearLayoutManager(context)
        mBinding.value.notificationBinding.recyclerOpenHours.layoutManager = LinearLayoutManager(context)
        mBinding.value.ivrBinding.optionRecycler.layoutManager = LinearLayoutManager(context)
        val emailAdapter =
            EmailPhoneAdapter(context, EmailPhoneAdapter.ContactType.EMAIL)
        mBinding.value.notificationBinding.recyclerDays.adapter = emailAdapter
        emailAdapter.setItems(alarmConfigViewModel.emailList)
        val phoneAdapter =
            EmailPhoneAdapter(context, EmailPhoneAdapter.ContactType.PHONE)
        mBinding.value.notificationBinding.recyclerOpenHours.adapter = phoneAdapter
        phoneAdapter.setItems(alarmConfigViewModel.phoneList)
        val ivrAdapter = EmailPhoneAdapter(context, EmailPhoneAdapter.ContactType.IVR)
        mBinding.value.ivrBinding.optionRecycler.adapter = ivrAdapter
        ivrAdapter.setItems(alarmConfigViewModel.ivrPhoneList)
    }

    override fun initViews(dataBinding: FragmentScopedValue<ViewDataBinding>?, view: View) {
        // Resizes the window for the keyboard while this view exists; onDestroyView sets it back
        // to adjust-nothing.
        if(activity!=null && activity!!.window!=null)activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The cast assumes the base class passed an AlarmConfigScreenBinding, and it throws for
        // any other binding or for null.
        mBinding = FragmentScopedValue<AlarmConfigScreenBinding>(this, dataBinding?.value as AlarmConfigScreenBinding)
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        mBinding.value.notificationBinding.setFirstSwitchState(emailRecyclerObserver)
        mBinding.value.notificationBinding.setSecondSwitchState(smsRecyclerObserver)
        mBinding.value.setViewModel(alarmConfigViewModel)
        setAdapters()

        // showChildFragment puts the current type ID back into its LiveData, which delivers it to
        // this view-lifecycle observer. So each run of initCompleted shows the type's child
        // fragment again.
        alarmConfigViewModel.showChildFragment().observe(  viewLifecycleOwner,  {
            navController.navigateToAlarm(it, alarmConfig, restrictionList)
        })

        mBinding.value.notificationBinding.switchEmail.setOnCheckedChangeListener {
            compoundButton: CompoundButton?, isChecked: Boolean -> emailRecyclerObserver.set(isChecked)
        }
        mBinding.value.notificationBinding.switchIvr.setOnCheckedChangeListener {
            compoundButton: CompoundButton?, isChecked: Boolean -> smsRecyclerObserver.set(isChecked)
        }
        // valueText opens the start picker and titleText the end picker, and each shows its time
        // in h:mm aa format.
        mBinding.value.ivrBinding.valueText.setOnClickListener({ v: View -> openStartTimePicker() })
        mBinding.value.ivrBinding.titleText.setOnClickListener({ v: View? -> openEndTimePicker() })
        // Restores times already held by the view model. For example, an EDIT config whose start
        // is 14:30 today shows as 2:30 PM.
        val ivrStartTimeMillis: Long? = alarmConfigViewModel.ivrStartTime
        if (ivrStartTimeMillis != null) {
            mBinding.value.ivrBinding.valueText.setText(SimpleDateFormat("h:mm aa").format(ivrStartTimeMillis))
        }
        val ivrEndTimeMillis: Long? = alarmConfigViewModel.ivrEndTime
        if (ivrEndTimeMillis != null) {
            mBinding.value.ivrBinding.titleText.setText(SimpleDateFormat("h:mm aa").format(ivrEndTimeMillis))
        }
    }

    /**
     * The dialog opens at the saved start time, or at the current time when none is set, in
     * 12-hour mode (the last argument is false).
     */
    private fun openStartTimePicker() {
        val cal = Calendar.getInstance()
        val ivrStartTimeMillis: Long? = alarmConfigViewModel.ivrStartTime
        if (ivrStartTimeMillis != null) cal.timeInMillis =
            ivrStartTimeMillis
        val onTimeSetListener =
            TimePickerDialog.OnTimeSetListener { view: TimePicker?, hourOfDay: Int, minute: Int ->
                val selectedCal = Calendar.getInstance()
                // The picked hour and minute are placed on today's date with seconds zeroed, so
                // the stored value is an epoch time for today. The view model turns it into
                // seconds since midnight when saving.
                selectedCal[Calendar.HOUR_OF_DAY] = hourOfDay
                selectedCal[Calendar.MINUTE] = minute
                selectedCal[Calendar.SECOND] = 0
                selectedCal[Calendar.MILLISECOND] = 0
                alarmConfigViewModel.ivrStartTime = selectedCal.timeInMillis
                mBinding.value.ivrBinding.valueText.text =
                    SimpleDateFormat("h:mm aa").format(alarmConfigViewModel.ivrStartTime)
                // Ask for the end time right away when none is set yet
                if (alarmConfigViewModel.ivrEndTime == null) openEndTimePicker()
            }
        val dialog = TimePickerDialog(
            context, StyleResources.TimePickerDialogTheme, onTimeSetListener, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE],
            false
        )
        val timePickerTitle = LayoutInflater.from(context).inflate(LayoutIds.device_time_picker_title, null)
        (timePickerTitle.findViewById<View>(ViewIds.title) as TextView).text =
            getString(DeviceResourceIds.alarm_config_start_time)
        dialog.setCustomTitle(timePickerTitle)
        dialog.show()
    }

    /**
     * Needs a start time to base its suggestion on. Without one it opens the start picker, which
     * returns here once a start is set, provided no end time exists yet.
     */
    private fun openEndTimePicker() {
        val ivrStartTimeMillis: Long? = alarmConfigViewModel.ivrStartTime
        if (ivrStartTimeMillis != null) {
            val cal = Calendar.getInstance()
            // The suggested end is one hour after the start, so a 23:30 start suggests 0:30; only
            // the hour and minute reach the picker.
            cal.timeInMillis = ivrStartTimeMillis
            // Suggest one hour after the start time
            cal.add(Calendar.HOUR, 1)
            val onTimeSetListener =
                TimePickerDialog.OnTimeSetListener { view: TimePicker?, hourOfDay: Int, minute: Int ->
                    val selectedCal = Calendar.getInstance()
                    // Stored like the start time: today's date, the picked hour and minute, and
                    // zero seconds.
                    selectedCal[Calendar.HOUR_OF_DAY] = hourOfDay
                    selectedCal[Calendar.MINUTE] = minute
                    selectedCal[Calendar.SECOND] = 0
                    selectedCal[Calendar.MILLISECOND] = 0
                    alarmConfigViewModel.ivrEndTime=(selectedCal.timeInMillis)
                    mBinding.value.ivrBinding.titleText.setText(SimpleDateFormat("h:mm aa").format(alarmConfigViewModel.ivrEndTime))
                }
            val dialog = TimePickerDialog(
                context, StyleResources.TimePickerDialogTheme, onTimeSetListener, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE],
                false
            )
            val timePickerTitle = LayoutInflater.from(context).inflate(LayoutIds.device_time_picker_title, null)
            (timePickerTitle.findViewById<View>(ViewIds.title) as TextView).text =
                getString(DeviceResourceIds.alarm_config_end_time)
            dialog.setCustomTitle(timePickerTitle)
            dialog.show()
        } else {
            openStartTimePicker()
        }
    }

    /**
     * Validates the fields, returns false and shows the reason in a toast when validation fails
     *
     * @return whether the fields are valid
     */
    private fun validateFields(): Boolean {
        // switchEmail's state is passed as isEmail and switchIvr's as isSms. These flags decide
        // whether an empty e-mail or phone list counts as an error.
        val isSmsAlert = mBinding.value.notificationBinding.switchEmail.isChecked()
        val isCall = mBinding.value.notificationBinding.switchIvr.isChecked()

        val fragment = childFragmentManager.findFragmentById(ViewIds.container_alarm_config)
        // The view model recognises child screens only by these two exact strings. Any other child
        // passes its simple class name, which matches no check, so only the contact and IVR rules
        // apply to it.
        val fragmentName: String? = if (fragment is ZoneAlarmFragment) {
            "ZoneAlarmFragment"
        } else if (fragment is IgnitionAlarmFragment) {
            "IgnitionAlarmFragment"
        } else {
            fragment?.javaClass?.simpleName
        }
        // -1 means the fields are valid; any other value is a string resource ID to show in the
        // toast.
        val errorMsgString = alarmConfigViewModel.validateFields(fragmentName, isSmsAlert, isCall)
        if (errorMsgString != -1) {
            Toast.makeText(context, getString(errorMsgString), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    override fun getScreenName():String? {
        return null
    }

    override fun getScreenClassName():String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 for a missing key, so alarmId and entityId are null only when the
        // fragment has no arguments.
        val alarmId = arguments?.getLong("alarm_type")
        // The view model is scoped to this fragment. init below runs on every onCreate and resets
        // the mode, the type and the contact lists from the arguments.
        alarmConfigViewModel = ViewModelProvider(this, viewModelFactory).get(
            AlarmConfigViewModel::class.java)
        val entityId = arguments?.getLong("entity_id")
        val args = arguments
        if (args != null) {
            if (args.containsKey("alarm_config")) alarmConfig = args.getParcelable(
                "alarm_config"
            )
            if (args.containsKey("restriction_list")) restrictionList = args.getStringArrayList("restriction_list")
        }
        // Without arguments the view model keeps its defaults: NEW mode, entity 0 and the
        // UNPLUGGED type.
        if (entityId != null && alarmId != null) {
            alarmConfigViewModel.init(
                entityId,
                alarmId,
                arguments?.getString("mode"),
                alarmConfig
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(activity!=null && activity!!.window!=null)
            activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * The listener is not kept in the arguments, so it must be set again on every new instance of
     * this fragment.
     */
    fun setAlarmConfigDataChangeListener(mListener: AlarmConfigDataChangeListener?) {
        this.mListener = mListener
    }

    /**
     * onConfigCreated carries no data. onConfigUpdated receives the server's config with the
     * display fields copied in by handleUpdateConfigResponse.
     */
    interface AlarmConfigDataChangeListener {
        fun onConfigCreated()
        fun onConfigUpdated(updatedConfig: AlarmConfig)
    }
}
