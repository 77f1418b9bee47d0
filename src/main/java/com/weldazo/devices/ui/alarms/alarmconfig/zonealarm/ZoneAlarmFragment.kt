/*
 * Shows the alarm's geofence zones as a horizontal list and lets the user choose a trigger type
 * (entry, exit or both) for an alarm configured inside a parent fragment. onCreate gets a
 * parent-scoped AlarmConfigViewModel and a fragment-scoped ZoneAlarmViewModel, starts observing
 * the geofence list and reads the AlarmConfig argument. initCompleted uses mBinding, which
 * initViews sets, and it seeds the radio buttons and the selected zone from the config. Each save
 * click from the parent pushes the checked type and the selected zone ID into
 * AlarmConfigViewModel. The selected zone ID lives in ZoneAlarmViewModel and is also written to
 * saved state.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.zonealarm

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ZoneAlarmBinding
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel
import com.weldazo.devices.ui.alarms.geofence.createv2.CreateEditGeoFenceFragmentV2
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.Geofence
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import javax.inject.Inject

/**
 * The argument key holds the AlarmConfig given to create, and the saved-state key holds the
 * selected zone ID.
 */
private const val KEY_ALARM_CONFIG = "alarm_config"
private const val KEY_SELETED_GEOFENCE_ID = "selected_geofence_id"

