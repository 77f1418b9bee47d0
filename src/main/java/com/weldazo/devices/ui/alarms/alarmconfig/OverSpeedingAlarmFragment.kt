/*
 * Shows the over-speeding alarm settings as two seek bars, seeded from an AlarmConfig passed in
 * the arguments, and hands the bar positions to the parent's AlarmConfigViewModel when that view
 * model signals a save. onCreate builds this fragment's OverSpeedingViewModel, reads the config
 * and, only when a parent fragment exists, gets the AlarmConfigViewModel scoped to that parent.
 * initViews wraps the binding and attaches the view model to it. initCompleted relies on the
 * binding set there: it seeds the view model from the config, observes its LiveData to move the
 * bars, and registers listeners that push a released bar's position back into the view model.
 */
package com.weldazo.devices.ui.alarms.alarmconfig

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.OverSpeedingAlarmBinding
import com.weldazo.devices.ui.alarms.alarmconfig.overspeedingalarm.OverSpeedingViewModel
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.AlarmConfig
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.IndicatorSeekListener
import com.warkiz.widget.SeekParams
import javax.inject.Inject

/**
 * create stores the config under this key, and onCreate reads it back.
 */
private const val KEY_ALARM_CONFIG = "alarm_config"

class OverSpeedingAlarmFragment : BaseFragment() {
    private lateinit var mBinding: FragmentScopedValue<OverSpeedingAlarmBinding>

    private lateinit var overSpeedingViewModel: OverSpeedingViewModel
    /**
     * Stays null when the fragment has no parent, and then save clicks are never observed.
     */
    private var alarmConfigViewModel: AlarmConfigViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var alarmConfig: AlarmConfig? = null

    companion object {
        var TAG = "OverSpeedingAlarmFragment"

        /**
         * IdlingAlarmViewModel also uses these bounds to accept totals from 30 to 3600 seconds
         * inclusive.
         */
        const val MIN_SEC_PROGRESS = 30
        const val MAX_SEC_PROGRESS = 3600
        const val MIN_SPEED = 50
        const val MAX_SPEED = 500

        @JvmStatic
        fun create(alarmConfig: AlarmConfig?) = OverSpeedingAlarmFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALARM_CONFIG, alarmConfig)
            arguments = bundle
        }
    }

    override fun getScreenName() = "Over speeding alarm configuration Screen"

    override fun getScreenClassName() = TAG

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_over_speeding_alarm
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {}

    override fun getTopViewForPaddingFix(view: View): View? = null

    override fun getTopViewForMarginFix(view: View): View? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        mBinding.value.setAlarmConfig(alarmConfig)
        alarmConfig?.duration?.let { overSpeedingViewModel.setMinutesSecondsString(it.toLong()) }
        alarmConfig?.limit?.let { overSpeedingViewModel.setSpeedString(it.toLong()) }
        overSpeedingViewModel.watchMinSec().observe(this, minSecObserver)
        overSpeedingViewModel.watchSpeed().observe(this, speedObserver)
        // On each save click the values are read from the bars' current progress, not from the
        // view model, and passed speed-bar first.
        alarmConfigViewModel?.saveClickLiveData?.observe(this, Observer {
            alarmConfigViewModel?.setOverSpeedAlarmParams(
                    mBinding.value.speedSeekBar.progress,
                    mBinding.value.durationSeekBar.progress
            )
        })

        mBinding.value.speedSeekBar.setOnSeekChangeListener(object : IndicatorSeekListener{
            override fun onSeeking(seekParams: SeekParams?) {}

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            // Only the release is handled, so dragging does not push every intermediate step into
            // the view model.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.progress?.let { overSpeedingViewModel.setMinutesSecondsString(it.toLong()) }
            }

        })

        mBinding.value.durationSeekBar.setOnSeekChangeListener(object : IndicatorSeekListener{
            override fun onSeeking(seekParams: SeekParams?) {}

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.progress?.let { overSpeedingViewModel.setSpeedString(it.toLong()) }
            }

        })
    }

    override fun initViews(myViewDataBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // The cast throws if the binding is null or of another type.
        mBinding = FragmentScopedValue(this, myViewDataBinding?.value as OverSpeedingAlarmBinding)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        mBinding.value.lifecycleOwner = this
        mBinding.value.overSpeedingViewModel = overSpeedingViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overSpeedingViewModel = ViewModelProvider(this, viewModelFactory).get(OverSpeedingViewModel::class.java)
        // Scoping to the parent returns the instance the parent fragment holds, so save clicks and
        // the submitted values travel through one shared object.
        alarmConfigViewModel = parentFragment?.let { ViewModelProvider(it, viewModelFactory)[AlarmConfigViewModel::class.java] }
        alarmConfig = arguments?.getParcelable(KEY_ALARM_CONFIG)
    }

    /**
     * Null emissions are ignored, and the int is widened to a float for setProgress.
     */
    private fun handleDurationResponse(minSec: Int?) {
        minSec?.let { mBinding.value.speedSeekBar.setProgress(it.toFloat()) }
    }

    private fun handleSpeedResponse(speed: Int?) {
        speed?.let { mBinding.value.durationSeekBar.setProgress(it.toFloat()) }
    }

    /**
     * Held as fields so the same observer instances are registered in initCompleted.
     */
    private val minSecObserver: Observer<Int> = Observer { handleDurationResponse(it) }
    private val speedObserver: Observer<Int> = Observer { handleSpeedResponse(it) }
}
