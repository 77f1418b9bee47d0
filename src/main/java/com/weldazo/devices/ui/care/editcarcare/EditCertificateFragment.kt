/*
 * Edits a vehicle's document records: three image lists (registration, pollution, insurance) with
 * an expiry date each, plus number and notes fields, saved from the toolbar. onCreate gets the
 * view model and loads the passed CarCareDetails, initViews stores the binding, and initCompleted
 * then wires the adapters and click handlers, so that order must hold. Picked images are copied to
 * cache and handed to the matching adapter by request code. On save, upload work is queued for
 * each non-empty file list, the details are saved, and the observed result drives the progress
 * dialog, back navigation and the DocumentUpdateListener callback.
 */
package com.weldazo.devices.ui.care.editcarcare

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.MenuIds
import com.weldazo.devices.ViewIds
import com.weldazo.devices.databinding.EditCarCareBindingImpl
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.care.adapter.InsuranceImageAdapter
import com.weldazo.devices.ui.care.adapter.PollutionImageAdapter
import com.weldazo.devices.ui.care.adapter.RegistrationImageAdapter
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.PhotoCopier
import com.weldazo.devices.util.ScheduleImageUpload
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.File
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject

class EditCertificateFragment : BaseFragment() {

    /**
     * Callback for the host, fired only after a successful save with the view model's current
     * details.
     */
    interface DocumentUpdateListener {
        fun onDocumentUpdated(config: CarCareDetails?)
    }

