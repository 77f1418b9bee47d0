/*
 * Accident-detected dialog that counts from 0 up to 10 seconds and then starts sending the SOS.
 * The toolbar's navigation just closes it. Tapping the title first calls cancelSosFromApp on the
 * hosting HomeScreenActivity's bleHelper service object, when that object exists. When the timer
 * ends, saved accident numbers open SendSmsFragment at once; otherwise contacts are loaded, and a
 * non-empty list goes to SendSmsFragment.createFragment. An empty list, missing data or a failed
 * load shows a toast, cancels the SOS and closes. The host must be a HomeScreenActivity, because
 * it is cast without a check.
 */
package com.weldazo.maps.ui.sos

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.galvivio.app.base.di.InjectionMarker
import com.weldazo.devices.api.EmrContacts
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ProgressToolbarBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.emergencycontact.ContactViewModel
import javax.inject.Inject

/**
 * Shows a ten-second countdown. Tapping the title cancels the running SOS. Otherwise, unless
 * accident numbers are saved, the contacts are loaded when the countdown ends.
 */
class SosDialogFragment : DialogFragment(), InjectionMarker {
    private lateinit var binding: FragmentScopedValue<ProgressToolbarBinding>
    /**
     * Kept so onDestroy can cancel it; the timer is not tied to the fragment lifecycle and would
     * otherwise keep firing after destruction.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ContactViewModel
    /**
     * These views are nullable and updated with safe calls, so a tick before they are found, or
     * without them in the layout, changes nothing.
     */
    private var countDownTextView: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: ProgressToolbarBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.sos_dialog,
            null,
            false
        )
        binding = FragmentScopedValue(this, v)
        return binding.value.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls, so no SMS screen or contacts request
        // starts after the dialog is gone; the activity's sosDialog reference is then cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        (activity as HomeScreenActivity).sosDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.value.toolbar.setTitle("Accident Detected")
        binding.value.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        // Looked up on the root view by id, separately from the binding.
        countDownTextView = view.findViewById(R.id.text_view_count_down)
        progressBar = view.findViewById(R.id.progressBarToday)

        startCountDown()
        binding.value.titleTextView.setOnClickListener {
            // cancel the running SOS
            (activity as HomeScreenActivity).bleHelper.navisorServiceObject()
                ?.cancelSosFromApp()
            dismiss()
        }
    }

    private fun startCountDown() {
        // Runs 10000 ms in total with a tick about every 1000 ms.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            // 1 sec = 1000

            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds elapsed: with 7400 ms left, Long division gives 7, so the
                // text reads 3. The final tick can arrive before 10 is reached, which is why
                // onFinish sets 10 itself.
                countDownTextView?.text = (10 - millisUntilFinished / 1000).toString()
                // The same elapsed count as an Int, rising toward the 10 that onFinish sets.
                progressBar?.progress = (10 - millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                progressBar?.progress = 10
                countDownTextView?.text = "10"
                // Saved accident numbers are checked before the contacts are loaded; when present,
                // the contacts request is not made.
                val numbers = AppPreferences.getInstance().navisorAccidentNumbers
                // Any saved accident numbers skip the contacts request entirely; the return stops
                // the rest of onFinish.
                if (!numbers.isEmpty()) {
                    val sendSmsFragment = SendSmsFragment()
                    sendSmsFragment.show(parentFragmentManager, "SendSmsFragment")
                    dismiss()
                    return
                }
                // Observed with the view lifecycle, so the callback is dropped if the view is
                // destroyed before the contacts arrive.
                val response = viewModel.loadContacts()
                response.observe(viewLifecycleOwner) { response ->
                    if (response.isSuccessful()) {
                        // The cast to EmrContacts? tolerates null data but throws if data holds
                        // some other type.
                        val emergencyContacts = (response.data as EmrContacts?)?.data
                        // Three outcomes follow: a non-empty list opens the SMS screen with these
                        // contacts, an empty list tells the user none are saved, and missing data
                        // is handled like a failed request.
                        if (response.data != null && emergencyContacts != null) {
                            if (emergencyContacts.isNotEmpty()) {
                                SendSmsFragment.createFragment(response.data as EmrContacts)
                                    .show(parentFragmentManager, "SendSmsFragment")
                                dismiss()
                            } else {
                                Toast.makeText(context, "Emergency Contact not saved yet", Toast.LENGTH_LONG).show()
                                (activity as HomeScreenActivity).bleHelper.navisorServiceObject()
                                    ?.cancelSosFromApp()
                                dismiss()
                            }
                        } else {
                            Toast.makeText(context, getString(R.string.some_thing_went_wrong), Toast.LENGTH_LONG).show()
                            (activity as HomeScreenActivity).bleHelper.navisorServiceObject()
                                ?.cancelSosFromApp()
                            dismiss()
                        }
                    } else {
                        // Like the empty-list branch, both error branches show a toast, call
                        // cancelSosFromApp when the service object exists, and dismiss.
                        Toast.makeText(context, getString(R.string.some_thing_went_wrong), Toast.LENGTH_LONG).show()
                        (activity as HomeScreenActivity).bleHelper.navisorServiceObject()
                            ?.cancelSosFromApp()
                        dismiss()
                    }
                }


            }
        }.start()
    }
}
