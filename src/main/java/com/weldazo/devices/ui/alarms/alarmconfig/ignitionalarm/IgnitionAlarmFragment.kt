/*
 * Lets the user pick which ignition event raises an alarm, using three radio options: first for
 * both, second for off, third for on. The arguments from create supply the current config and a
 * list of restricted ignition types, which onCreate reads along with the parent-scoped
 * AlarmConfigViewModel. initCompleted disables restricted options, pre-checks the option matching
 * the config's subtype, and on each parent save maps the checked option back to an AlarmSubType.
 * mBinding must be set by initViews before initCompleted runs.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.ignitionalarm

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.FragmentIgnitionAlarmBindingImpl
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.MappingConstants
import javax.inject.Inject

private const val KEY_ALARM_CONFIG = "alarm_config"
private const val KEY_RESTRICTION_LIST = "restriction_list"

class IgnitionAlarmFragment : BaseFragment() {
    private var alarmConfig: AlarmConfig? = null
    private var alarmConfigViewModel: AlarmConfigViewModel? = null
    private var restrictionList: ArrayList<String>? = null
    @set:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mBinding: FragmentScopedValue<FragmentIgnitionAlarmBindingImpl>

    companion object {
        @JvmStatic
        fun create(alarmConfig: AlarmConfig?, restrictionList: ArrayList<String>?): IgnitionAlarmFragment {
            val fragment = IgnitionAlarmFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALARM_CONFIG, alarmConfig)
            bundle.putStringArrayList(KEY_RESTRICTION_LIST, restrictionList)
            fragment.arguments = bundle
            return fragment
        }
        const val TAG = "IgnitionAlarmFragment"
    }

    override fun getScreenName(): String {
        return "Ignition alarm configuration Screen"
    }

    override fun getScreenClassName(): String {
        return TAG
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_ignition_alarm
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun initAppBar(
        v: View?,
        layoutAppBarLayout: AppBarLayout?,
        toolbar: Toolbar?
    ) {
    }

    override fun initCompleted(v: View?, savedInstanceState: Bundle?) {
        // Each restriction type disables its matching option, e.g. a list holding only
        // IGNITION_OFF disables just the second option.
        restrictionList?.let {
            if (it.contains(MappingConstants.IgnitionRestriction.IGNITION_ON.restrictionType)) {
                mBinding.value.thirdOption.isEnabled = false
            }
            if (it.contains(MappingConstants.IgnitionRestriction.IGNITION_OFF.restrictionType)) {
                mBinding.value.secondOption.isEnabled = false
            }
            if (it.contains(MappingConstants.IgnitionRestriction.IGNITION_BOTH.restrictionType)) {
                mBinding.value.firstOption.isEnabled = false
            }
        }
        // A null or unmatched type checks nothing; the config can still check an option that was
        // disabled above.
        when(alarmConfig?.type) {
            MappingConstants.AlarmSubType.IGNITION_ON.type -> mBinding.value.thirdOption.isChecked = true
            MappingConstants.AlarmSubType.IGNITION_OFF.type -> mBinding.value.secondOption.isChecked = true
            MappingConstants.AlarmSubType.IGNITION_BOTH.type -> mBinding.value.firstOption.isChecked = true
        }
        alarmConfigViewModel?.saveClickLiveData?.observe(this, androidx.lifecycle.Observer {
            with(mBinding) {
                // If no option is checked, no branch matches and no parameters are sent.
                when(value.optionGroup.checkedRadioButtonId) {
                    value.thirdOption.id -> alarmConfigViewModel?.setIgnitionAlarmParams(MappingConstants.AlarmSubType.IGNITION_ON)
                    value.secondOption.id -> alarmConfigViewModel?.setIgnitionAlarmParams(MappingConstants.AlarmSubType.IGNITION_OFF)
                    value.firstOption.id -> alarmConfigViewModel?.setIgnitionAlarmParams(MappingConstants.AlarmSubType.IGNITION_BOTH)
                }
            }
        })
    }

    override fun initViews(
        binding: FragmentScopedValue<ViewDataBinding>?,
        v: View?
    ) {
        // The cast throws if the binding is null or not FragmentIgnitionAlarmBindingImpl.
        mBinding = FragmentScopedValue(this, binding?.value as FragmentIgnitionAlarmBindingImpl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a parent fragment this stays null, so save clicks are never observed.
        alarmConfigViewModel = parentFragment?.let {
            ViewModelProvider(it, viewModelFactory)
                .get(AlarmConfigViewModel::class.java)
        }
        // Keys are checked first, so missing arguments keep the fields null.
        arguments?.let {
            if (it.containsKey(KEY_ALARM_CONFIG)) {
                alarmConfig = it.getParcelable(KEY_ALARM_CONFIG)
            }
            if (it.containsKey(KEY_RESTRICTION_LIST)) {
                restrictionList = it.getStringArrayList(KEY_RESTRICTION_LIST)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
