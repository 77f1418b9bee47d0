/*
 * A bottom sheet for choosing how long a location share lasts, with four fixed options plus a
 * custom count of 1 to 12 hours. onCreate reads the mode and an optional earlier duration from the
 * arguments. onViewCreated wires every control to onClick, selects one hour by default and then
 * restores the earlier choice. The activated flags on the option views act as a single-choice
 * group. When the main button is pressed, onClick turns the selection into seconds and, depending
 * on the mode, opens the phone list or reports an absolute expiry to the listener before
 * dismissing.
 */
package com.weldazo.maps.ui.sharelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.LocationSharingBindingBase
import com.weldazo.maps.utils.MapUtils2

/**
 * Acts as the click listener for all of its own controls, so onClick dispatches on the view id.
 */
class ShareLocationDialogFragment : BottomSheetDialogFragment(), View.OnClickListener, InjectionMarker {
    // Sharing duration in seconds
    private var expireTime: Long = 0
    /**
     * Assigned in onCreateView, so any binding.value access before then throws because the field
     * is lateinit.
     */
    private lateinit var binding: FragmentScopedValue<LocationSharingBindingBase>
    /**
     * In edit mode this receives an absolute expiry in epoch seconds, not a duration.
     */
    interface ExpiryListener { fun onExpiryChosen(expiryTime: Long) }
    /**
     * Chooses the mode, compared ignoring case against "type_add", "type_edit" and
     * "type_direct_sharing"; stays empty when the argument is absent.
     */
    private var type: String? = ""
    private var toBeShared:String ?= null
    /**
     * Shown in the "sharing with" label in direct sharing mode and may be null if the argument is
     * missing.
     */
    private var nameToBeShared:String ?= null
    private var expiryListener: ExpiryListener? = null
    /**
     * Custom duration in hours; the plus and minus handlers keep it between 1 and 12.
     */
    private var hours: Int = 1

    /**
     * At 1 hour only plus is enabled, and at 12 only minus.
     */
    private fun updatePlusMinusState() {
        binding.value.imageViewMinus.isEnabled = hours > 1
        binding.value.imageViewPlus.isEnabled = hours < 12
    }

    private fun updateHoursLabel() {
        binding.value.radioButtonHrs.text = getString(R.string.hrs_format_share_location, hours)
    }

    /**
     * Shows or hides the custom hour picker rows; of the options, only custom shows them.
     */
    private fun setSectionsVisible(visible: Boolean) {
        if (visible) {
            binding.value.textSelectHours.visibility = View.VISIBLE
            binding.value.hourLayout.visibility = View.VISIBLE
            binding.value.imageViewMinus.visibility = View.VISIBLE
            binding.value.imageViewPlus.visibility = View.VISIBLE
            binding.value.radioButtonHrs.visibility = View.VISIBLE
        } else {
            binding.value.textSelectHours.visibility = View.GONE
            binding.value.hourLayout.visibility = View.GONE
            binding.value.imageViewMinus.visibility = View.GONE
            binding.value.imageViewPlus.visibility = View.GONE
            binding.value.radioButtonHrs.visibility = View.GONE
        }
    }

