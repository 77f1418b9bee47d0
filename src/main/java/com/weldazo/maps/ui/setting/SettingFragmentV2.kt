/*
 * Backs the settings screen: it copies stored values from AppPreferences and NavigationCarService
 * into switches and three horizontal lists, and writes the user's changes back to those stores.
 * initViews must run first, because it assigns the lateinit binding and view model and registers
 * the two LiveData observers. initCompleted then fills in the controls, sets the listeners and
 * builds the adapters. Each click handler updates the store and then calls a refresh method, which
 * reads the store again. The voice and visual lists are rebuilt from the service on every refresh,
 * and the avoid choices are kept as one string joined with semicolons.
 */
package com.weldazo.maps.ui.setting

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.PermissionUtils
import com.galvivio.app.base.utils.MapRegion.AppLink
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.navigation.NavigationCarService
import com.weldazo.devices.ui.common.FragmentNavigator
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.LayoutSettingFragmentV2Binding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.helper.BeaconHelper
import com.weldazo.maps.helper.NotificationHelper
import com.weldazo.maps.helper.PermissionUtils.PermissionType
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.activities.ResultCallback
import com.weldazo.maps.ui.activities.SharePinViewModel
import com.weldazo.maps.ui.activities.StaticContentActivity
import com.weldazo.maps.ui.activities.ViewClickListener
import com.weldazo.maps.ui.activities.changepassword.ChangePasswordActivity
import com.weldazo.maps.ui.setting.language.Language
import com.weldazo.maps.ui.setting.language.LanguageSelectFragment
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.PermissionExplanationDialog
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the listener for every switch, clickable row and list adapter on the screen, so each
 * callback receives events from several views and tells them apart by view id or by item id.
 */
