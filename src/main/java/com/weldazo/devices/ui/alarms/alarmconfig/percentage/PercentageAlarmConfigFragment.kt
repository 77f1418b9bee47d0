/*
 * Shows an alarm's percentage as a slider inside a parent configuration screen and passes the
 * chosen value to the parent's view model when the user saves. onCreate gets PercentageViewModel,
 * gets the shared AlarmConfigViewModel if there is a parent fragment, and reads the arguments
 * written by create. initViews then binds the layout before initCompleted uses mBinding. The
 * stored duration goes into PercentageViewModel as text, and its validated output moves the
 * slider; releasing the slider sends its progress back along the same path.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.percentage

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.PercentageSliderBindingImpl
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.AlarmConfig
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.IndicatorSeekListener
import com.warkiz.widget.SeekParams
import javax.inject.Inject

class PercentageAlarmConfigFragment : BaseFragment() {

    private var alarmConfig: AlarmConfig? = null
    private var alarmID: Long? = null
    /**
     * Tied to this fragment through FragmentScopedValue; because it is lateinit, reading it before
     * initViews throws.
     */
    private lateinit var mBinding: FragmentScopedValue<PercentageSliderBindingImpl>
    /**
     * Stays null when the fragment has no parent; save clicks are then never observed and nothing
     * is sent.
     */
    private var alarmConfigViewModel: AlarmConfigViewModel? = null
    private var isSeeking = false
    companion object {
        const val TAG = "PercentageAlarmConfigFragment"
        const val KEY_ALARM_CONFIG = "alarm_config"
        const val KEY_ALARM_ID = "alarm_id"
        const val MIN_PERCENTAGE = 0
        const val MAX_PERCENTAGE = 100
        @JvmStatic
        fun create(alarmConfig: AlarmConfig?, alarmID: Long): PercentageAlarmConfigFragment {
            val fragment = PercentageAlarmConfigFragment()
            val args = Bundle()
            args.putLong(KEY_ALARM_ID, alarmID)
            args.putParcelable(KEY_ALARM_CONFIG, alarmConfig)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var percentageViewModel: PercentageViewModel

    override fun inflateLayout(): Int {
        return LayoutIds.percentage_alarm_config_fragment
    }

    override fun initViews(
        baseViewDataBindingFragmentScopedValue: FragmentScopedValue<ViewDataBinding>?,
        view: View?
    ) {
        mBinding =
            FragmentScopedValue(
                this,
                baseViewDataBindingFragmentScopedValue?.value as PercentageSliderBindingImpl
            )
        // Setting the lifecycle owner lets the layout's LiveData expressions update. The view
        // model passed next already exists because onCreate runs first.
        mBinding.value.lifecycleOwner = this
        mBinding.value.setPercentageViewModel(percentageViewModel)
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        mBinding.value.setAlarmConfig(alarmConfig)
        // Example: a duration of 40 becomes "40" and reaches the slider through the observer
        // registered next. A duration of 0 or less becomes "", which is read back as 0.
        alarmConfig?.duration?.let {
            percentageViewModel.setPerString(it.toLong().toInt())
        }
        percentageViewModel.watchMinSec()
            .observe(this, minSecObserver)
        // Each save click sends the slider's current progress, not the view model's value, to the
        // parent's view model.
        alarmConfigViewModel?.saveClickLiveData?.observe(this, {
            alarmConfigViewModel?.setIdlingStoppageAlarmParams(mBinding.value.seekBar.progress)
        })

        mBinding.value.seekBar.setOnSeekChangeListener(
            object : IndicatorSeekListener {
                override fun onSeeking(seekParams: SeekParams?) {
                }
                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }
                // Only the position at release is sent, so dragging produces no updates until the
                // touch ends. The value then comes back through handleResponse and sets the same
                // progress.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    seekBar?.progress?.let {
                        println("Value : $it")
                        percentageViewModel.setPerString(it)
                    }
                }
            }
        );
    }

    private val minSecObserver = Observer<Int> {
        handleResponse(it)
    }

    private fun handleResponse(percentage: Int?) {
        percentage?.let {
            // Keeps the slider within 0 to 100, matching MIN_PERCENTAGE and MAX_PERCENTAGE.
            if (it in 0..100) {
                mBinding.value.seekBar.setProgress(percentage)
            }
        }
    }

    override fun getScreenName(): String {
        return "Alarm configuration percentage selection Screen"
    }

    override fun getScreenClassName(): String {
        return TAG
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun initAppBar(
        currentView: View?,
        appBar: AppBarLayout?,
        toolbar: Toolbar?
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        percentageViewModel = ViewModelProvider(this, viewModelFactory)
            .get(PercentageViewModel::class.java)
        // Scoping the view model to the parent means every fragment that requests it with the same
        // parent gets the same instance.
        val parent = parentFragment
        if(parent != null) {
            alarmConfigViewModel = ViewModelProvider(parent, viewModelFactory)
                .get(AlarmConfigViewModel::class.java)
        }
        // The keys are checked first because getLong returns 0 for a missing key, which could not
        // be told apart from a real id.
        arguments?.run {
            if(containsKey(KEY_ALARM_CONFIG))
                alarmConfig = getParcelable(KEY_ALARM_CONFIG)
            if(containsKey(KEY_ALARM_ID))
                alarmID = getLong(KEY_ALARM_ID)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