    fun setExpiryListener(listener: ExpiryListener?) {
        this.expiryListener = listener
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_select_contacts -> {
                // Analytics
                AnalyticsTracker.getInstance().trackClick("Share Location Screen","Select Contact Clicked","Select Contact Clicked")

                // Maps the active option to seconds: 15 minutes gives 900, 1 hour 3600, 8 hours
                // 28,800, always 31,536,000 (365 days), and custom gives hours times 3600, e.g. 3
                // gives 10,800.
                if (binding.value.textView15Minutes.isActivated) {
                    expireTime = 15 * 60L
                } else if (binding.value.textView1Hour.isActivated) {
                    expireTime = 60 * 60L
                } else if (binding.value.textView8Hour.isActivated) {
                    expireTime = 480 * 60L
                } else if (binding.value.textViewAlways.isActivated) {
                    expireTime = 365 * 24 * 60 * 60L
                } else if (binding.value.textViewCustom.isActivated) {
                    expireTime = (hours * 60 * 60).toLong()
                }

                // If no option is active, expireTime keeps its earlier value (the argument, or 0);
                // at 0 a toast asks for a slot and the dialog stays open.
                if (expireTime > 0) {
                    if (type.equals("type_add", ignoreCase = true)) {
                        MapNavigator
                            .getInstance()
                            .showShareLocationPhoneList(activity as BaseActivity?, expireTime)
                    } else if (type.equals("type_edit", ignoreCase = true)) {
                        // Converts the relative duration to epoch seconds, e.g. a clock at
                        // 1,000,000 s plus 3600 gives 1,003,600.
                        expiryListener?.onExpiryChosen(System.currentTimeMillis() / 1000 + expireTime)
                    }
                    // Runs for every mode once a duration is set, including direct sharing, where
                    // neither branch above acts.
                    dismissAllowingStateLoss()
                } else {
                    Toast.makeText(activity, getString(R.string.select_slot), Toast.LENGTH_SHORT).show()
                }
            }
            // The guard keeps hours within range, and the button state is refreshed even when the
            // limit stops the change.
            R.id.image_view_minus -> { if (hours > 1) { hours--; updateHoursLabel() }; updatePlusMinusState() }
            R.id.image_view_plus -> { if (hours < 12) { hours++; updateHoursLabel() }; updatePlusMinusState() }
            // Each option activates itself and deactivates the other four, so exactly one stays
            // active; only the custom handler shows the hour section.
            R.id.textView_15_minutes -> { binding.value.textView15Minutes.isActivated = true; binding.value.textView1Hour.isActivated = false; binding.value.textView8Hour.isActivated = false; binding.value.textViewAlways.isActivated = false; binding.value.textViewCustom.isActivated = false; setSectionsVisible(false) }
            R.id.textView_1_hour -> { binding.value.textView15Minutes.isActivated = false; binding.value.textView1Hour.isActivated = true; binding.value.textView8Hour.isActivated = false; binding.value.textViewAlways.isActivated = false; binding.value.textViewCustom.isActivated = false; setSectionsVisible(false) }
            R.id.textView_8_hour -> { binding.value.textView15Minutes.isActivated = false; binding.value.textView1Hour.isActivated = false; binding.value.textView8Hour.isActivated = true; binding.value.textViewAlways.isActivated = false; binding.value.textViewCustom.isActivated = false; setSectionsVisible(false) }
            R.id.textView_always -> { binding.value.textView15Minutes.isActivated = false; binding.value.textView1Hour.isActivated = false; binding.value.textView8Hour.isActivated = false; binding.value.textViewAlways.isActivated = true; binding.value.textViewCustom.isActivated = false; setSectionsVisible(false) }
            R.id.textView_custom -> { binding.value.textView15Minutes.isActivated = false; binding.value.textView1Hour.isActivated = false; binding.value.textView8Hour.isActivated = false; binding.value.textViewAlways.isActivated = false; binding.value.textViewCustom.isActivated = true; setSectionsVisible(true) }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys that are absent leave the field defaults in place, so type stays empty and
        // expireTime stays 0.
        if (arguments != null) {
            if (requireArguments().containsKey("type")) {
                type = requireArguments().getString("type")
            }
            if (requireArguments().containsKey("to_be_shared")) {
                toBeShared = requireArguments().getString("to_be_shared")
            }

            if (requireArguments().containsKey("name_to_be_shared")){
                nameToBeShared = requireArguments().getString("name_to_be_shared")
            }

            if(requireArguments().containsKey("expire_time")){
                expireTime = requireArguments().getLong("expire_time");
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching; the dialog attaches the returned root
        // itself.
        binding = FragmentScopedValue(this, (DataBindingUtil.inflate<LocationSharingBindingBase>(inflater, R.layout.fragment_layout_share_location_dialog, null, false)))

        return binding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.value.imageViewMinus.setOnClickListener(this)
        binding.value.imageViewPlus.setOnClickListener(this)
        binding.value.buttonSelectContacts.setOnClickListener(this)
        binding.value.textView15Minutes.setOnClickListener(this)
        binding.value.textView1Hour.setOnClickListener(this)
        binding.value.textView8Hour.setOnClickListener(this)
        binding.value.textViewAlways.setOnClickListener(this)
        binding.value.textViewCustom.setOnClickListener(this)

        // Sets the label before any restore so it first reads the default of 1 hour.
        updateHoursLabel()
        // Edit and direct-sharing modes finish here rather than open a contact list, so the button
        // reads as done.
        if (type.equals("type_edit", ignoreCase = true) || type.equals("type_direct_sharing", ignoreCase = true)) {
            binding.value.buttonSelectContacts.text = getString(R.string.txt_done)
        }

        if(type.equals("type_direct_sharing", ignoreCase = true)){
            binding.value.textViewSharingWith.visibility = View.VISIBLE
            binding.value.textViewSharingWithDivider.visibility = View.VISIBLE
            binding.value.textViewSharingWith.text = getString(R.string.sharing_location_with, nameToBeShared)
        }

        // Default one hour active
        binding.value.textView1Hour.isActivated = true
        setSectionsVisible(false)

        // Restores a duration passed through newInstanceWithExpiry, replacing the one-hour
        // default.
        if (expireTime > 0) {
            // A value that formats as the "always" label reselects that option; anything else is
            // treated as a custom duration.
            if (MapUtils2.formatCountdown(expireTime) == MapUtils2.alwaysLabel) {
                binding.value.textView1Hour.isActivated = false
                binding.value.textViewAlways.isActivated = true
                setSectionsVisible(false)
            } else {
                binding.value.textView1Hour.isActivated = false
                binding.value.textViewCustom.isActivated = true
                setSectionsVisible(true)
                // Whole hours, clamped to the picker range: 5400 s gives 1, 1800 s gives 0 and is
                // raised to 1, and 90,000 s gives 25 and is lowered to 12.
                hours = (expireTime / (60 * 60L)).coerceIn(1L, 12L).toInt()
                updateHoursLabel()
                binding.value.radioButtonHrs.isChecked = true
            }
        }
        // Runs last so the plus and minus buttons match the final hours value.
        updatePlusMinusState()
    }

    companion object {
        /**
         * Passes only the mode, so expireTime stays 0 and the dialog opens on the one-hour
         * default.
         */
        @JvmStatic fun newInstance(type: String): ShareLocationDialogFragment {
            val arguments = Bundle()
            arguments.putString("type", type)
            val fragment = ShareLocationDialogFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * The duration is read back in onCreate and decides which option onViewCreated preselects.
         */
        @JvmStatic fun newInstanceWithExpiry(type: String, expireTimes: Long): ShareLocationDialogFragment {
            val arguments = Bundle()
            arguments.putString("type", type)
            arguments.putLong("expire_time", expireTimes)
            val fragment = ShareLocationDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
