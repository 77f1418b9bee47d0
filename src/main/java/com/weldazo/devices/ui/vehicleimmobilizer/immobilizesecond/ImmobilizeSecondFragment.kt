/*
 * Runs the hold-to-confirm step of the immobilizer flow for the entity id given in its arguments.
 * The status LiveData for that id sets the indicator message and the button label. Pressing the
 * button starts the view model's one-second timer, whose elapsed counts fill the progress
 * indicator, and releasing it once the indicator reads 10.0 sends the toggle request.
 * resourceObserver shows progress while loading and vibrates and goes back on success. On error it
 * toasts the message and sets isLocked so that the next click retries.
 */
package com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.R
import com.weldazo.devices.databinding.ImmobilizeBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status

@SuppressLint("ClickableViewAccessibility")
internal class ImmobilizeSecondFragment : BaseFragment(), View.OnTouchListener {


    companion object {
        /**
         * The id is stored under the same key that onCreate reads back.
         */
        fun newInstance(entityID: Long) = ImmobilizeSecondFragment().apply {
            arguments = Bundle().apply {
                putLong("entity_id", entityID)
            }
        }
    }

    private lateinit var binding: FragmentScopedValue<ImmobilizeBinding>

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var secondViewModel: ImmobilizeSecondViewModel

    /**
     * This is null when the argument is missing, and then no status is observed and no toggle
     * request is sent.
     */
    private var entityId: Long? = null

    /**
     * This is set after a failed request and cleared on success. While it is set, touches are
     * ignored and a plain click retries the request.
     */
    private var isLocked = false

    private val timeObserver = Observer<Long> {
        updateTimer(it)
    }

    private val resourceObserver = Observer<Resource<Void>> { resource ->

        when (resource?.status) {

            Status.LOADING -> {
                showProgressDialog()
            }

            Status.SUCCESS -> {
                (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100)

                isLocked = false
                hideProgressDialog()

                if (mBaseFragmentCanPerformFragmentTransaction) {
                    handleBack()
                }
            }

            Status.ERROR -> {
                isLocked = true
                // This re-enables the button that onHoldReleased disabled, so the retry click can
                // reach it.
                binding.value.actionButton.isEnabled = true
                hideProgressDialog()
                Toast.makeText(
                    this@ImmobilizeSecondFragment.context,
                    resource?.message,
                    Toast.LENGTH_LONG
                ).show()

            }
            else -> {}
        }
    }

    private fun onHoldReleased() {
        binding.value.progressIndicator.setIcon(R.drawable.ic_car_immobilizer_activate)
        secondViewModel.stopTimer()
        // This is an exact match with the maximum of 10.0 set in resetProgress. Releasing after
        // the tenth one-second tick sends the request, while releasing at, say, 7 only stops the
        // timer and sends nothing.
        if (binding.value.progressIndicator.getCurrentValue() == 10.0) {
            binding.value.actionButton.isEnabled = false
            binding.value.progressIndicator.clearUnit()
            binding.value.progressIndicator.setIcon(R.drawable.ic_car_immobilizer_successful)
            entityId?.let {
                secondViewModel.toggleImmobilizer(it).observe(this, resourceObserver)
            }
        }
    }

    private fun updateTimer(time: Long?) {
        time?.let {
            // Once the indicator reads 10.0, any later value, including the 0 that stopTimer
            // publishes, shows success instead of moving the indicator.
            if (binding.value.progressIndicator.getCurrentValue() == 10.0) {
                binding.value.progressIndicator.showSuccess()
            } else {
                binding.value.progressIndicator.setValueAnimated(it.toDouble())
            }
        }
    }


    private fun resetProgress() {
        // The maximum of ten matches the ten ticks the view model publishes before it stops its
        // timer.
        binding.value.progressIndicator.setMaxValue(10.0)
        binding.value.progressIndicator.setDrawDot(false)
        binding.value.progressIndicator.setDirection(0)
    }


    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_immobilize_second
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {

    }

    override fun initViews(bindingValue: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        val dataBinding = bindingValue?.value as ImmobilizeBinding
        binding = FragmentScopedValue(this, dataBinding)

    }

    override fun initCompleted(view: View?, bundle: Bundle?) {
        resetProgress()
        // The touch listener returns false, so clicks still fire, but a click only acts while
        // isLocked is set.
        binding.value.actionButton.setOnTouchListener(this)
        binding.value.actionButton.setOnClickListener {
            if (isLocked) {
                entityId?.let {
                    secondViewModel.toggleImmobilizer(it).observe(this, resourceObserver)

                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.getInstance()?.trackScreen(ImmobilizeSecondFragment::class.java.simpleName)
        // getLong returns 0 for a missing key, so the key is checked first to keep entityId null.
        arguments?.let {
            if (it.containsKey("entity_id"))
                entityId = it.getLong("entity_id")
        }
        secondViewModel =
            ViewModelProvider(this, viewModelFactory).get(ImmobilizeSecondViewModel::class.java)
        secondViewModel.elapsedLiveData.observe(this, timeObserver)
        entityId?.let { id ->

            secondViewModel.getStatusLiveData(id).observe(this, Observer {
                it?.let { status ->

                    secondViewModel.setStatus(status)
                    // setStatus runs first because getStatusText and getButtonLabel read the
                    // stored status.
                    binding.value.progressIndicator.setMessage(secondViewModel.getStatusText())
                    binding.value.actionButton.text = secondViewModel.getButtonLabel()
                }
            })

        }

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning false here also lets the click listener handle the retry tap.
        if (isLocked)
            return false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                secondViewModel.startTimer()
                binding.value.progressIndicator.setIcon(R.drawable.ic_car_immobilizer_processing)
            }
            MotionEvent.ACTION_UP -> {
                onHoldReleased()
            }
            // A cancelled gesture stops the timer and resets the indicator without sending a
            // request.
            MotionEvent.ACTION_CANCEL -> {
                secondViewModel.stopTimer()
                binding.value.progressIndicator.setIcon(R.drawable.ic_car_immobilizer_activate)
                binding.value.progressIndicator.setValueAnimated(0.0)
            }
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenClassName(): String {
        return "ImmobilizeSecondFragment"
    }

    override fun getScreenName(): String {
        return "Immobilizer second Screen"
    }


}