    /**
     * newInstance writes its arguments under keys that must match the ones onCreate reads back.
     */
    companion object Factory {
        /**
         * These codes are only compared inside the pickImages callback to choose which adapter
         * gets the new paths.
         */
        const val RQS_OPEN_IMAGE_REGISTRATION = 200
        const val RQS_OPEN_IMAGE_POLL = 201
        const val RQS_OPEN_IMAGE_INSURANCE = 202

        @JvmStatic
        fun newInstance(
            entityId: Long,
            documentType: MappingConstants.FileTypeValue,
            config: CarCareDetails?
        ): EditCertificateFragment {
            val editCarCareFragment = EditCertificateFragment()
            val args = Bundle()
            args.putLong("entity_id", entityId)
            args.putString("doc_type", documentType.fileType)
            // A null config is allowed, and onCreate then skips loading any details.
            args.putSerializable("car_config", config)
            editCarCareFragment.arguments = args
            return editCarCareFragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Emptied in onDestroyView so no views outlive the fragment's view.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Assigned in initViews, and every get() in the click handlers and initCompleted depends on
     * that having run first.
     */
    private lateinit var mBinding: FragmentScopedValue<EditCarCareBindingImpl>
    private lateinit var editCarCareViewModel: CarCareEditViewModel
    /**
     * Stays 0 when no arguments are supplied, and that 0 is then sent to the upload and save
     * calls.
     */
    private var entityId: Long = 0
    private var registrationAdapter: RegistrationImageAdapter? = null
    private var pollutionAdapter: PollutionImageAdapter? = null
    private var insuranceAdapter: InsuranceImageAdapter? = null
    private var listener: DocumentUpdateListener? = null
    /**
     * One shared observer instance, so every save result goes through onResourceChanged and
     * handleResponse.
     */
    private val responseObserver = Observer<Resource<Void>> { resource -> onResourceChanged(resource) }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_edit_certificate
    }

    override fun initAppBar(
        view: View?,
        container: AppBarLayout?,
        toolbar: Toolbar?
    ) {
        toolbar?.setNavigationOnClickListener { view -> onNavigationClick(view) }
        toolbar?.title = getString(DeviceResourceIds.edit_car_documents)
        toolbar?.inflateMenu(MenuIds.menu_care)
        // In this screen the care menu shows save and hides edit.
        toolbar?.menu?.findItem(ViewIds.menu_save)?.isVisible = true
        toolbar?.menu?.findItem(ViewIds.menu_edit)?.isVisible = false
    }

    /**
     * Needs editCarCareViewModel from onCreate and mBinding from initViews, otherwise the lateinit
     * properties throw when first read.
     */
    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        mBinding.get().editViewModel = editCarCareViewModel
        val context = context
        mBinding.get().servicesList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.get().historyList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.get().partsList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        // Each adapter gets the list from the view model, and its callbacks route an image tap to
        // removal and the add tile to the image picker.
        registrationAdapter = RegistrationImageAdapter(
            context,
            editCarCareViewModel.getRegistrationUrls() as ArrayList<String?>,
            object : RegistrationImageAdapter.RegistrationAdapterCallbacks {
                override fun onImageClick(position: Int) = onRegistrationItemRemoved(position)
                override fun onAddFilesClick() = onAddRegistration() }
        )
        pollutionAdapter = PollutionImageAdapter(
            context,
            editCarCareViewModel.getPollutionUrls() as ArrayList<String?>,
            object : PollutionImageAdapter.PollutionAdapterCallbacks {
                override fun onImageClick(position: Int) = onPollutionItemRemoved(position)
                override fun onAddFilesClick() = onAddPollution() }
        )
        insuranceAdapter = InsuranceImageAdapter(
            context,
            editCarCareViewModel.getInsuranceUrls() as ArrayList<String?>,
            object : InsuranceImageAdapter.InsuranceAdapterCallbacks {
                override fun onImageClick(position: Int) = onInsuranceItemRemoved(position)
                override fun onAddFilesClick() = onAddInsurance() }
        )
        // The binding names don't match the contents: servicesList holds registration images,
        // historyList pollution and partsList insurance.
        mBinding.get().servicesList.adapter = registrationAdapter
        mBinding.get().historyList.adapter = pollutionAdapter
        mBinding.get().partsList.adapter = insuranceAdapter
        toolbar?.setOnMenuItemClickListener { item -> onMenuItemClick(item) }
        // detailsLayout opens the registration date, buttonLayout the pollution date and
        // headerLayout the insurance date.
        mBinding.get().detailsLayout.setOnClickListener { view -> onRegistrationDateClick(view) }
        mBinding.get().buttonLayout.setOnClickListener { view -> onPollutionDateClick(view) }
        mBinding.get().headerLayout.setOnClickListener { view -> onInsuranceDateClick(view) }
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding?>?, savedView: View?) {
        // The shared binding is cast to this screen's binding type and scoped to the fragment.
        mBinding = FragmentScopedValue(this, scopedBinding?.get() as EditCarCareBindingImpl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner gives one view model per fragment, kept across
        // configuration changes.
        editCarCareViewModel = ViewModelProvider(this, viewModelFactory)
            .get(CarCareEditViewModel::class.java)

        val args = arguments
        args?.let {

            // The details are always loaded with the registration file type, whatever document
            // type was passed in.
            entityId = it.getLong("entity_id");
            (it.getSerializable("car_config") as? CarCareDetails)?.let { config ->
                editCarCareViewModel.loadCarCareDetails(MappingConstants.FileTypeValue.REGISTRATION_UPLOAD.fileType,
                    config
                )
            }
        }
        AnalyticsTracker.getInstance().trackScreen("Care Edit Screen")
    }

    override fun getScreenName(): String {
        return "Edit Vehicle documents Screen"
    }

    override fun getScreenClassName(): String {
        return "EditCertificateFragment"
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.get().emptyState.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    fun setListener(listener: DocumentUpdateListener) {
        this.listener = listener
    }

    /**
     * A null resource or any other status falls through to the empty branch and nothing happens.
     */
    private fun handleResponse(resource: Resource<Void>?) {
        when (resource?.status) {
            Status.LOADING -> showProgressDialog()
            Status.SUCCESS -> {
                hideProgressDialog()
                // handleBack runs before the listener call, so the host gets the updated details
                // after navigation has started.
                handleBack()
                listener?.onDocumentUpdated(editCarCareViewModel.getCarCareDetails())
                Toast.makeText(context, "Updated Successfully!", Toast.LENGTH_LONG).show()

            }
            Status.ERROR -> {
                hideProgressDialog()
                // On error the dialog is hidden and the fragment stays open, so the user can try
                // the save again.
                Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()

            }
            else -> {}
        }
    }

    private fun onNavigationClick(view: View) {
        handleBack()
    }

    /**
     * Each pick allows at most four images, and every chosen URI is copied into the app cache so
     * its absolute file path can be stored.
     */
    fun pickImages(requestCode: Int) {
        val activity = requireActivity()
        TedImagePicker.with(activity)
            .max(4, getString(DeviceResourceIds.imageLimitation))
            .startMultiImage { uris ->
                val paths = ArrayList<String>()
                for (i in uris.indices) {
                    //cache loc
                    try {
                        paths.add(
                            PhotoCopier.copyToCache(requireActivity(), uris[i]).absolutePath
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // An unknown request code adds nothing.
                when (requestCode) {
                    RQS_OPEN_IMAGE_REGISTRATION -> registrationAdapter?.addImages(paths)
                    RQS_OPEN_IMAGE_POLL -> pollutionAdapter?.addImages(paths)
                    RQS_OPEN_IMAGE_INSURANCE -> insuranceAdapter?.addImages(paths)
                }
            }
    }

    /**
     * Runs on any toolbar item, but only the save item does work, and it always returns true so
     * the click counts as consumed.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == ViewIds.menu_save) {
            val reg: ArrayList<File> = editCarCareViewModel.getRegistrationFilesToUpload()
            val poll: ArrayList<File> = editCarCareViewModel.getPollutionFilesToUpload()
            val ins: ArrayList<File> = editCarCareViewModel.getInsuranceFilesToUpload()
            // An upload is queued only for a list that has files, tagged with the entity id, a
            // fixed "0" and that list's file type.
            if (reg.size > 0) {
                ScheduleImageUpload.enqueue(
                    activity,
                    reg,
                    entityId.toString(),
                    "0",
                    MappingConstants.FileTypeValue.REGISTRATION_UPLOAD.fileType
                )
            }
            if (poll.size > 0) {
                ScheduleImageUpload.enqueue(
                    activity,
                    poll,
                    entityId.toString(),
                    "0",
                    MappingConstants.FileTypeValue.POLLUTION_UPLOAD.fileType
                )
            }
            if (ins.size > 0) {
                ScheduleImageUpload.enqueue(
                    activity,
                    ins,
                    entityId.toString(),
                    "0",
                    MappingConstants.FileTypeValue.INSURANCE_UPLOAD.fileType
                )
            }

            // The number text is passed as both the first and third argument, notes as the second,
            // and null as the last.
            editCarCareViewModel.saveCarCareDetails(
                entityId,
                mBinding.get().numberInput.text.toString(),
                mBinding.get().notesInput.text.toString(),
                mBinding.get().numberInput.text.toString(),
                null
            ).observe(
                this,
                responseObserver
            )
        }
        return true
    }

    private fun onResourceChanged(resource: Resource<Void>?) {
        handleResponse(resource)
    }

    /**
     * All three date handlers do nothing when the fragment is not attached to a context.
     */
    private fun onRegistrationDateClick(v: View?) {
        val context = context
        if (context != null) {
            showDatePicker(
                context,
                mBinding.get().textViewDataPicker1,
                MappingConstants.FileTypeValue.REGISTRATION_UPLOAD.fileType
            )
        }
    }

    private fun onPollutionDateClick(view: View) {
        val context = context
        if (context != null) {
            showDatePicker(
                context,
                mBinding.get().textViewDataPicker2,
                MappingConstants.FileTypeValue.POLLUTION_UPLOAD.fileType
            )
        }
    }

    private fun onInsuranceDateClick(view: View) {
        val context = context
        if (context != null) {
            showDatePicker(
                context,
                mBinding.get().textViewDataPicker,
                MappingConstants.FileTypeValue.INSURANCE_UPLOAD.fileType
            )
        }
    }

    /**
     * The dialog opens on today's date, and minDate is set from the same calendar, so past days
     * can't be picked.
     */
    private fun showDatePicker(context: Context, txtView: TextView, fileType: String) {
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            context,
            { picker, year, month, dayOfMonth ->
                onDateSet(
                    fileType,
                    txtView,
                    picker,
                    year,
                    month,
                    dayOfMonth
                )
            }, year, month, day
        )
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    /**
     * calendar.set changes only the date, so the time of day stays the current one.
     */
    private fun onDateSet(
        fileType: String,
        txtView: TextView,
        picker: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        // The view model gets seconds, not milliseconds: 1,700,000,000,123 ms becomes
        // 1,700,000,000.
        val milliTime: Long = calendar.timeInMillis / 1000
        // The file type picks which setter gets the date, and a type that matches none of them
        // only updates the text.
        if (fileType.equals(MappingConstants.FileTypeValue.REGISTRATION_UPLOAD.fileType)) editCarCareViewModel.setRegistrationDate(
            calendar.timeInMillis / 1000) else if (fileType.equals(MappingConstants.FileTypeValue.INSURANCE_UPLOAD.fileType)) editCarCareViewModel.setInsuranceDate(
            calendar.timeInMillis / 1000) else if (fileType.equals(MappingConstants.FileTypeValue.POLLUTION_UPLOAD.fileType)) editCarCareViewModel.setPollutionDate(
            calendar.timeInMillis / 1000)

        // The label is built from the same seconds value, formatted with the view model's date
        // format.
        txtView.setText(editCarCareViewModel.formatDate(milliTime,
            editCarCareViewModel.getDateFormat()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * The adapter position is one ahead of the image index: a tap at position 3 removes image 2.
     */
    fun onPollutionItemRemoved(position: Int) {
        pollutionAdapter?.removeImage(position - 1)
    }

    /**
     * Uses the same offset of one as the pollution handler, so position 1 removes the first
     * registration image.
     */
    fun onRegistrationItemRemoved(position: Int) {
        registrationAdapter?.removeImage(position - 1)
    }

    /**
     * The add handlers only pass their request code to pickImages, which later sends the paths to
     * the matching adapter.
     */
    fun onAddPollution() {
        pickImages(RQS_OPEN_IMAGE_POLL)
    }

    fun onAddInsurance() {
        pickImages(RQS_OPEN_IMAGE_INSURANCE)
    }

    /**
     * Uses the same offset of one, so position 2 removes the second insurance image.
     */
    fun onInsuranceItemRemoved(position: Int) {
        insuranceAdapter?.removeImage(position - 1)
    }

    fun onAddRegistration() {
        pickImages(RQS_OPEN_IMAGE_REGISTRATION)
    }
}
