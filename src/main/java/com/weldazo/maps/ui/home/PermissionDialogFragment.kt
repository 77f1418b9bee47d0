/*
 * A dialog that asks for location permission. onCreateView inflates the layout, and onViewCreated
 * binds it and sends clicks on the two text views to onClick. The subtitle text dismisses the
 * dialog and asks the host HomeScreenActivity to request location permission, while the title text
 * only dismisses it. onClick relies on the binding, which exists only after onViewCreated.
 */
package com.weldazo.maps.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.TextFieldsBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity

class PermissionDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var binding: FragmentScopedValue<TextFieldsBinding>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the dialog exists and gives its window a transparent background.
        dialog?.window?.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(),R.color.transparent))
    }

    override fun onClick(v: View) {
         if(v == binding.value.subtitleText){
            // Dismissing this way still works after state has been saved.
            dismissAllowingStateLoss()
             // If the host is not a HomeScreenActivity, the cast yields null and no permission
             // request is made.
             val activity = getActivity() as? HomeScreenActivity
             activity?.requestLocationPermission()
         } else if(v == binding.value.titleText){
             dismissAllowingStateLoss()
         }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view = inflater.inflate(R.layout.dialog_fragment_location_permission, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the window fits its content in both
        // directions; it is set in onResume, once the window is showing.
        val sWidth = -2
        dialog?.window?.setLayout(sWidth, -2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentScopedValue(this,DataBindingUtil.bind<TextFieldsBinding>(view))
        binding.value.subtitleText.setOnClickListener(this)
        binding.value.titleText.setOnClickListener(this)
    }

    companion object {

        @JvmStatic
        fun create(): PermissionDialogFragment {
            return PermissionDialogFragment()
        }
    }
}
