/*
 * Shows a bottom sheet with two option rows, reports a tap on either row to an
 * ImagePickerListener, and then closes itself. newInstance creates the fragment and stores the
 * listener through setListener. onCreateView inflates the layout into a binding held by
 * FragmentScopedValue, and onViewCreated then attaches the two click handlers, so the binding
 * always exists before any handler can run.
 */
package com.weldazo.maps.ui.reports.imagepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FragmentImagePickerDialogBinding

class ImagePickerDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentScopedValue<FragmentImagePickerDialogBinding>

    /**
     * Stays null unless newInstance or setListener sets it, in which case a tap only dismisses the
     * sheet.
     */
    private var listener: ImagePickerListener? = null

    interface ImagePickerListener {
        fun onFirstOption()
        fun onSecondOption()
    }

    companion object {
        fun newInstance(listener: ImagePickerListener): ImagePickerDialogFragment {
            return ImagePickerDialogFragment()
                .apply { setListener(listener) }
        }
    }

    fun setListener(listener: ImagePickerListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScopedValue(this, DataBindingUtil.inflate<FragmentImagePickerDialogBinding>(inflater, R.layout.fragment_image_picker_dialog, null, false))
        return binding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.value.linearLayoutEvtetroCam.setOnClickListener(::onFirstOptionClick)
        binding.value.linearLayoutGallery.setOnClickListener(::onSecondOptionClick)
    }

    /**
     * The listener is notified before dismiss, so its callback runs while the sheet is still
     * showing.
     */
    private fun onFirstOptionClick(view: View) {
        listener?.onFirstOption()
        dismiss()
    }

    private fun onSecondOptionClick(view: View) {
        listener?.onSecondOption()
        dismiss()
    }

}
