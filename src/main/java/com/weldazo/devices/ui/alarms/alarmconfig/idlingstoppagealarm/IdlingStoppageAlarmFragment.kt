/*
 * Lets the user choose an idling-stoppage duration in seconds on a seek bar and hands that value
 * to a view model shared with the parent fragment when the parent signals a save. The arguments
 * bundle built by create carries the existing config and alarm ID, and onCreate reads it back
 * together with both view models. Releasing the seek bar sends its progress to
 * IdlingAlarmViewModel, and the seconds that watchMinSec emits are written back onto the seek bar
 * when they are in range. The lateinit mBinding and idlingAlarmViewModel must be set before
 * initCompleted uses them.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.IdlingAlarmConfigBindingImpl
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.AlarmConfig
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.IndicatorSeekListener
import com.warkiz.widget.SeekParams
import javax.inject.Inject

private const val KEY_ALARM_CONFIG = "alarm_config"
private const val KEY_ALARM_ID = "alarm_id"

class IdlingStoppageAlarmFragment : BaseFragment() {
    var TAG = "IdlingStoppageAlarmFragment"
    private lateinit var mBinding: FragmentScopedValue<IdlingAlarmConfigBindingImpl>
    private var alarmConfig: AlarmConfig? = null
    private var alarmID: Long? = null
    private var alarmConfigViewModel: AlarmConfigViewModel? = null
    private var isSeeking = false
    @set:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var idlingAlarmViewModel: IdlingAlarmViewModel

    companion object {
        @JvmStatic
        fun create(
            alarmConfig: AlarmConfig?,
            alarmID: Long
        ): IdlingStoppageAlarmFragment {
            val fragment = IdlingStoppageAlarmFragment()
            val bundle = Bundle()
            bundle.putLong(KEY_ALARM_ID, alarmID)
            bundle.putParcelable(KEY_ALARM_CONFIG, alarmConfig)
            fragment.arguments = bundle
            return fragment
        }

        val TAG = "IdlingStoppageAlarmFragment"
        /**
         * Accepted duration bounds in seconds, 30 to 3600, both inclusive in handleResponse.
         */
        const val MIN_SEC_PROGRESS = 30
        const val MAX_SEC_PROGRESS = 3600 // 1 hour
    }

    private val minSecObserver = Observer<Int> {
        handleResponse(it)
    }

    /**
     * Ignores null and out-of-range values, so the seek bar never moves outside its bounds.
     */
    private fun handleResponse(seconds: Int?) {
        seconds?.let {
            // The range `30 until 3601` covers 30..3600, so 3600 is applied while 29 and 3601 are
            // dropped.
            if (seconds in MIN_SEC_PROGRESS until MAX_SEC_PROGRESS + 1) {
                mBinding.value.seekBar.setProgress(it.toFloat())
            }
        }
    }

    override fun getScreenName(): String {
        return "Idling stoppage alarm configuration Screen"
    }

    override fun getScreenClassName(): String {
        return TAG
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_idling_alarm
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return  null
    }

    override fun initAppBar(
        v: View?,
        layoutAppBarLayout: AppBarLayout?,
        toolbar: Toolbar?
    ) {
    }

    override fun initCompleted(v: View?, savedInstanceState: Bundle?) {
        mBinding.value.setAlarmConfig(alarmConfig)
        // Only a config that has a duration seeds the view model; with no config the seek bar
        // keeps its layout default until the observer below emits.
        alarmConfig?.duration?.let {
            idlingAlarmViewModel.setMinutesSecondsString(it.toLong())
        }
        idlingAlarmViewModel.watchMinSec().observe(this, minSecObserver)
        // Each save emission reads the seek bar's current progress; with no parent fragment
        // alarmConfigViewModel is null and saves are never observed here.
        alarmConfigViewModel?.saveClickLiveData?.observe(this, androidx.lifecycle.Observer {
            alarmConfigViewModel?.setIdlingStoppageAlarmParams(
                duration = mBinding.value.seekBar.progress
            )
        })
        mBinding.value.seekBar.setOnSeekChangeListener(object: IndicatorSeekListener {
            override fun onSeeking(seekParams: SeekParams?) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            // The view model is updated once per drag, on release, not on every intermediate seek
            // step.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.let {
                    idlingAlarmViewModel.setMinutesSecondsString(it.progress.toLong())
                }
            }

        })
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, v: View?) {
        // The cast throws if the binding is null or of another type, so the layout must produce
        // IdlingAlarmConfigBindingImpl.
        mBinding = FragmentScopedValue(this, binding?.value as IdlingAlarmConfigBindingImpl)
        // A lifecycle owner is needed for LiveData expressions in the layout to refresh.
        mBinding.value.lifecycleOwner = this
        mBinding.value.setViewModel(idlingAlarmViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it is cleared with it.
        idlingAlarmViewModel = ViewModelProvider(this, viewModelFactory).get(IdlingAlarmViewModel::class.java)
        // Scoped to the parent, so this fragment shares the instance that the parent and sibling
        // fragments with the same owner receive.
        alarmConfigViewModel = parentFragment?.let {
            ViewModelProvider(it, viewModelFactory)
                .get(AlarmConfigViewModel::class.java)
        }

        arguments?.let {
            if (it.containsKey(KEY_ALARM_CONFIG)) {
                alarmConfig = it.getParcelable(KEY_ALARM_CONFIG)
            }
            if (it.containsKey(KEY_ALARM_ID)) {
                alarmID = it.getLong(KEY_ALARM_ID)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