class ZoneAlarmFragment : BaseFragment(),
    ZoneAlarmAdapter.ZoneAlarmAdapterListener,
    CreateEditGeoFenceFragmentV2.GeoFenceCallbacks {

    /**
     * This is null when the fragment has no parent fragment, and then every safe call on it does
     * nothing, so saves are not forwarded.
     */
    private var alarmConfigViewModel: AlarmConfigViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mBinding: FragmentScopedValue<ZoneAlarmBinding>
    private lateinit var zoneAlarmViewModel: ZoneAlarmViewModel
    private var zoneAdapter: ZoneAlarmAdapter? = null
    private var alarmConfig: AlarmConfig? = null


    companion object {
        const val TAG = "ZoneAlarmFragment"

        @JvmStatic
        fun create(
            alarmConfig: AlarmConfig?
        ): ZoneAlarmFragment {
            // The config may be null, and onCreate reads it back under the same key.
            return ZoneAlarmFragment().apply {
                val extras = Bundle()
                extras.putParcelable(KEY_ALARM_CONFIG, alarmConfig)
                arguments = extras
            }
        }
    }

    override fun getScreenName(): String {
        return "Geo Zone alarm configuration Screen"
    }

    override fun getScreenClassName(): String {
        return TAG
    }

    /**
     * The resource is stored in the view model so initCompleted can re-apply it to a recreated
     * view. The list and adapter change only when data is non-null, so a result without data keeps
     * the previous items.
     */
    private fun handleResponse(resource: Resource<List<Geofence>>?) {
        zoneAlarmViewModel.geofenceResource = resource
        mBinding.value.setResource(zoneAlarmViewModel.geofenceResource)
        if (resource?.data != null) {
            zoneAlarmViewModel.geofencesList = resource.data as ArrayList<Geofence>
            zoneAdapter?.setUpItems(zoneAlarmViewModel.geofencesList)
        }
    }

    /**
     * The single observer instance is passed to every observe call in this class.
     */
    private val observer = Observer<Resource<List<Geofence>>> {
        handleResponse(it)
    }

    override fun inflateLayout() = LayoutIds.fragment_zone_alarm

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {

        // The restored ID is set before the adapter is built, but the config's geofence IDs
        // further down overwrite it when present.
        if (savedInstanceState?.containsKey(KEY_SELETED_GEOFENCE_ID) == true) {
            zoneAlarmViewModel.selectedZoneIDs =
                savedInstanceState.getLong(KEY_SELETED_GEOFENCE_ID)
        }

        // This shows the last known result on a recreated view before any new emission arrives.
        zoneAlarmViewModel.geofenceResource?.let {
            mBinding.value.setResource(it)
        }

        // The callback given to the binding registers the geofence observer again.
        mBinding.value.setUiState {
            zoneAlarmViewModel.geofences.observe(this, observer)
        }

        // GEOFENCE_ENTRY checks secondOption, GEOFENCE_EXIT checks thirdOption, and
        // GEOFENCE_ENTRY_EXIT checks firstOption. A null or other type leaves every option
        // unchecked.
        when (alarmConfig?.type) {
            MappingConstants.AlarmSubType.GEOFENCE_ENTRY.type -> {
                mBinding.value.secondOption.isChecked = true
            }
            MappingConstants.AlarmSubType.GEOFENCE_EXIT.type -> {
                mBinding.value.thirdOption.isChecked = true
            }
            MappingConstants.AlarmSubType.GEOFENCE_ENTRY_EXIT.type -> {
                mBinding.value.firstOption.isChecked = true
            }
        }

        // Only the first ID is used, so [12, 40] selects zone 12.
        alarmConfig?.geofenceIds?.let {
            if (it.isNotEmpty()) {
                zoneAlarmViewModel.selectedZoneIDs = it[0]
            }
        }

        mBinding.value.listView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // The adapter gets the selected ID when it is built, so this must come after the restore
        // and config steps above.
        zoneAdapter = ZoneAlarmAdapter(
            zoneAlarmViewModel.selectedZoneIDs,
            this
        )
        mBinding.value.listView.adapter = zoneAdapter

        // If no radio button is checked, the type is left unchanged, but the zone ID is still
        // sent.
        alarmConfigViewModel?.saveClickLiveData?.observe(this, {
            when {
                mBinding.value.optionGroup.checkedRadioButtonId == mBinding.value.secondOption.id -> {
                    alarmConfigViewModel?.setGeofenceAlarmParamsType(MappingConstants.AlarmSubType.GEOFENCE_ENTRY)
                }
                mBinding.value.optionGroup.checkedRadioButtonId == mBinding.value.thirdOption.id -> {
                    alarmConfigViewModel?.setGeofenceAlarmParamsType(MappingConstants.AlarmSubType.GEOFENCE_EXIT)
                }
                mBinding.value.optionGroup.checkedRadioButtonId == mBinding.value.firstOption.id -> {
                    alarmConfigViewModel?.setGeofenceAlarmParamsType(MappingConstants.AlarmSubType.GEOFENCE_ENTRY_EXIT)
                }
            }
            alarmConfigViewModel?.setGeofenceAlarmParamsZoneID(zoneAlarmViewModel.selectedZoneIDs)
        })

        // Opens geofence creation with this fragment as the result callback
        mBinding.value.titleText.setOnClickListener {
            baseNavigationController.showGeoFenceCreate(false).setCallbacks(this)
        }
    }

    /**
     * This assumes the base class supplies a ZoneAlarmBinding. The value is wrapped so it is tied
     * to this fragment.
     */
    override fun initViews(bindingValue: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        mBinding =
            FragmentScopedValue(this, bindingValue?.value as ZoneAlarmBinding)
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun initAppBar(
        view: View?,
        layout: AppBarLayout?,
        toolbar: Toolbar?
    ) {
    }

    /**
     * viewModelFactory must already be injected here, because both view models are built from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alarmConfigViewModel = parentFragment?.let {
            ViewModelProvider(
                it,
                viewModelFactory
            ).get(AlarmConfigViewModel::class.java)
        }
        zoneAlarmViewModel = ViewModelProvider(this, viewModelFactory).get(
            ZoneAlarmViewModel::class.java
        )
        zoneAlarmViewModel.geofences.observe(this, observer)
        alarmConfig = arguments?.getParcelable(KEY_ALARM_CONFIG)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The ID is stored as a Long and reaches AlarmConfigViewModel only on the next save click.
     */
    override fun onZoneSelected(geofence: Geofence, view: View?) {
        zoneAlarmViewModel.selectedZoneIDs = geofence.id.toLong()
    }

    /**
     * This lets initCompleted restore the selection after the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_SELETED_GEOFENCE_ID, zoneAlarmViewModel.selectedZoneIDs)
    }

    /**
     * After a geofence is created, the list observer is registered again.
     */
    override fun onGeoFenceCreated() {
        zoneAlarmViewModel.geofences.observe(this, observer)
    }

    override fun onGeoFenceEdited() {
    }
}
