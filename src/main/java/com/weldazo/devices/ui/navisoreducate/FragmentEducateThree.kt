/*
 * A page that, when nextButton is pressed, loads emergency contacts from an
 * EmergencyContactViewModel and tells the host BaseMapActivity whether any exist. onCreate builds
 * the view model from viewModelFactory, so the factory must be assigned before onCreate runs. A
 * click shows the progress bar and observes emergencyContacts. onContactsLoaded hides the bar,
 * then calls onDataEnd for a non-empty list, onDataStart for an empty or missing list, and shows a
 * toast when the response failed.
 */
package com.weldazo.devices.ui.navisoreducate

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.EmrContacts
import com.weldazo.devices.databinding.FragmentEducateThreeBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.viewmodel.MapViewModelFactory

class FragmentEducateThree : BaseFragment() {
    override fun getScreenClassName(): String ="FragmentEducateThree"

    override fun getScreenName(): String= "FragmentEducateThree"


    override fun inflateLayout(): Int = LayoutIds.fragment_educate_three

    override fun initAppBar(contentView: View?, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {

    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun initViews(
        binding: FragmentScopedValue<ViewDataBinding>?,
        bundle: View?
    ) {

        // Throws if the binding is null or not a FragmentEducateThreeBinding.
        val tempBinding = binding?.value as FragmentEducateThreeBinding
        this.mBinding = FragmentScopedValue(this, tempBinding)

    }

    private lateinit var mBinding: FragmentScopedValue<FragmentEducateThreeBinding>

    lateinit var viewModel: EmergencyContactViewModel
    /**
     * Must be set from outside before onCreate, or the lateinit read there throws.
     */
    lateinit var viewModelFactory: MapViewModelFactory

    override fun initCompleted(contentView: View?, savedInstanceState: Bundle?) {
        mBinding.value.nextButton.setOnClickListener { onLoadContactsClicked(it) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Scoping the provider to this fragment gives back the same view model instance for the
        // fragment's lifetime.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EmergencyContactViewModel::class.java)

    }
    private fun onLoadContactsClicked(view: View){
        mBinding.value.progressBar.visibility = View.VISIBLE
        // The observer is tied to the view's lifecycle, and each click registers one more
        // observer.
        viewModel.emergencyContacts.observe(viewLifecycleOwner){
            onContactsLoaded(it)
        }

    }

    /**
     * Example: a successful body with two contacts calls onDataEnd, an empty list calls
     * onDataStart, and a failed response only shows the toast.
     */
    private fun onContactsLoaded(response: ApiResponse<EmrContacts>){
        mBinding.value.progressBar.visibility = View.GONE
        if (response.isSuccessful){
            val contacts = response.body
            // The return exits onContactsLoaded, so the fallback below runs only when the body or
            // its data is null.
            contacts?.data?.also {
                if (it.isNotEmpty()){
                    (activity as BaseMapActivity).onDataEnd()
                }else{
                    (activity as BaseMapActivity).onDataStart()
                }
                return
            }
            // No contact list in the response body
            (activity as BaseMapActivity).onDataStart()
        }else{
            // The bar is already hidden at this point, so only the message tells the user the load
            // failed.
            Toast.makeText(requireContext(),getString(DeviceResourceIds.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
