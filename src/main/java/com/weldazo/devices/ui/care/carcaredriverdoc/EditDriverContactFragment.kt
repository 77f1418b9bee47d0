/*
 * Lets the user edit a vehicle's driver contacts, driving-license and Aadhaar images, and a
 * license date, then save them. initViews binds the layout, creates the view model and loads the
 * passed care details. initCompleted reads that view model, so initViews has to run first; it then
 * builds the driver list adapter and the two image adapters over the view model's URL lists. The
 * driver list is shared state: the adapter replaces it through onDriverListChanged, and the save
 * item validates it. Saving enqueues pending image uploads, sends the drivers to the repository
 * and, once that succeeds, saves the care details, whose result resourceObserver handles.
 */
package com.weldazo.devices.ui.care.carcaredriverdoc

import android.app.DatePickerDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.extensions.showToast
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.AppExecutors
import com.weldazo.devices.R
import com.weldazo.devices.databinding.CarCareEditBindingImpl
import com.weldazo.devices.repository.CarCareRepository
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.care.adapter.InsuranceImageAdapter
import com.weldazo.devices.ui.care.adapter.PollutionImageAdapter
import com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.PhotoCopier
import com.weldazo.devices.util.ScheduleImageUpload
import com.weldazo.devices.util.Validators
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.DriverDetail
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements the adapter callback so that row edits made in DriverContactAdapter replace this
 * fragment's driver list, which the save handler reads.
 */
