/*
 * Shows the drivers and identity documents of one car care entity, looked up by the id passed to
 * newInstance. onCreate builds a document view model owned by this fragment and a details view
 * model owned by the activity, so other screens in the same activity share those details.
 * initViews starts the fetch: each Resource it emits is written into detailsLiveData, and every
 * new value there is pushed by applyDetails into the binding, the two document strips and the
 * contact list. The edit screens report changes back through the listener methods, which also
 * write detailsLiveData and so go through the same applyDetails path.
 */
package com.weldazo.devices.ui.care.carcaredriverdoc

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.MenuIds
import com.weldazo.devices.ViewIds
import com.weldazo.devices.databinding.DeviceDriverDocFragmentBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.care.CarCareDetailsViewModel
import com.weldazo.devices.ui.care.adapter.CarCareFileAdapter
import com.weldazo.devices.ui.care.editcarcare.EditCertificateFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.DriverDetail
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource

class CarCareDriverDocFragment : BaseFragment(), EditCertificateFragment.DocumentUpdateListener,
    CarCareFileAdapter.FileListener,
    EditDriverContactFragment.OnCareUpdateListener {
    /**
     * Stays 0 when the fragment has no arguments; getLong also returns 0 if "entity_id" is
     * missing.
     */
    private var entityId: Long=0;

    private var carCareDetailsViewModel: CarCareDetailsViewModel? = null
    private lateinit var driverDocViewModel: CarCareDocViewModel



    private lateinit var mBinding: FragmentScopedValue<DeviceDriverDocFragmentBinding>
    private var drivingLicenseAdapter: CarCareFileAdapter? = null
    private var aadhaarAdapter: CarCareFileAdapter? = null
    private var contactAdapter: DriverContactDiffAdapter? = null

    /**
     * Keeps the whole Resource in the shared model and republishes only its data, which may be
     * null, so applyDetails does nothing for a Resource with no data.
     */
    private fun updateDetails(resource: Resource<CarCareDetails>?) {
        carCareDetailsViewModel?.resource = resource
        carCareDetailsViewModel?.detailsLiveData?.value = resource?.data
    }

    private val resourceObserver = Observer<Resource<CarCareDetails>> { t -> updateDetails(t) }

    /**
     * The adapters were built around driverDocViewModel's file lists, so notifyDataSetChanged
     * makes them re-read those lists after loadDocuments. Safe calls skip the notify and submit
     * steps when setupRecyclerViews has not yet created the adapters.
     */
    private fun applyDetails(details: CarCareDetails?) {
        if (details != null) {
            mBinding.get().setCarCareDetails(details)
            driverDocViewModel.loadDocuments(details)
            drivingLicenseAdapter?.notifyDataSetChanged()
            aadhaarAdapter?.notifyDataSetChanged()
            contactAdapter?.submitList(details.drivers)
            // Kept so the edit menu can pass the current drivers to showEditDriverContact.
            details.drivers?.let { driverDocViewModel.driverDetails = it as ArrayList<DriverDetail> }
        }
    }

    /**
     * viewModelFactory must be assigned before this runs, because reading a lateinit property that
     * has not been set throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { entityId = it.getLong("entity_id") }

        // driver docs
        driverDocViewModel =
            ViewModelProvider(this, viewModelFactory).get(CarCareDocViewModel::class.java)

        // car care view models
        activity?.let {
            carCareDetailsViewModel =
                ViewModelProvider(it, viewModelFactory).get(CarCareDetailsViewModel::class.java)
        }

        // restore saved details
        if (savedInstanceState != null && savedInstanceState.containsKey("car_care_detail")) {
            // Restored into the activity-scoped model; the write is skipped when no activity was
            // attached and the model is still null.
            carCareDetailsViewModel?.details = savedInstanceState.getParcelable("car_care_detail")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // save current state of the details
        outState.putParcelable("car_care_detail", carCareDetailsViewModel?.details)
    }

    private fun setupRecyclerViews() {
        // setup driving license
        mBinding.get().drivingLicenseRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            drivingLicenseAdapter = CarCareFileAdapter(
                this@CarCareDriverDocFragment.context,
                MappingConstants.FileTypeValue.DRIVING_LICENSE_UPLOAD,
                driverDocViewModel.drivingLicenseFiles,
                this@CarCareDriverDocFragment
            )
            adapter = drivingLicenseAdapter
        }

        // setup additional identity
        mBinding.get().additionalIdRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            aadhaarAdapter = CarCareFileAdapter(
                this@CarCareDriverDocFragment.context,
                MappingConstants.FileTypeValue.AADHAAR_UPLOAD,
                driverDocViewModel.aadhaarFiles,
                this@CarCareDriverDocFragment
            )
            adapter = aadhaarAdapter
        }

        contactAdapter = DriverContactDiffAdapter { _, _ ->

        }
        mBinding.get().driverContactRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = contactAdapter
        }
    }

    override fun initViews(bindings: FragmentScopedValue<ViewDataBinding>?, savedState: View) {
        mBinding = FragmentScopedValue(this, bindings?.get() as DeviceDriverDocFragmentBinding)
        // Both observers use this fragment as lifecycle owner, so they stop when it is destroyed.
        carCareDetailsViewModel?.fetchDetails(entityId)?.observe(this, resourceObserver)
        carCareDetailsViewModel?.detailsLiveData?.observe(this, Observer { t ->
            applyDetails(t)
        })

    }

    override fun inflateLayout(): Int {
        return LayoutIds.device_driver_doc_fragment
    }

    /**
     * Null updates are ignored; a non-null value re-runs applyDetails through the detailsLiveData
     * observer.
     */
    override fun onDocumentUpdated(details: CarCareDetails?) {
        details?.let { carCareDetailsViewModel?.detailsLiveData?.value = details }
    }

    override fun onCareDetailsUpdated(details: CarCareDetails?) {
        details?.let { carCareDetailsViewModel?.detailsLiveData?.value = details }
    }

    /**
     * Finds the tapped file by using type.fileType as the key into the documents map and position
     * as the index in that list.
     */
    override fun onImageClick(type: MappingConstants.FileTypeValue, position: Int) {
        // get file details
        val document = carCareDetailsViewModel?.details
            ?.documents?.get(type.fileType)?.get(position)

        val fileUri = Uri.parse(document?.fileUrl)
        val fileName = document?.fileName

        fileUri?.let { baseNavigationController.showPhotoView(it, fileName) }
    }

    override fun onAddClick(type: MappingConstants.FileTypeValue) {
    }

    override fun initAppBar(view: View, layoutToBeFixed: AppBarLayout?, toolbar: Toolbar?) {
        mBinding.get().appBarBinding.toolbar.let {
            it.title = getString(DeviceResourceIds.care_driver_detail_title)
            it.setNavigationOnClickListener { handleBack() }
            it.inflateMenu(MenuIds.menu_care)
            // The screen opens read-only: only edit is shown, and save stays hidden.
            it.menu.findItem(ViewIds.menu_edit).isVisible = true
            it.menu.findItem(ViewIds.menu_save).isVisible = false

        }
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    /**
     * Padding is fixed on the app bar from the binding; no view gets a margin fix.
     */
    override fun getTopViewForPaddingFix(appBarLayout: View): View? {
        return mBinding.get().appBarBinding.appBar
    }
override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        Toast.makeText(requireContext(),"Driver Doc called", Toast.LENGTH_SHORT).show()
    // set car care details
    mBinding.get().carCareDetails = carCareDetailsViewModel?.details

    // show tap icon hint
    val icon = ImageSpan(requireContext(), DrawableResources.ic_baseline_edit_14_px_car_care)
    val iconText = SpannableString(getString(DeviceResourceIds.tap_icon_for_details))
    // Puts the edit icon over the single character at index 8 of the hint, so the string must be
    // at least 9 characters long.
    iconText.setSpan(icon, 8, 9, 0)
    mBinding.get().tapIconHint.text = iconText
    // setup recycler views
    setupRecyclerViews()
    // set menu listener
    mBinding.get().appBarBinding.toolbar.run {
        // Returns true for every item, so all menu clicks are consumed, even those other than
        // menu_edit.
        setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Registers this fragment as the listener, so saved contact edits come back
                // through onCareDetailsUpdated.
                ViewIds.menu_edit -> baseNavigationController
                    .showEditDriverContact(
                        entityId,
                        driverDocViewModel.driverDetails,
                        carCareDetailsViewModel?.details
                    )
                    .setListener(this@CarCareDriverDocFragment)
            }
            true
        }
    }
}
    override fun getScreenName(): String? {
        return "Driver documents Screen"
    }

    override fun getScreenClassName(): String? {
        return "CarCareDriverDocFragment"
    }
    /**
     * Stores the id under "entity_id", the same key onCreate reads into entityId.
     */
    companion object {
        @JvmStatic
        fun newInstance(id: Long): CarCareDriverDocFragment {
            var fragment: CarCareDriverDocFragment =CarCareDriverDocFragment()
            var bundle: Bundle  = Bundle()
            bundle.putLong("entity_id",id)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

}
