/*
 * Shows an over-speeding alarm's duration and speed limit as two seek bars and keeps them in step
 * with an OverSpeedingViewModel. onCreate gets that view model, the parent's shared
 * AlarmConfigViewModel and the AlarmConfig from the arguments. initViews stores the binding, and
 * initCompleted uses it, so initViews must run first because mBinding is lateinit. initCompleted
 * seeds the view model from the config and mirrors its LiveData onto the bars. A released bar
 * writes back to the view model, and a save click in the parent sends both bars' current progress
 * to the shared view model.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.overspeedingalarm

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.R
import com.weldazo.devices.databinding.OverSpeedingAlarmBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.AlarmConfig
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.IndicatorSeekListener
import com.warkiz.widget.SeekParams
import javax.inject.Inject

class OverSpeedingAlarmFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun create(alarmConfig: AlarmConfig?): OverSpeedingAlarmFragment {
            val fragment = OverSpeedingAlarmFragment()
            val args = Bundle()
            args.putParcelable(KEY_ALARM_CONFIG, alarmConfig)
            fragment.arguments = args
            return fragment
        }

        const val MIN_SPEED = 50
        const val MAX_SPEED = 500
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var alarmConfig: AlarmConfig? = null
    private lateinit var overSpeedingViewModel: OverSpeedingViewModel
    /**
     * Stays null when there is no parent fragment, so save clicks are never observed in that case.
     */
    private var alarmConfigViewModel: AlarmConfigViewModel? = null
    private lateinit var mBinding: FragmentScopedValue<OverSpeedingAlarmBinding>

    override fun inflateLayout(): Int {
        return R.layout.fragment_over_speeding_alarm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it lasts across configuration changes of this fragment only.
        overSpeedingViewModel = ViewModelProviders.of(this, viewModelFactory).get(OverSpeedingViewModel::class.java)
        // The alarm config view model is shared with the parent fragment
        val parentFragment = parentFragment
        alarmConfigViewModel =
                if (parentFragment != null) ViewModelProviders.of(parentFragment, viewModelFactory).get(AlarmConfigViewModel::class.java) else null
        // Null if there are no arguments or the fragment was built without a config. Every later
        // use goes through a safe call.
        alarmConfig = arguments?.getParcelable(KEY_ALARM_CONFIG)
    }

    override fun initAppBar(view: View?, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        // no implementation
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // The passed binding must be a non-null OverSpeedingAlarmBinding; otherwise this
        // cast throws.
        mBinding = FragmentScopedValue(this, binding?.value as OverSpeedingAlarmBinding) // todo - check for null
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.value.lifecycleOwner = this
        mBinding.value.setOverSpeedingViewModel(overSpeedingViewModel)
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        mBinding.value.setAlarmConfig(alarmConfig)
        // Only non-null fields seed the view model, so a missing duration or limit leaves that bar
        // at its initial position.
        alarmConfig?.duration?.let { overSpeedingViewModel.setMinutesSecondsString(it) }
        alarmConfig?.limit?.let { overSpeedingViewModel.setSpeedString(it) }
        overSpeedingViewModel.watchMinSec().observe(this, minSecObserver)
        overSpeedingViewModel.watchSpeed().observe(this, speedObserver)
        // Each emission reads the bars' current progress, not the view model's values. Duration is
        // passed first and speed second.
        alarmConfigViewModel?.saveClickLiveData?.observe(this, Observer {
            alarmConfigViewModel?.let {
                it.setOverSpeedAlarmParams(
                        mBinding.value.seekBarDuration.progress,
                        mBinding.value.seekBarSpeed.progress
                        )
            }
        })
        mBinding.value.seekBarDuration.setOnSeekChangeListener(object : IndicatorSeekListener {
            override fun onSeeking(seekParams: SeekParams?) {}
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            // Reacts only when the finger is lifted, so dragging does not update the view model on
            // every step.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.let {
                    val progress = seekBar.progress
                    overSpeedingViewModel.setMinutesSecondsString(progress.toLong())
                }
            }
        })
        mBinding.value.seekBarSpeed.setOnSeekChangeListener(object : IndicatorSeekListener {
            override fun onSeeking(seekParams: SeekParams?) {}
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.let {
                    val progress = seekBar.progress
                    overSpeedingViewModel.setSpeedString(progress.toLong())
                }
            }
        })
    }

    /**
     * Null emissions are ignored by the handler, which leaves the bar where it is.
     */
    private val minSecObserver = Observer<Int?> { progress -> handleDurationResponse(progress) }

    private fun handleDurationResponse(progress: Int?) {
        // The seek bar takes a float, so the integer progress is widened. For example, 30 becomes
        // 30.0f.
        progress?.let { mBinding.value.seekBarDuration.setProgress(it.toFloat()) }
    }

    private val speedObserver = Observer<Int?> { progress -> handleSpeedResponse(progress) }

    private fun handleSpeedResponse(progress: Int?) {
        progress?.let { mBinding.value.seekBarSpeed.setProgress(it.toFloat()) }
    }
}

private const val KEY_ALARM_CONFIG = "alarm_config"