class EditDriverContactFragment : BaseFragment(),
    DriverContactAdapter.DriverListCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CarCareEditViewModel

    @Inject
    lateinit var repository: CarCareRepository

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Fired once the care details save succeeds, with the view model's cached details, whose
     * drivers have been set to the saved list.
     */
    interface OnCareUpdateListener {
        fun onCareDetailsUpdated(carCareDetails: CarCareDetails?)
    }

    /**
     * When no listener is set, a successful save still closes the screen; it just notifies no one.
     */
    private var listener: OnCareUpdateListener? = null
    /**
     * Does nothing when there is no view; otherwise hides the soft keyboard using the view's
     * window token.
     */
    private fun hideKeyboard() {
        val v = view
        if (view != null) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(v?.windowToken, 0)
        }
    }

    fun setListener(listener: OnCareUpdateListener) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun createInstance(
            entityId: Long,
            prePopulateData: java.util.ArrayList<DriverDetail>,
            carcaredetail: CarCareDetails
        ): EditDriverContactFragment {
            val detailsFragment = EditDriverContactFragment()
            val bundle = Bundle()
            bundle.putSerializable("param", prePopulateData)
            bundle.putLong("entityId", entityId)
            bundle.putSerializable("careDetail", carcaredetail)
            detailsFragment.arguments = bundle
            return detailsFragment
        }    }

    /**
     * Assigned in initViews; every mBinding.get() call elsewhere, including
     * getTopViewForPaddingFix, needs that to have happened.
     */
    private lateinit var mBinding: FragmentScopedValue<CarCareEditBindingImpl>
    private lateinit var driverContactAdapter: DriverContactAdapter
    private lateinit var licenseImageEditAdapter: InsuranceImageAdapter
    private lateinit var aadhaarImageEditAdapter: PollutionImageAdapter
    /**
     * Starts empty, gets one blank placeholder row in initCompleted, and is then replaced by the
     * argument list or by adapter callbacks.
     */
    private var driver: ArrayList<DriverDetail> = ArrayList()

    override fun getScreenName(): String {
        return "Edit driver contact Screen"
    }

    override fun getScreenClassName(): String {
        return "EditDriverContactFragment"
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.get().carCareModel.appBar
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_edit_driver_contact
    }

    override fun initAppBar(view: View?, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        val title = "Driver Details"
        if (toolbar != null) {
            toolbar.setTitle(title)
        }
        toolbar?.setNavigationOnClickListener(View.OnClickListener {
            hideKeyboard()
            handleBack()
        })
        // Shows only the save action on this screen; the edit action is hidden.
        toolbar?.inflateMenu(R.menu.menu_care)
        toolbar?.menu?.findItem(R.id.menu_save)?.setVisible(true)
        toolbar?.menu?.findItem(R.id.menu_edit)?.setVisible(false)
        toolbar?.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_save) {
                // With no arguments nothing is saved, but the click is still reported as handled.
                arguments?.let {
                    val entityId = it.getLong("entityId")

                    // The first invalid phone number stops the save before any upload is scheduled
                    // or any request is made.
                    for (i in driver.indices) {
                        val driverDetail = driver[i]
                        if (!Validators.isValidPhone(driverDetail.driverContactNumber)) {
                            showToastMessage("Invalid or empty Contact(s)!")
                            return@OnMenuItemClickListener true
                        }
                    }
                    // Uploads are enqueued before the driver update starts, so they are scheduled
                    // whether or not that update later succeeds.
                    if (viewModel.getLicenseFilesToUpload().size > 0) {
                        ScheduleImageUpload.enqueue(
                            activity, viewModel.getLicenseFilesToUpload(), "" + entityId,
                            "0", MappingConstants.FileTypeValue.DRIVING_LICENSE_UPLOAD.getFileType()
                        )
                    }

                    if (viewModel.getAadhaarFilesToUpload().size > 0) {
                        ScheduleImageUpload.enqueue(
                            activity, viewModel.getAadhaarFilesToUpload(), "" + entityId,
                            "0", MappingConstants.FileTypeValue.AADHAAR_UPLOAD.getFileType()
                        )
                    }
                    // Posts the work to the main-thread executor, since LiveData.observe must be
                    // called on the main thread; the fragment is the lifecycle owner.
                    appExecutors.mainThreadExecutor.execute {
                        repository.updateDrivers(entityId, driver)
                            .observe(this,
                            Observer { resource ->
                                when (resource!!.status) {
                                    // Success of the driver update starts a second request that
                                    // saves the care details with the input field text;
                                    // resourceObserver handles its result. The cached details then
                                    // get the new driver list, which is what the listener later
                                    // receives.
                                    Status.SUCCESS -> {
                                        (viewModel.saveCarCareDetails(
                                            entityId, null, null, null,
                                            mBinding.get().inputField.text.toString()
                                        )).observe(this, resourceObserver)
                                        viewModel.getCarCareDetails()?.drivers = driver

                                    }
                                    // The loading dialog is shown only when the host is a
                                    // BaseMapActivity; other hosts get no feedback.
                                    Status.LOADING -> {
                                        val mapActivity = activity
                                        if (mapActivity is BaseMapActivity) {
                                            mapActivity.showDefaultLoadingDialog()
                                        }
                                    }
                                    // Shows a generic error and dismisses the host's loading
                                    // dialog; the screen stays open so the user can retry.
                                    Status.ERROR -> {
                                        showToast(R.string.something_went_wrong)
                                        val mapActivity = activity
                                        if (mapActivity is BaseMapActivity) {
                                            mapActivity.dismissLoading()
                                        }
                                    }
                                    else ->
                                        showToast(R.string.something_went_wrong)

                                }

                            })
                    }
                }
                // Every menu item click is reported as handled, including items other than save.
                true
            } else true
        })
    }

    override fun initCompleted(view: View?, savedState: Bundle?) {
        // All adapters and recyclers are set up only when the arguments contain "param". When that
        // value is null, the list keeps just this blank row.
        driver.add(DriverDetail("", ""))
        val bundle = arguments
        if (bundle != null && bundle.containsKey("param")) {
            val details = bundle.getSerializable("param") as List<DriverDetail>?
            if (details != null) {
                // The argument list object itself becomes the driver list and is handed to the
                // adapter, so both refer to the same instance.
                driver = details as ArrayList<DriverDetail>
            }
            driverContactAdapter = DriverContactAdapter(driver, this)
            // The image adapters get the view model's URL lists cast to ArrayList; their callbacks
            // send removals and add requests back to this fragment.
            licenseImageEditAdapter = InsuranceImageAdapter(
                context, viewModel.getLicenseUrls() as ArrayList<String?>, object : InsuranceImageAdapter.InsuranceAdapterCallbacks {
                    override fun onImageClick(position: Int) = onLicenseImageRemoved(position)
                    override fun onAddFilesClick() = onAddLicenseImageClicked() })
            aadhaarImageEditAdapter = PollutionImageAdapter(
                context, viewModel.getAadhaarUrls() as ArrayList<String?>, object : PollutionImageAdapter.PollutionAdapterCallbacks {
                    override fun onImageClick(position: Int) = onAadhaarImageRemoved(position)
                    override fun onAddFilesClick() = onAddAadhaarImageClicked() })
            mBinding.get().itemRecycler.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = driverContactAdapter
            }
            // Tapping the title text appends another blank driver row.
            mBinding.get().titleText.setOnClickListener {
                driverContactAdapter.addDriver(DriverDetail("", ""))
            }
            mBinding.get().tagRecycler.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = licenseImageEditAdapter
            }
            mBinding.get().optionRecycler.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = aadhaarImageEditAdapter
            }
        }
    }

    /**
     * The adapter's position is shifted down by one before removal: a click at position 3 removes
     * index 2.
     */
    fun onLicenseImageRemoved(position: Int) {
        licenseImageEditAdapter.removeImage(position - 1)

    }

    override fun initViews(viewBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // Requires a non-null binding of the CarCareEditBindingImpl type; anything else makes the
        // cast throw.
        mBinding = FragmentScopedValue(this, viewBinding?.get() as CarCareEditBindingImpl)

        // Scoped to this fragment, so the pending upload lists and the cached details last only as
        // long as this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            CarCareEditViewModel::class.java
        )


        // The safe cast yields null if the key is missing or holds another type; in that case no
        // details are loaded.
        val details = arguments?.getSerializable("careDetail") as? CarCareDetails

        if (details != null) {
            viewModel.loadCarCareDetails(
                MappingConstants.FileTypeValue.DRIVING_LICENSE_UPLOAD.getFileType(), details)
        }

        mBinding.get().setViewModel(viewModel)

        // Tapping the action container opens the date picker, which writes the chosen date into
        // counterText.
        mBinding.get().actionContainer.setOnClickListener { view ->
            context?.let {
                showDatePickerDialog(
                    it, viewModel,
                    mBinding.get().counterText)
            }
        }

    }
    /**
     * The picker opens on today's date, and minDate blocks past dates. The chosen date keeps the
     * current time of day and is stored in seconds, so 1,700,000,000,000 ms becomes 1,700,000,000.
     * The label is then formatted from the stored value.
     */
    private fun showDatePickerDialog(context: Context, viewModel: CarCareEditViewModel, view: TextView) {
        val calendar = Calendar.getInstance()
        val opening = DatePickerDialog(
            context,
            { _, year, month, day ->
                val selectedDateCal = Calendar.getInstance()
                selectedDateCal.set(year, month, day)
                viewModel.setLicenseDate(selectedDateCal.timeInMillis / 1000L)
                view.text = (viewModel.formatDate(viewModel.getLicenseDate(), viewModel.getDateFormat()))
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        opening.datePicker.minDate = calendar.timeInMillis
        opening.show()
    }

    // requestCode 200 picks license images, 201 picks Aadhaar images
    fun pickImages(requestCode: Int) {
        // Allows at most 4 images per pick and shows the image limit message when more are chosen.
        TedImagePicker.with(requireActivity()).max(
            4,
            getString(R.string.imageLimitation)
        ).startMultiImage(object : OnMultiSelectedListener {
            override fun onSelected(uriList: List<Uri>) {
                val paths = ArrayList<String>()
                for (i in uriList.indices) {
                    // Each picked URI is copied into the cache. A failed copy is logged and
                    // skipped, so paths can be shorter than uriList.
                    try {
                        val f: File =
                            PhotoCopier.copyToCache(requireActivity(), uriList[i])
                        paths.add(f.absolutePath)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Any request code other than 200 or 201 drops the copied paths.
                when (requestCode) {
                    200 -> {
                        licenseImageEditAdapter.addImages(paths)
                    }
                    201 -> {
                        aadhaarImageEditAdapter.addImages(paths)
                    }
                }
            }
        })
    }

    fun onAddLicenseImageClicked() {
        pickImages(200)
    }

    fun onAddAadhaarImageClicked() {
        pickImages(201)
    }

    fun onAadhaarImageRemoved(position: Int) {
        aadhaarImageEditAdapter.removeImage(position - 1)

    }

    /**
     * Handles the care details save. Null resources are ignored. On success it dismisses both
     * loading dialogs, notifies the listener, goes back and shows a toast.
     */
    private val resourceObserver: Observer<Resource<Void>> = Observer { resource ->
        if (resource == null)
            return@Observer

        when (resource.status) {
            Status.SUCCESS -> {
                hideProgressDialog()
                val mapActivity = activity
                if (mapActivity is BaseMapActivity) {
                    mapActivity.dismissLoading()
                }
                listener?.onCareDetailsUpdated(viewModel.getCarCareDetails())
                handleBack()
                showToastMessage("Updated Succesfully!")
            }
            Status.LOADING -> showProgressDialog()
            Status.ERROR -> {
                hideProgressDialog()
                val mapActivity = activity
                if (mapActivity is BaseMapActivity) {
                    mapActivity.dismissLoading()
                }
                // Shows the server or repository message carried by the resource for a long
                // duration.
                Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Takes the adapter's list, so the next save validates and sends the latest rows.
     */
    override fun onDriverListChanged(driver: ArrayList<DriverDetail>) {
        this.driver = driver
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
