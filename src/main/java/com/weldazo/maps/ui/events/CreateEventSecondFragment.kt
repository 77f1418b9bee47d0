/*
 * Second step of an event-creation form: it collects up to three photos, a picked video, phone
 * numbers, emails and a company name, then submits the event. It gets EventFormViewModel scoped to
 * the activity in onCreate, so the request, place, genre and attachment list are shared with the
 * other screens that use that view model. initCompleted connects three RecyclerViews to adapters
 * that hold the view model's attachment list and this fragment's own phone and email lists, so
 * changes made elsewhere only need adapter notify calls. Saving validates the contacts, copies the
 * form into the view model and observes createEvent only when connected. handleApiResult then
 * navigates or shows a dialog and schedules image uploads keyed by the returned event id.
 */
package com.weldazo.maps.ui.events

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.DataResource
import com.galvivio.app.module.http.RequestCategory
import com.galvivio.app.module.http.model.events.EventOnPlace
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.ScheduleImageUpload
import com.weldazo.maps.databinding.AppBarBinding
import com.weldazo.maps.ui.events.eventdetails.EventDetailsViewModel
import com.weldazo.maps.utils.ConnectivityGuard
import com.weldazo.maps.utils.ImagePicker
import java.io.File

class CreateEventSecondFragment : BaseV2Fragment(), EventPhotosAdapter.EventPhotoListener {

    /**
     * Returns a new instance with an empty argument bundle; this class never reads any arguments.
     */
    companion object Factory {
        fun create(): CreateEventSecondFragment {
            val fragment = CreateEventSecondFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getScreenClassName(): String {
        return "CreateEventSecondFragment"
    }

    override fun getScreenName(): String {
        return "Create Event Second Screen"
    }

    /**
     * Set in onCreate and null only if there was no activity then, in which case every viewModel?.
     * call below does nothing.
     */
    private var viewModel: EventFormViewModel? = null

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById(R.id.app_bar_layout)
    }

    override fun inflateLayout(): Int {
        // Pan mode is set while this screen is inflated, and onDestroyView sets adjust-nothing
        // again when the view goes away.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.fragment_create_event_second
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener {
            handleBack()
        }
        // The title text is the publish action and saves with Published status, while the draft
        // button in initCompleted saves as Unpublished.
        binding.titleText?.setOnClickListener {
            saveEvent(EventFormViewModel.EventStatus.Published)
        }
    }

    private var photoAdapter: EventPhotosAdapter? = null
    /**
     * The same list instance goes to phoneAdapter, fillRequestDetails and EventOnPlace, so what
     * gets submitted is whatever this list holds at save time.
     */
    private val phoneNumbers: ArrayList<String> = arrayListOf()
    private var phoneAdapter: ContactAdapter? = null

    private val emails: ArrayList<String> = arrayListOf()
    private var emailAdapter: ContactAdapter? = null

    private lateinit var binding: AppBarBinding
    override fun initViews(binding: ViewDataBinding?, view: View) {
        // initAppBar and initCompleted both read binding, so they rely on this assignment running
        // first; otherwise the lateinit access throws.
        this.binding = binding as AppBarBinding
    }


    override fun initCompleted(view: View, bundle: Bundle?) {
        binding.appBarInclude!!.recyclerViewAddPhotos.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.appBarInclude!!.recyclerViewContactNumbers.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL,
            false
        )
        binding.appBarInclude!!.recyclerViewEmailIds.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL,
            false
        )
        // photoAdapter stays null when there is no view model; otherwise it shares the attachments
        // list, so the adds and removals below only need notify calls.
        photoAdapter = viewModel?.attachments?.let {
            EventPhotosAdapter(
                context,
                it,
                this
            )
        }
        binding.appBarInclude!!.recyclerViewAddPhotos.adapter = photoAdapter

        // Each contact list starts with one empty string, giving each adapter one blank item.
        phoneNumbers.add("")
        emails.add("")

        phoneAdapter = ContactAdapter(context, phoneNumbers, ContactAdapter.ContactType.PHONE)
        emailAdapter = ContactAdapter(context, emails, ContactAdapter.ContactType.EMAIL)

        binding.appBarInclude!!.recyclerViewContactNumbers.adapter = phoneAdapter
        binding.appBarInclude!!.recyclerViewEmailIds.adapter = emailAdapter