class SettingFragmentV2 : BaseV2Fragment(), InjectionMarker, ViewClickListener,
    CompoundButton.OnCheckedChangeListener, View.OnClickListener, AvoidAdapter.OnAvoidClickListener,
    VoiceGuidanceAdapter.OnVoiceItemClickListener, VisualAlertAdapter.OnVoiceClickListener {

    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance the host activity
     * and its other fragments get; it is null when the fragment has no activity at that moment.
     */
    private var activityViewModel: SharePinViewModel? = null

    /**
     * Wraps the layout binding; every access in this class goes through .value, and it is assigned
     * in initViews, so reading it before that throws.
     */
    lateinit var mBinding: FragmentScopedValue<LayoutSettingFragmentV2Binding>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in initViews from the injected factory. It holds the voice and visual option lists
     * that the populate methods rebuild.
     */
    lateinit var viewModel: SettingsViewModel
    /**
     * Created in initCompleted; refreshAvoidList uses it, so it may only be called after that
     * point.
     */
    lateinit var avoidRecyclerviewAdapter: AvoidAdapter
    lateinit var voiceAdapter: VoiceGuidanceAdapter
    lateinit var visualAdapter: VisualAlertAdapter


    /**
     * Returning null leaves no view for the base class to adjust for margins; padding is handled
     * through getTopViewForPaddingFix.
     */
    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(isFromNavigation: Boolean): SettingFragmentV2 {
            val args = Bundle().apply {
                putBoolean("key_is_from_navigation", isFromNavigation)
            }
            return SettingFragmentV2().apply {
                arguments = args
            }
        }
    }

    override fun getScreenName(): String {
        return "Settings Screen"
    }

    override fun getScreenClassName(): String {
        return "SettingFragmentV2";
    }

    /**
     * Marks the first option as selected and turns voice guidance on in the service. It writes
     * only when the value differs, so calling it again costs no extra write.
     */
    private fun selectFirstOption() {
        mBinding.value.firstOption.isSelected = true
        mBinding.value.secondOption.isSelected = false
        if (!NavigationCarService.getInstance().isVoiceGuidanceEnabled) {
            NavigationCarService.getInstance().isVoiceGuidanceEnabled = true
        }
    }

    /**
     * Mirror of selectFirstOption: it marks the second option and turns voice guidance off, again
     * writing only on a change.
     */
    private fun selectSecondOption() {
        mBinding.value.firstOption.isSelected = false
        mBinding.value.secondOption.isSelected = true
        if (NavigationCarService.getInstance().isVoiceGuidanceEnabled) {
            NavigationCarService.getInstance().isVoiceGuidanceEnabled = false
        }
    }

    /**
     * Clears and refills viewModel.selectedOptions with three entries: traffic, safety and road
     * condition. Each entry takes its selected state from the matching visual flag in the service.
     * The ids "Traffic", "Safety" and "RoadCondition" are what onVoiceSelected compares against,
     * so they must stay in step. Clearing first means repeated calls never add duplicates.
     */
    private fun populateVisualItems() {
        viewModel.selectedOptions.clear()
        viewModel.selectedOptions.add(
            VoiceOptionModel(
                getString(R.string.for_traffic),
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_traffic_selected)!!,
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_traffic)!!,
                NavigationCarService.getInstance().isVisualTrafficEnabled,
                "Traffic"
            )
        )
        viewModel.selectedOptions.add(
            VoiceOptionModel(
                getString(R.string.for_safety),
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_safety_selected)!!,
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_safety)!!,
                NavigationCarService.getInstance().isVisualSafetyEnabled,
                "Safety"
            )
        )
        viewModel.selectedOptions.add(
            VoiceOptionModel(
                getString(R.string.for_road_condition),
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_road_condition_selected)!!,
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_road_safety)!!,
                NavigationCarService.getInstance().isVisualRoadConditionEnabled,
                "RoadCondition"
            )
        )
    }

    /**
     * Same pattern as populateVisualItems for viewModel.voiceOptions, with a fourth Navigation
     * entry. onVoiceItemClick sends any id other than the first three to the navigation flag.
     */
    private fun populateVoiceItems() {
        viewModel.voiceOptions.clear()
        viewModel.voiceOptions.add(
            VoiceOptionModel(
                getString(R.string.for_traffic),
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_traffic_selected)!!,
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_traffic)!!,
                NavigationCarService.getInstance().isVoiceTrafficEnabled,
                "Traffic"
            )
        )
        viewModel.voiceOptions.add(
            VoiceOptionModel(
                getString(R.string.for_safety),
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_safety_selected)!!,
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_safety)!!,
                NavigationCarService.getInstance().isVoiceSafetyEnabled,
                "Safety"
            )
        )

        viewModel.voiceOptions.add(
            VoiceOptionModel(
                getString(R.string.for_road_condition),
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_road_condition_selected)!!,
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_road_safety)!!,
                NavigationCarService.getInstance().isVoiceRoadConditionEnabled,
                "RoadCondition"
            )
        )

        viewModel.voiceOptions.add(
            VoiceOptionModel(
                getString(R.string.for_navigation),
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_navigation_selected)!!,
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_for_navigation)!!,
                NavigationCarService.getInstance().isVoiceNavigationEnabled,
                "Navigation"
            )
        )

    }

    /**
     * Flips one avoid option inside the semicolon-joined preference. For example, "Tolls" plus a
     * click on "Highways" becomes "Tolls;Highways", and "Tolls;Ferries" plus a click on "Tolls"
     * finds index 0 and becomes "Ferries". Removing the only entry joins an empty list to "", so
     * the next click takes the isEmpty branch again.
     */
    private fun toggleAvoidOption(option: String) {
        val existingAvoidSetting = AppPreferences.getInstance().avoidSetting

        // If there are no currently selected avoid options, set the clicked option as the value
        if (existingAvoidSetting.isEmpty()) {
            AppPreferences.getInstance().avoidSetting = option
        } else {
            // Splitting is safe here because the empty case was handled above; a non-empty string
            // gives one element per stored option.
            val selectedAvoids = existingAvoidSetting.split(";")
            val index = selectedAvoids.indexOf(option)

            // If the option is not in the current selected list, add it
            if (index == -1) {
                val newAvoidSetting = selectedAvoids.toMutableList()
                newAvoidSetting.add(option)
                AppPreferences.getInstance().avoidSetting = newAvoidSetting.joinToString(";")
            } else {
                // Remove the option from the current selected list (unselect)
                val updatedAvoidSetting = selectedAvoids.toMutableList()
                // Removes only the first match. Duplicates cannot build up, because the add branch
                // runs only when indexOf returns -1.
                updatedAvoidSetting.removeAt(index)
                AppPreferences.getInstance().avoidSetting = updatedAvoidSetting.joinToString(";")
            }
        }

        // Refresh the avoid list UI after updating the preferences
        refreshAvoidList()
    }


    /**
     * Syncs the master avoid switch with the preference: it is checked and enabled when at least
     * one option is stored, and unchecked and disabled when none is. Because the switch is
     * disabled while empty, the user can only turn it off; it turns on when an option is picked in
     * the list.
     */
    private fun refreshAvoidList() {
        val existingAvoidSetting = AppPreferences.getInstance().avoidSetting

        // If the switch was checked, setting it to false fires onCheckedChanged. That handler
        // clears the preference, which is already empty, and calls this method again. The second
        // call sets the same value, which fires no listener, so the loop stops after one round.
        if (existingAvoidSetting.isEmpty()) {
            mBinding.value.switchEnableAvoid.isChecked = false
            mBinding.value.switchEnableAvoid.isEnabled = false
        } else {
            mBinding.value.switchEnableAvoid.isChecked = true
            mBinding.value.switchEnableAvoid.isEnabled = true
        }
        // An empty preference splits into a list holding one empty string, not an empty list. The
        // adapter therefore gets [""], which matches none of its option names.
        val selectedAvoids = existingAvoidSetting.split(";")
        // Pass the parsed list to the adapter
        avoidRecyclerviewAdapter.setSelectedAvoids(selectedAvoids)
        // Notify the adapter that the data has changed to refresh the UI
        avoidRecyclerviewAdapter.notifyDataSetChanged()
    }

    /**
     * The master visual switch is on and enabled if any of the three visual flags is set. The list
     * is then rebuilt from the service and handed to the adapter, so item states always match the
     * service and not any earlier in-memory flip.
     */
    private fun updateVisualSwitch() {
        val status =
            (NavigationCarService.getInstance().isVisualSafetyEnabled
                    || NavigationCarService.getInstance().isVisualTrafficEnabled
                    || NavigationCarService.getInstance().isVisualRoadConditionEnabled
                    )
        // As with the avoid switch, a change to false fires onCheckedChanged, which clears the
        // flags again and calls back here once; setting the same value a second time fires
        // nothing.
        mBinding.value.switchEnableVisualAlert.isChecked = status
        mBinding.value.switchEnableVisualAlert.isEnabled = status
        populateVisualItems()
        visualAdapter.setItems(viewModel.selectedOptions)
    }

    /**
     * Voice version of updateVisualSwitch, covering four flags. voiceAdapter must already exist,
     * which is why initCompleted calls this only after creating it.
     */
    private fun updateVoiceSwitch() {
        val status =
            (NavigationCarService.getInstance().isVoiceSafetyEnabled
                    || NavigationCarService.getInstance().isVoiceTrafficEnabled
                    || NavigationCarService.getInstance().isVoiceRoadConditionEnabled
                    || NavigationCarService.getInstance().isVoiceNavigationEnabled
                    )
        mBinding.value.switchEnableVoiceGuidance.isChecked = status
        mBinding.value.switchEnableVoiceGuidance.isEnabled = status
        populateVoiceItems()
        voiceAdapter.setItems(viewModel.voiceOptions)
    }

    /**
     * Runs for each value posted to viewModel.toggleLiveData. When true, it starts the beacon if
     * location is granted. Otherwise it asks for permission, and the branch depends on the
     * activity recognition grant and the API level. When false, it stops the beacon, cancels
     * notifications and unticks the tracking switch.
     */
    private fun handleLocationPermission(trackingEnabled: Boolean) {
        if (trackingEnabled) {
            // The cast assumes the host is HomeScreenActivity; any other host throws
            // ClassCastException here.
            if (PermissionUtils.isLocationGranted(context)) {
                // When location permission is granted, sync gps breadcrumb
                if ((activity as HomeScreenActivity).isTrackingEnabled)
                // if user has allowed he wants this functionality
                // start syncing gps
                    BeaconHelper.getInstance().configureBeacon(context, true)
                else
                // show prompt for user to allow user wants tracking feature
                    BeaconHelper.getInstance().showNotificationAndStart(activity)
            } else {
                // Below API 29 (Q), the explanation path is taken whether or not activity
                // recognition is granted. From Q upward, it is taken only when that permission is
                // already held; otherwise the else branch below runs.
                if (PermissionUtils.isActivityRecognitionGranted(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // location permission is not granted, request it again
                    PermissionExplanationDialog.showPermissionExplanation(
                        requireActivity(),
                        PermissionType.LOCATION,
                        object : PermissionExplanationDialog.PermissionDialogCallback {
                            // The cast uses requireContext(), so it works only while the
                            // fragment's context is the HomeScreenActivity itself.
                            override fun onPositive() {
                                (requireContext() as HomeScreenActivity).requestLocationPermission()
                            }

                            override fun onNegative() {
                                NotificationHelper.showLocationPermissionNotification(
                                    requireActivity()
                                )
                            }
                        })
                } else
                // on Android Q and above without activity recognition permission,
                // show the permission dialog and untick the toggle
                    MapNavigator.getInstance()
                        .showPermissionDialog(requireActivity() as BaseActivity).let {
                            // The let block runs as soon as showPermissionDialog returns, whatever
                            // the user later chooses, so the toggle is always unticked on this
                            // path.
                            mBinding.value.switchTracking.isChecked = false
                        }
            }
        } else {
            //when user disable the track the feature
            BeaconHelper.getInstance().stopBeacon(activity)
            // requireActivity() throws if the fragment is detached, while the stopBeacon call just
            // above receives the nullable activity.
            NotificationHelper.cancelNotifications(requireActivity())
            //untick the toggle
            mBinding.value.switchTracking.isChecked = false
        }
    }


    /**
     * Formats versionName and versionCode with R.string.build_settings_format and stores the
     * result in viewModel.selectedLanguage. On NameNotFoundException, the stack trace is printed
     * and the field keeps its previous value. It is called from both initViews and initCompleted.
     */
    private fun showAppVersion() {
        try {
            val pInfo =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            val version = pInfo.versionName
            val buildVersion = pInfo.versionCode
            val name = getString(R.string.build_settings_format, version, buildVersion)
            viewModel.selectedLanguage = name
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a non-cancelable agreement dialog for switchNavisor. Cancel restores the switch to
     * !isEnable. OK saves isEnable to navisorStatus and sets the switch, but only while the
     * checkbox is ticked.
     */
    fun showNavisorDisclaimer(isEnable: Boolean) {
        val dialog = Dialog(requireContext())
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.navisor_disclaimer_setting_dialog)
        val okButton = dialog.findViewById<TextView>(R.id.ok_btn)
        val agreeCheckBox = dialog.findViewById<CheckBox>(R.id.agree_check_box)
        // Only the OK button's colour and clickable flag change here. Nothing is saved until OK is
        // pressed.
        agreeCheckBox.setOnCheckedChangeListener { cmp, isCheck ->
            if (isCheck) {
                okButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorTextSecondary6
                    )
                )
                okButton.isClickable = true
            } else {
                okButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorTextSecondary3
                    )
                )
                okButton.isClickable = false
            }
        }
        val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_btn)
        cancelBtn.setOnClickListener {
            dialog.dismiss()
            mBinding.value.switchNavisor.isChecked = !isEnable
        }
        val yesBtn = dialog.findViewById<TextView>(R.id.ok_btn)
        // setOnClickListener marks the view clickable again, so the button can be pressed before
        // the checkbox is first touched. The isChecked test below is what keeps navisorStatus from
        // being saved without agreement.
        yesBtn.setOnClickListener {
            val checkBox = dialog.findViewById<CheckBox>(R.id.agree_check_box)
            if (checkBox.isChecked) {
                AppPreferences.getInstance().navisorStatus = isEnable
                mBinding.value.switchNavisor.isChecked = isEnable
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Called by AvoidAdapter with the option name. The names are the strings that initCompleted
     * passes in, and they are the ones stored in the semicolon-joined preference.
     */
    override fun onAvoidClick(avoidName: String) {
        toggleAvoidOption(avoidName)
    }

    /**
     * Writes null when the fragment has no context; otherwise it writes the name
     * SettingsRepository returns. onResume calls it, so the label is read again each time the
     * screen comes back to the front.
     */
    fun updateAddressLabel() {
        this@SettingFragmentV2.mBinding.value.textNavigationMarker.text =
            context?.let { SettingsRepository.getMarkerName(ctx = it) }
    }

    /**
     * The app bar is the view the base class is given for its padding adjustment.
     */
    override fun getTopViewForPaddingFix(view: View): View {
        return mBinding.value.appBar
    }

    /**
     * Logs the click, then opens StaticContentActivity with the terms-and-conditions content from
     * AppLink as its TYPE_EXTRA.
     */
    override fun onMenuClick(view: View) {
        val intent = Intent(activity, StaticContentActivity::class.java)
        AnalyticsTracker.getInstance().trackClick(
            "Settings Screen",
            "navigation_settings_terms_and_condition",
            "navigation_settings_terms_and_condition"
        )
        intent.putExtra(StaticContentActivity.TYPE_EXTRA, AppLink.TERMS_AND_CONDITIONS.content)
        requireActivity().startActivity(intent)
    }

    /**
     * viewModel.locationAllowed holds the session's isLoggedIn value, set in initCompleted, so
     * nothing happens here for a session that is not logged in.
     */
    override fun onSearchClick(view: View) {
        if (!viewModel.locationAllowed) return
        startActivity(Intent(activity, ChangePasswordActivity::class.java).apply {
            this.putExtra("from", ChangePasswordActivity.changePasswordSource)
        })

    }

    /**
     * Same flow as onMenuClick, but with the privacy-policy tracking label and AppLink entry.
     */
    override fun onRouteClick(view: View) {
        val intent = Intent(activity, StaticContentActivity::class.java)
        AnalyticsTracker.getInstance().trackClick(
            "Settings Screen",
            "navigation_settings_privacy_policy",
            "navigation_settings_privacy_policy"
        )
        intent.putExtra(StaticContentActivity.TYPE_EXTRA, AppLink.PRIVACY_POLICY.content)
        requireActivity().startActivity(intent)
    }

    /**
     * Guarded by the same logged-in flag. The confirmation dialog calls fetchProfile on the host
     * activity and leaves the screen through handleBack only on success; a failure is only logged.
     */
    override fun onCloseClick(view: View) {
        if (!viewModel.locationAllowed) return
        // Captured before the dialog opens. The safe call inside onPositive skips the work if the
        // cast gave null.
        val homeActivity = activity as HomeScreenActivity?
        MaterialDialog.Builder(requireActivity())
            .title(R.string.log_out)
            .content(R.string.log_out_confirmation_text)
            .positiveText(R.string.yes_text)
            .negativeText(R.string.no_text)
            .onPositive { _, _ ->
                homeActivity?.let {
                    it.fetchProfile(object : ResultCallback {
                        override fun onSuccess() {
                            handleBack()
                        }

                        override fun onFailure() {
                            Timber.d("Unable to logout from the app.")
                        }
                    })
                }

            }
            .show();
    }

    override fun onShareClick(view: View) {
        AnalyticsTracker.getInstance().trackClick(
            "Settings Screen",
            "navigation_settings_learn_more",
            "navigation_settings_learn_more"
        )
        MapNavigator.getInstance().openStaticContent(activity, AppLink.INFO_LEARN_MORE)
    }

    /**
     * The toolbar's navigation icon leaves the screen through handleBack, the same exit used after
     * a successful log-out confirmation.
     */
    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.title = resources.getString(R.string.setting_heading)
        toolbar?.setNavigationOnClickListener {
            handleBack()
        }
    }

    /**
     * Needs initViews to have run, because it reads mBinding and viewModel. It sets flags on the
     * view model, applies stored values to switches before attaching listeners, and then builds
     * the three adapters in an order that the refresh methods depend on.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        val homeScreenActivity = activity as HomeScreenActivity?
        val canLogOut = homeScreenActivity?.homeSession?.isLoggedIn ?: false
        viewModel.locationAllowed = canLogOut
        viewModel.trafficEnabled = homeScreenActivity?.isNavigating ?: false
        viewModel.safetyOn = arguments?.getBoolean("key_is_from_navigation") ?: false

        val userProfile = AppPreferences.getInstance().userProfile
        // Tracking is shown only when the preference is on, a user profile exists, the account is
        // not B2B and the app is not on an emulator. Any one of these failing sets it to false,
        // and the result is stored in viewModel.hasPendingChange.
        var isShowTracking: Boolean = AppPreferences.getInstance().isPersonalTimeLine
        if (userProfile == null) {
            isShowTracking = false
        }
        if (AppPreferences.getInstance().isAccountB2b() || MapUtils2.isEmulator()) {
            isShowTracking = false;
        }
        viewModel.hasPendingChange = isShowTracking;
        viewModel.locationEnabled = AppPreferences.getInstance().isCurrentSpeed
        // This cast is not null-safe, unlike the one at the top of the method, so it throws if the
        // fragment has no activity.
        viewModel.darkMode = (activity as HomeScreenActivity).isNightModeActive
        viewModel.voiceEnabled = NavigationCarService.getInstance().isVoiceGuidanceEnabled

        // These values are set before setOnCheckedChangeListener is called below, so loading the
        // stored state does not write it back.
        mBinding.value.switchBluetoothCall.isChecked = AppPreferences.getInstance().blueToothCall
        mBinding.value.switchNavJunctionView.isChecked = NavigationCarService.getInstance().isJunctionViewEnabled
        mBinding.value.switchNavLaneGuidance.isChecked = NavigationCarService.getInstance().isLaneGuidanceEnabled

        mBinding.value.switchJunctionView.isChecked = AppPreferences.getInstance().isJunctionView
        mBinding.value.switchLaneGuidance.isChecked = AppPreferences.getInstance().isLaneGuidance

        val selectedLanguage = SettingsRepository.findSelectedLanguage(requireContext())
        mBinding.value.textSelectedLanguage.text = selectedLanguage?.name

        mBinding.value.hiddenSection.visibility = View.GONE

        // Applies the stored voice guidance state to the two option views. Because the service
        // already holds the value, the select methods find nothing to write.
        if (viewModel.voiceEnabled) {
            selectFirstOption()
        } else {
            selectSecondOption()
        }

        mBinding.value.layoutLanguage.setOnClickListener {
            LanguageSelectFragment.newInstance()
                .show(childFragmentManager, "NavigationIconSelectFragment")
        }

        mBinding.value.firstOption.setOnClickListener {
            selectFirstOption()
        }

        mBinding.value.secondOption.setOnClickListener {
            selectSecondOption()
        }

        // All four rows share this fragment's onClick. Only ids matched in its when block have an
        // effect.
        mBinding.value.clickableRowFirst.setOnClickListener(this)
        mBinding.value.clickableRowSecond.setOnClickListener(this)
        mBinding.value.clickableRowThird.setOnClickListener(this)
        mBinding.value.clickableRowFourth.setOnClickListener(this)
        mBinding.value.switchEnableOverSpeedingAlarm.isChecked = AppPreferences.getInstance().isOverSpeedingLimitEnabled
        mBinding.value.switchEnableOverSpeedingAlarm.setOnCheckedChangeListener(this)
        mBinding.value.switchBluetoothCall.setOnCheckedChangeListener(this)
        mBinding.value.switchNavLaneGuidance.setOnCheckedChangeListener(this)
        mBinding.value.switchNavJunctionView.setOnCheckedChangeListener(this)
        mBinding.value.switchEnableAvoid.setOnCheckedChangeListener(this)
        mBinding.value.switchEnableVoiceGuidance.setOnCheckedChangeListener(this)
        mBinding.value.switchEnableVisualAlert.setOnCheckedChangeListener(this)
        mBinding.value.switchLaneGuidance.setOnCheckedChangeListener(this)
        mBinding.value.switchJunctionView.setOnCheckedChangeListener(this)

        // Initialize avoidRecyclerViewAdapter


        mBinding.value.recyclerAvoid.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // These strings are the option names stored in the avoid preference and compared there, so
        // renaming one would orphan values that are already saved.
        val avoidList = ArrayList<String>()
        avoidList.add("Tolls")
        avoidList.add("Highways")
        avoidList.add("Ferries")
        avoidRecyclerviewAdapter = AvoidAdapter(avoidList, this)
        mBinding.value.recyclerAvoid.adapter = avoidRecyclerviewAdapter

        // This fills the list before the adapter exists; updateVoiceSwitch below clears and
        // refills it and hands it to the adapter.
        populateVoiceItems()
        mBinding.value.recyclerVoiceGuidance.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        voiceAdapter = VoiceGuidanceAdapter(this)
        mBinding.value.recyclerVoiceGuidance.adapter = voiceAdapter
        // Must follow the adapter creation just above, because it calls voiceAdapter.setItems on a
        // lateinit field.
        updateVoiceSwitch()


        populateVisualItems()
        mBinding.value.recyclerVisualAlert.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        visualAdapter = VisualAlertAdapter(this)
        mBinding.value.recyclerVisualAlert.adapter = visualAdapter
        updateVisualSwitch()

        showAppVersion()
        // Must follow avoidRecyclerviewAdapter's creation, because it calls setSelectedAvoids and
        // notifyDataSetChanged on it.
        refreshAvoidList()  // Ensure the avoid list is refreshed
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // Assigns the lateinit fields that every other method reads, so this method has to run
        // before any of them.
        mBinding = FragmentScopedValue(this, binding as LayoutSettingFragmentV2Binding)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        viewModel.mapEnabled = AppPreferences.getInstance().navisorStatus
        activityViewModel = activity?.let { ViewModelProvider(it, viewModelFactory).get(SharePinViewModel::class.java) }

        mBinding.value.settingsPresenter = viewModel
        mBinding.value.activityPresenter = this
        viewModel.toggleLiveData.observe(viewLifecycleOwner) { enabled ->
            handleLocationPermission(enabled)
        }

        // viewModel.mapEnabled takes the new value at once, before any confirmation. A true value
        // starts a two-step flow: this dialog, then showNavisorDisclaimer. Pressing No only puts
        // the switch back. A false value is saved to navisorStatus right away, with no dialog.
        viewModel.toggleState.observe(viewLifecycleOwner) { status ->
            viewModel.mapEnabled = status
            if (status) {
                val dialog = Dialog(requireContext())
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.custom_navisor_dialog)
                val noBtn = dialog.findViewById<TextView>(R.id.no_btn)
                noBtn.setOnClickListener {
                    dialog.dismiss()
                    mBinding.value.switchNavisor.isChecked = !status
                }
                val yesBtn = dialog.findViewById<TextView>(R.id.yes_btn)
                yesBtn.setOnClickListener {
                    dialog.dismiss()
                    showNavisorDisclaimer(status)
                }
                dialog.show()
            } else {
                AppPreferences.getInstance().navisorStatus = status
            }
        }
        showAppVersion()

        mBinding.value.buttonNavisorConnect.setOnClickListener {
            FragmentNavigator(requireActivity() as BaseMapActivity)
                .showNavisorConnect(
                    requireActivity() as BaseMapActivity,
                    "https://shop.example/navisor"
                )
        }
    }

    override fun inflateLayout(): Int {
        return R.layout.layout_setting_fragment_v2;
    }

    /**
     * Handles every switch that uses this fragment as its listener, telling them apart by view id.
     * The avoid, voice guidance and visual alert cases act only when a switch turns off. Turning
     * one of those on is handled through the item lists, which check the master switch again.
     */
    override fun onCheckedChanged(button: CompoundButton?, status: Boolean) {
        when (button?.id) {
            R.id.switch_enable_over_speeding_alarm -> {
                AppPreferences.getInstance().isOverSpeedingLimitEnabled = status
                viewModel.notificationOn = false
                mBinding.value.switchEnableOverSpeedingAlarm.isChecked = status
            }

            R.id.switch_enable_bluetooth -> {
                NavigationCarService.getInstance().isBluetoothEnabled = status
            }

            R.id.switch_enable_voice_over_bluetooth -> {
                NavigationCarService.getInstance().isVoiceBluetoothEnabled = !status

            }

            // The junction view value goes to both AppPreferences and the service. The lane
            // guidance case below writes only AppPreferences.
            R.id.switch_enable_junction_view -> {
                AppPreferences.getInstance().isJunctionView = status
                NavigationCarService.getInstance().isJunctionViewEnabled = status
            }

            R.id.switch_enable_lane_guidance -> {
                AppPreferences.getInstance().isLaneGuidance = status
            }

            R.id.switch_enable_voice_over_phone_call -> {
                NavigationCarService.getInstance().isVoicePhoneCallEnabled = status
            }

            // Clearing the preference and calling refreshAvoidList leaves the switch unchecked and
            // disabled until an option is picked again.
            R.id.switch_enable_avoid -> {
                if (!status) {
                    AppPreferences.getInstance().avoidSetting = ""
                    refreshAvoidList()
                }
            }

            // All four voice flags are cleared. updateVoiceSwitch then finds none set, keeps the
            // switch off and disabled, and redraws the list with no item selected.
            R.id.switch_enable_voice_guidance -> {
                if (!status) {
                    NavigationCarService.getInstance().isVoiceNavigationEnabled = status
                    NavigationCarService.getInstance().isVoiceTrafficEnabled = status
                    NavigationCarService.getInstance().isVoiceSafetyEnabled = status
                    NavigationCarService.getInstance().isVoiceRoadConditionEnabled = status
                    updateVoiceSwitch()
                }
            }

            R.id.switch_enable_visual_alert -> {
                if (!status) {
                    NavigationCarService.getInstance().isVisualTrafficEnabled = status
                    NavigationCarService.getInstance().isVisualSafetyEnabled = status
                    NavigationCarService.getInstance().isVisualRoadConditionEnabled = status
                    updateVisualSwitch()
                }
            }
        }
    }

    /**
     * Only the navigation marker layout id opens the icon picker; any other view id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.constraint_navigation_marker_layout -> {
                NavigationIconSelectFragment.newInstance()
                    .show(childFragmentManager, "NavigationIconSelectFragment")
            }
        }
    }

    /**
     * After super.onDestroy(), asks the host activity to update its navigation fragment and
     * refresh directions. A null activity, from the safe cast, skips both calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as HomeScreenActivity?)?.updateNavigationFragment()
        (activity as HomeScreenActivity?)?.refreshDirections()
    }

    override fun onResume() {
        super.onResume()
        updateAddressLabel()
    }

    /**
     * Flips the item, then copies its new state to the matching voice flag in the service. An id
     * that is none of Safety, Traffic or RoadCondition sets the navigation flag. updateVoiceSwitch
     * then rebuilds the list from the service.
     */
    override fun onVoiceItemClick(item: VoiceOptionModel) {
        item.isSelected = !item.isSelected

        if (item.id.equals("Safety", ignoreCase = true)) {
            NavigationCarService.getInstance().isVoiceSafetyEnabled = item.isSelected
        } else if (item.id.equals("Traffic", ignoreCase = true)) {
            NavigationCarService.getInstance().isVoiceTrafficEnabled = item.isSelected
        } else if (item.id.equals("RoadCondition", ignoreCase = true)) {
            NavigationCarService.getInstance().isVoiceRoadConditionEnabled = item.isSelected
        } else {
            NavigationCarService.getInstance().isVoiceNavigationEnabled = item.isSelected
        }
        updateVoiceSwitch()
    }

    /**
     * Visual version of onVoiceItemClick. An id outside the three known ones writes no flag, and
     * updateVisualSwitch rebuilds the list from the service, so the flip on that item is
     * discarded.
     */
    override fun onVoiceSelected(item: VoiceOptionModel) {
        item.isSelected = !item.isSelected

        if (item.id.equals("Safety", ignoreCase = true)) {
            NavigationCarService.getInstance().isVisualSafetyEnabled = item.isSelected
        } else if (item.id.equals("Traffic", ignoreCase = true)) {
            NavigationCarService.getInstance().isVisualTrafficEnabled = item.isSelected
        } else if (item.id.equals("RoadCondition", ignoreCase = true)) {
            NavigationCarService.getInstance().isVisualRoadConditionEnabled = item.isSelected
        }
        updateVisualSwitch()
    }

    /**
     * recreate() rebuilds the host activity, and this fragment with it, so every screen is
     * inflated again after the language change.
     */
    fun onLanguageSelected(item: Language) {
        mBinding.value.textSelectedLanguage.text = item.name
        requireActivity().recreate()
    }
}
