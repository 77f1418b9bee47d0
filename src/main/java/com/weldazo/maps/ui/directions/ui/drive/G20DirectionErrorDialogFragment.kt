package com.weldazo.maps.ui.directions.ui.drive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ElocErrorBaseBinding

/**
 * A BottomSheetDialogFragment that displays a directions error.
 * Clicking its button passes the retry action to a listener, allowing the parent to handle it.
 */
class G20DirectionErrorDialogFragment : BottomSheetDialogFragment() {

    interface DirectionErrorListener {
        fun onRetry()
    }

    private lateinit var binding: FragmentScopedValue<ElocErrorBaseBinding>
    /**
     * The listener is held only in memory, so a recreated instance has none until setListener is
     * called again.
     */
    private var listener: DirectionErrorListener? = null

    /**
     * Sets the listener to handle the retry action.
     */
    fun setListener(listener: DirectionErrorListener?) {
        this.listener = listener
    }

    /**
     * Inflates the view for the dialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent and without attaching, because the dialog attaches
        // the returned root itself.
        val binding = DataBindingUtil.inflate<ElocErrorBaseBinding>(
            inflater, R.layout.fragment_g_20direction_error_dialog,
            null, false
        )
        this.binding = FragmentScopedValue(this, binding)
        return this.binding.value.root
    }

    /**
     * Called after the view has been created; the button triggers the retry listener action.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is only forwarded to the listener and the sheet is not dismissed here. With no
        // listener set, the click does nothing.
        binding.value.textViewResubmit.setOnClickListener { listener?.onRetry() }
    }
}