        binding.appBarInclude!!.imageViewAddVideo.setOnClickListener {
            pickVideo()
        }
        binding.appBarInclude!!.btnPreviewDraft.setOnClickListener {
            saveEvent(EventFormViewModel.EventStatus.Unpublished)
        }
    }

    private fun saveEvent(
        status: EventFormViewModel.EventStatus,
    ) {
        // Nothing is sent unless validateFields passes. The form is copied into the view model
        // before the request so that createEvent sees the current contacts and company.
        if (validateFields()) {
            viewModel?.fillRequestDetails(
                phoneNumbers, emails,
                binding.appBarInclude!!.editTextCompany.text.toString(),
                status,
                false
            )
            // The request only runs when connected. The fragment is the lifecycle owner, and
            // status is captured so the result handler knows whether to publish or save a draft.
            ConnectivityGuard.runIfConnected(context) {
                viewModel?.createEvent()?.observe(this) {
                    handleApiResult(it, status)
                }
            }
        }
    }

    private fun pickVideo() {
        // The action is replaced by ACTION_GET_CONTENT on the next lines, so the intent becomes a
        // get-content chooser restricted to video types, keeping the MediaStore URI as its data,
        // with request code 104.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, 104)
    }

    private fun handleApiResult(
        data: DataResource<String>?,
        status: EventFormViewModel.EventStatus?
    ) {
        // A null resource is ignored. LOADING shows the progress dialog, and every other status
        // hides it first.
        data?.also {
            when (it.status) {
                DataResource.Status2.LOADING -> {
                    showProgressDialog()
                }

                DataResource.Status2.API_SUCCESS -> {
                    hideProgressDialog()
                    // Navigation is skipped when a fragment transaction is not safe, but the image
                    // upload below still runs.
                    if (isSaveToPerformFragmentTransaction) {
                        if (status == EventFormViewModel.EventStatus.Published) {
                            MapNavigator.getInstance().showEventCreatedSuccess(
                                activity as BaseActivity,
                                it.data.toString(),
                                viewModel?.request?.eventName
                                    ?: "",
                                EventCreatedSuccessFragment.EventOrigin.CREATE_EVENT
                            )
                        } else if (status == EventFormViewModel.EventStatus.Unpublished) {
                            showSavedDialog(it.data)
                        }
                    }
                    // data is the created event's key, and images are uploaded for both published
                    // and draft saves.
                    it.data?.let { eventKey ->
                        uploadImages(eventKey)
                    }
                }

                DataResource.Status2.API_ERROR -> {
                    hideProgressDialog()
                    // Only the first error's reason phrase is shown, and nothing is shown when the
                    // list is null or empty.
                    if (!it.errors.isNullOrEmpty()) {
                        (activity as BaseActivity).showSnackbar(it.errors?.get(0)?.reasonPhrase)
                    }
                }

                DataResource.Status2.EXCEPTION -> {
                    hideProgressDialog()
                    (activity as BaseActivity).showSnackbar(it.message)
                }
            }
        }
    }

    /**
     * Used for draft saves, with keyName as the event key. Ok pops back to
     * CreateEventFirstFragment and opens the event details built from view model state. The
     * dismiss listener also pops back, so closing the dialog in any way returns to the first
     * screen.
     */
    private fun showSavedDialog(data: String?) {
        data?.let { keyName ->
            val message = "Your event <b>\"${viewModel?.request?.eventName}\"</b> saved successfully\n" +
                    "in My Saves"
            context?.let {
                AlertDialog.Builder(it)
                    .setMessage(Html.fromHtml(message))
                    .setPositiveButton("Ok") { dialog, _ ->
                        if (isSaveToPerformFragmentTransaction) {
                            (activity as BaseActivity).popBackStackTo("CreateEventFirstFragment")
                            viewModel?.let { data ->
                                val photos: ArrayList<String> = arrayListOf()
                                photos.addAll(data.attachments)
                                val placeOnMap = EventOnPlace(
                                    data.request,
                                    data.selectedGenre,
                                    data.place?.placeId,
                                    photos,
                                    null,
                                    keyName,
                                    emails,
                                    phoneNumbers
                                )
                                MapNavigator.getInstance().openEventDetails(
                                    activity as BaseActivity,
                                    placeOnMap,
                                    EventDetailsViewModel.EventScreenSource.CREATE_EVENT
                                )
                            }
                        }
                        dialog.dismiss()
                    }.setOnDismissListener {
                        it.dismiss()
                        if (isSaveToPerformFragmentTransaction) {
                            (activity as BaseActivity).popBackStackTo(
                                "CreateEventFirstFragment"
                            )
                        }
                    }
                    .setTitle("Event Saved")
                    .show()
            }
        }
    }

    private fun uploadImages(id: String) {
        val placeId = viewModel?.place?.placeId
        // For example, "events/abc123" gives "abc123"; if "events/" is missing, substringAfter
        // returns the whole id unchanged.
        val eventId = id.substringAfter("events/")
        val images = ArrayList<File>()
        viewModel?.attachments?.forEach {
            images.add(File(it))
        }
        // Without a placeId neither the preview photos nor the banner are scheduled.
        if (placeId != null) {
            ScheduleImageUpload.startImageUpload(
                activity,
                images,
                RequestCategory.EVENTS_PREVIEW,
                eventId,
                placeId
            )
            // The selected genre string serves as the banner file's path, and it is also passed as
            // the final argument where the preview upload passes placeId.
            val genrePhoto = viewModel?.selectedGenre
            if (!genrePhoto.isNullOrBlank()) {
                val f: ArrayList<File> = ArrayList()
                f.add(File(genrePhoto))
                ScheduleImageUpload.startImageUpload(
                    activity,
                    f,
                    RequestCategory.EVENTS_BANNER,
                    eventId,
                    genrePhoto,
                )
            }
        }
    }

    private fun validateFields(): Boolean {
        viewModel?.apply {
            // Each list is checked as a copy typed ArrayList<String?>. The phone check comes
            // first, so when both lists fail only the phone message appears.
            if (!anyNotBlank(ArrayList<String?>(phoneNumbers))) {
                (activity as BaseActivity).showSnackbar(
                    getString(R.string.contact_number_validation_msg)
                )
                return false
            }
            if (!anyNotBlank(ArrayList<String?>(emails))) {
                (activity as BaseActivity).showSnackbar(
                    getString(R.string.contact_email_validation_msg)
                )
                return false
            }
        }
        // With no view model both checks are skipped and validation passes.
        return true
    }

    override fun onAddPhotoClicked() {
        // The double-bang throws if there is no view model. Three photos is the cap, checked here
        // before picking and again for each picked file.
        val size = viewModel?.attachments!!.size
        if (size >= 3) {
            (activity as BaseActivity).showSnackbar("Sorry! Only 3 photos can be uploaded at a time.")
        } else {
            // For example, with one photo attached and four picked, two are added; the third hits
            // the cap, shows the snackbar and breaks, so the fourth is never looked at.
            ImagePicker.pickFiles(requireActivity()) { files ->
                for (file in files) {
                    if (viewModel!!.attachments.size < 3) {
                        viewModel!!.attachments.add(file.absolutePath)
                    } else {
                        (activity as? BaseActivity)?.showCustomSnackbar(
                            context?.getString(R.string.imageLimitation),
                            R.drawable.dr_snackbar_bg_black,
                            0,
                            R.color.colorPrimary
                        )
                        break
                    }
                }
                // One full refresh after the loop covers however many files were added.
                photoAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = activity?.let {
            ViewModelProvider(it).get(EventFormViewModel::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the adjust-pan mode set in inflateLayout, so other screens don't inherit it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onPhotoClicked(index: Int, position: Int) {
        // The list entry is removed by index but the adapter is told about position. The range
        // update from position, with the new size as its count, rebinds the rows that follow.
        viewModel?.attachments?.removeAt(index)
        photoAdapter?.notifyItemRemoved(position)
        viewModel?.attachments?.size?.let {
            photoAdapter?.notifyItemRangeChanged(position, it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The photo pick is retried only when the first two grant results are both granted;
        // otherwise a toast asks for the camera permission.
        if (grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {
            onAddPhotoClicked()
        } else {
            (requireActivity() as BaseMapActivity).showToastText(getString(R.string.camera_permission_to_continue))
        }
    }
}
