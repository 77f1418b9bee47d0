/*
 * Shows a vehicle's registration, pollution and insurance documents in three horizontal lists, and
 * opens the certificate editor for each type. Details come from an activity-scoped
 * CarCareDetailsViewModel that other screens share. Its detailsLiveData drives updateDetails,
 * which binds the details, has the fragment-scoped CarCareDocumentViewModel split the documents by
 * type, then refreshes the three adapters. When no details exist yet, initCompleted fetches them
 * by the entity id read in onCreate, and onResourceChanged feeds the result into the same live
 * data, as onDocumentUpdated does after an edit. initViews must store the binding before
 * initAppBar and initCompleted use it.
 */
package com.weldazo.devices.ui.care.cardocuments

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.R
import com.weldazo.devices.databinding.DeviceCarDocsFragmentBindingImpl
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.care.CarCareDetailsViewModel
import com.weldazo.devices.ui.care.adapter.CarCareFileAdapter
import com.weldazo.devices.ui.care.editcarcare.EditCertificateFragment
import com.weldazo.devices.ui.common.FragmentNavigator
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource

import javax.inject.Inject

class CarCareDocumentFragment : BaseFragment(), EditCertificateFragment.DocumentUpdateListener, CarCareFileAdapter.FileListener,
        Toolbar.OnMenuItemClickListener {

    /**
     * Wraps the layout binding of the current view; lateinit, so any use before initViews assigns
     * it throws.
     */
    private lateinit var mBinding: FragmentScopedValue<DeviceCarDocsFragmentBindingImpl>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other fragments of that activity see the same details; stays null
     * if onCreate finds no activity.
     */
    private var detailsViewModel: CarCareDetailsViewModel? = null
    private lateinit var carCareDocViewModel: CarCareDocumentViewModel
    /**
     * Entity id read from the ARG_ENT_ID argument; stays 0 when the fragment has no arguments.
     */
    private var entityId: Long = 0
    private lateinit var navigationController: FragmentNavigator

    /**
     * One adapter per document type, built in setAdapters and null before then; kept so
     * updateDetails can notify each one.
     */
    private var registrationAdapter: CarCareFileAdapter? = null
    private var pollutionAdapter: CarCareFileAdapter? = null
    private var insuranceAdapter: CarCareFileAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Null details are ignored. The view model's lists are refilled first and the adapters are
     * notified afterwards, so the redraw comes after loadDocuments.
     */
    private fun updateDetails(details: CarCareDetails?) {
        if (details != null) {
            mBinding.get().setCarCareDetails(details)
            carCareDocViewModel.loadDocuments(details)
            registrationAdapter?.notifyDataSetChanged()
            pollutionAdapter?.notifyDataSetChanged()
            insuranceAdapter?.notifyDataSetChanged()
        }
    }

    private fun onBackClick(view: View) {
        handleBack()
    }

    /**
     * Without loaded details the editor does not open and an error toast shows instead; the three
     * upload handlers differ only in the file type they pass.
     */
    private fun onRegistrationUploadClick(view: View) {
        if (detailsViewModel?.details == null) {
            Toast.makeText(context,
                    requireContext().getString(R.string.something_went_wrong_error),
                    Toast.LENGTH_LONG).show()
            return
        }
        // Sets this fragment as the editor's listener, so the edited details come back through
        // onDocumentUpdated.
        baseNavigationController.showEditCertificate(entityId,
                MappingConstants.FileTypeValue.REGISTRATION_UPLOAD,
                detailsViewModel?.details).setListener(this)
    }
    private fun onPollutionUploadClick(view: View) {
        if (detailsViewModel?.details == null) {
            Toast.makeText(context,
                    requireContext().getString(R.string.something_went_wrong_error),
                    Toast.LENGTH_LONG).show()
            return
        }
        baseNavigationController.showEditCertificate(entityId,
                MappingConstants.FileTypeValue.POLLUTION_UPLOAD,
                detailsViewModel?.details).setListener(this)
    }
    private fun onInsuranceUploadClick(view: View) {
        if (detailsViewModel?.details == null) {
            Toast.makeText(context,
                    requireContext().getString(R.string.something_went_wrong_error),
                    Toast.LENGTH_LONG).show()
            return
        }
        baseNavigationController.showEditCertificate(entityId,
                MappingConstants.FileTypeValue.INSURANCE_UPLOAD,
                detailsViewModel?.details).setListener(this)
    }

    private fun onDetailsChanged(details: CarCareDetails?) {
        updateDetails(details)
    }

    /**
     * Stores the fetched resource and pushes its data into detailsLiveData, which runs
     * onDetailsChanged; a resource without data sets the value to null, which updateDetails
     * ignores.
     */
    private fun onResourceChanged(resource: Resource<CarCareDetails>?) {
        detailsViewModel?.resource = resource
        detailsViewModel?.detailsLiveData?.value = resource?.data
    }

    /**
     * Each adapter gets its type, the matching list from carCareDocViewModel and this fragment for
     * click callbacks; registration fills listThird, pollution listSecond and insurance listFirst,
     * all scrolling horizontally.
     */
    private fun setAdapters() {
        registrationAdapter = CarCareFileAdapter(context, MappingConstants.FileTypeValue.REGISTRATION_UPLOAD,
                carCareDocViewModel.registrationFiles, this).apply {
            mBinding.get().listThird.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            mBinding.get().listThird.adapter = this
        }

        pollutionAdapter = CarCareFileAdapter(context, MappingConstants.FileTypeValue.POLLUTION_UPLOAD,
                carCareDocViewModel.pollutionFiles, this).apply {
            mBinding.get().listSecond.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            mBinding.get().listSecond.adapter = this
        }

        insuranceAdapter = CarCareFileAdapter(context, MappingConstants.FileTypeValue.INSURANCE_UPLOAD,
                carCareDocViewModel.insuranceFiles, this).apply {
            mBinding.get().listFirst.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            mBinding.get().listFirst.adapter = this
        }
    }

    /**
     * Finds the tapped file by its type key and position in the current details; if the details,
     * the list or the URL is missing, no photo view opens.
     */
    override fun onImageClick(type: MappingConstants.FileTypeValue, index: Int) {
        val filePath = detailsViewModel?.details?.documents?.get(type.fileType)?.get(index)?.fileUrl
        val uri = filePath?.let { Uri.parse(it) }
        val name = detailsViewModel?.details?.documents?.get(type.fileType)?.get(index)?.fileName
        if (uri != null) {
            navigationController.showPhotoView(uri, name)
        }
    }

    /**
     * Reuses the upload icons' click handlers: registration goes to iconSecond, pollution to
     * iconFirst, and insurance or any other type to iconThird, matching the listeners set in
     * initCompleted.
     */
    override fun onAddClick(type: MappingConstants.FileTypeValue) {
        when(type) {
            MappingConstants.FileTypeValue.REGISTRATION_UPLOAD -> mBinding.get().iconSecond.performClick()
            MappingConstants.FileTypeValue.POLLUTION_UPLOAD -> mBinding.get().iconFirst.performClick()
            MappingConstants.FileTypeValue.INSURANCE_UPLOAD -> mBinding.get().iconThird.performClick()
            else -> mBinding.get().iconThird.performClick()
        }
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.get().includedToolbar.appBar
    }

    /**
     * The certificate editor calls this after an edit; non-null details replace the shared live
     * data value, and the observer set in onCreate then runs updateDetails.
     */
    override fun onDocumentUpdated(details: CarCareDetails?) {
        if (details != null) {
            detailsViewModel?.detailsLiveData?.value = details
        }

    }

    override fun getScreenName(): String {
        return "Vehicle documents Screen"
    }

    override fun getScreenClassName(): String {
        return "CarCareDocumentFragment"
    }

    override fun inflateLayout(): Int {
        return R.layout.device_car_docs_fragment
    }

    /**
     * Shows only the edit action of menu_care and hides save; the navigation icon runs the back
     * handling.
     */
    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        mBinding.get().includedToolbar.toolbar.inflateMenu(R.menu.menu_care)
        mBinding.get().includedToolbar.toolbar.title = "Vehicle Documents"
        mBinding.get().includedToolbar.toolbar.setNavigationOnClickListener { onBackClick(it) }
        mBinding.get().includedToolbar.toolbar.menu.findItem(R.id.menu_save).isVisible = false
        mBinding.get().includedToolbar.toolbar.menu.findItem(R.id.menu_edit).isVisible = true
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        mBinding.get().includedToolbar.toolbar.setOnMenuItemClickListener(this)
        // Binds whatever details the shared view model already holds, which may be null.
        mBinding.get().setCarCareDetails(detailsViewModel?.details)
        // With no details yet (the care tab stops listening once covered), loads them here.
        if (detailsViewModel?.details == null)
            detailsViewModel?.fetchDetails(entityId)?.observe(this, this::onResourceChanged)

        // Places the edit icon inside the hint text
        val imgSpan = ImageSpan(requireContext(), R.drawable.ic_baseline_edit_14_px_car_care)
        val textWithSpan = SpannableString(getString(R.string.tap_icon_for_details))
        // The span covers one character, from index 8 to 9, so the hint string needs at least nine
        // characters.
        textWithSpan.setSpan(imgSpan, 8, 9, 0)
        mBinding.get().detailsText.text = textWithSpan

        // Each adapter is attached to its RecyclerView here, so this needs the binding from
        // initViews.
        setAdapters()

        mBinding.get().iconSecond.setOnClickListener { onRegistrationUploadClick(it) }
        mBinding.get().iconFirst.setOnClickListener { onPollutionUploadClick(it) }
        mBinding.get().iconThird.setOnClickListener { onInsuranceUploadClick(it) }
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // The cast throws when the supplied binding is null or belongs to another layout.
        this.mBinding = FragmentScopedValue(this, binding?.get() as DeviceCarDocsFragmentBindingImpl)
    }

    /**
     * Reads the entity id and creates both view models before any view exists; the details
     * observer follows the fragment's lifecycle, not the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            entityId = it.getLong(ARG_ENT_ID)
        }
        // Expects the host activity to be a BaseMapActivity; the cast throws otherwise.
        navigationController = FragmentNavigator(activity as BaseMapActivity)
        carCareDocViewModel = ViewModelProvider(this, viewModelFactory).get(CarCareDocumentViewModel::class.java)
        activity?.run {
            detailsViewModel = ViewModelProvider(this, viewModelFactory).get(CarCareDetailsViewModel::class.java)
        }
        detailsViewModel?.detailsLiveData?.observe(this, this::onDetailsChanged)
    }

    /**
     * Edit opens the certificate editor for the insurance type and shows the same missing-details
     * toast as the upload icons; the click counts as handled even then, while any other item
     * returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_edit -> {
                if (detailsViewModel?.details == null) {
                    Toast.makeText(context,
                            requireContext().getString(R.string.something_went_wrong_error),
                            Toast.LENGTH_LONG).show()
                    return true
                }
                baseNavigationController.showEditCertificate(entityId,
                        MappingConstants.FileTypeValue.INSURANCE_UPLOAD,
                        detailsViewModel?.details).setListener(this)
            }
            else -> return false
        }
        return true
    }

    companion object {

        private const val ARG_ENT_ID = "entity_id"

        @JvmStatic
        fun newInstance(entId: Long): CarCareDocumentFragment {
            val fragment = CarCareDocumentFragment()
            val args = Bundle()
            args.putLong(ARG_ENT_ID, entId)
            fragment.arguments = args
            return fragment
        }
    }
}
