/*
 * Lets the user edit an existing event and save it again. The event comes in through the fragment
 * arguments and is stored in EditEventViewModel during onCreate, which runs before the view
 * callbacks that read it. bindEvent copies it into the shared create-event layout. The user can
 * pick start and end times through a date dialog followed by a time dialog, replace the banner,
 * edit contacts and keep up to three photos. Saving first checks the form through the view model,
 * then sends the event with a derived status, and only after the server reports success starts the
 * image uploads and deletions. The genre is kept in an activity-scoped GenreViewModel that this
 * screen shares with the genre selection screen.
 */
package com.weldazo.maps.ui.events.editevent

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.DataResource
import com.galvivio.app.module.http.RequestCategory
import com.galvivio.app.module.http.model.events.EventOnPlace
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.ScheduleImageUpload
import com.weldazo.maps.databinding.AbstractCreateEventBinding
import com.weldazo.maps.listener.PlaceEventListener
import com.weldazo.maps.ui.events.ContactAdapter
import com.weldazo.maps.ui.events.EventFormViewModel
import com.weldazo.maps.ui.events.EventPhotosAdapter
import com.weldazo.maps.ui.events.GenreViewModel
import com.weldazo.maps.utils.ImagePicker
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.PhotoFileHelper
import java.io.File
import java.util.Calendar

/**
 * The photo adapter calls back into this fragment for add and remove taps, which change the view
 * model's mediaFiles list directly.
 */
class EditEventFragment : BaseV2Fragment(), EventPhotosAdapter.EventPhotoListener {

    private lateinit var binding: AbstractCreateEventBinding
    private lateinit var editEventViewModel: EditEventViewModel
    /**
     * All three adapters stay null unless the arguments held an event, because they are only built
     * in initCompleted when selectedPlace is set.
     */
    private var phoneAdapter: ContactAdapter? = null
    private var emailAdapter: ContactAdapter? = null
    private var photoAdapter: EventPhotosAdapter? = null
    /**
     * Scoped to the activity, not the fragment, so the genre selection screen can write a value
     * that this fragment observes.
     */
    private var genreViewModel: GenreViewModel? = null
    /**
     * Given the updated event after a successful save; it stays null unless setListener is called.
     */
    private var listener: PlaceEventListener? = null

    companion object {
        /**
         * The event is stored under "key_event", the same key onCreate reads it back from.
         */
        fun newInstance(event: EventOnPlace): EditEventFragment {
            val fragment = EditEventFragment()
            val args = Bundle()
            args.putParcelable("key_event", event)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editEventViewModel = ViewModelProvider(this)[EditEventViewModel::class.java]

        arguments?.let { args ->
            editEventViewModel.selectedPlace = args.getParcelable("key_event")
            // attachments keeps the pictures as they were when the screen opened, so uploadImages
            // can compare them with the edited mediaFiles list.
            editEventViewModel.selectedPlace?.pictures?.let { editEventViewModel.attachments.addAll(it) }
            // organization holds the banner path from opening time, and uploadImages only uploads
            // the banner when the current one differs from it.
            editEventViewModel.selectedPlace?.bannerImage?.let {
                editEventViewModel.organization = it
            }
        }

        activity?.let { act ->
            genreViewModel = ViewModelProvider(act)[GenreViewModel::class.java]
            editEventViewModel.selectedPlace?.genre?.let {
                // Seeds the shared genre so the genre screen and the observer in initCompleted
                // start from the event's genre.
                genreViewModel?.setGenre(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the activity-scoped genre stops this event's genre from carrying into a later
        // form opened in the same activity.
        genreViewModel?.setGenre("")
    }

    /**
     * For the end time the dialog starts on the current start time; for the start time it starts
     * on today. minDate uses the same value, so a start date can't be earlier than today and an
     * end date can't be earlier than the start date.
     */
    private fun showDatePicker(isStartTime: Boolean) {
        val calendar = Calendar.getInstance()
        editEventViewModel.startTime?.let {
            if (!isStartTime) {
                calendar.timeInMillis = it
            }
        }

        val dateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val cal = Calendar.getInstance()
            // set() changes only the date fields, so hour, minute, seconds and millis still come
            // from the moment of the tap until showTimePicker sets hour and minute.
            cal.set(year, monthOfYear, dayOfMonth)
            showTimePicker(isStartTime, cal)
        }

        val dialog = DatePickerDialog(
            context!!, dateListener, calendar.get(Calendar.YEAR), calendar
                .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )

        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.show()
    }

    /**
     * The dialog opens at the current clock time, not the event's time, and the chosen hour and
     * minute are written into the calendar carried over from the date step.
     */
    private fun showTimePicker(isStartTime: Boolean, calendar: Calendar) {
        val cal: Calendar = Calendar.getInstance()
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            if (isStartTime) {
                editEventViewModel.startTime = calendar.timeInMillis
                binding.contentCreateEvent.editTextStartDateTime.setText(editEventViewModel.startTime?.let { editEventViewModel.formatTime(it) })
            } else {
                // The end must be more than 30 minutes (1800 s × 1000 ms) after the start. With a
                // 10:00 start, an end of 10:30 is rejected and the old end time is kept; 10:31 is
                // accepted.
                if (editEventViewModel.startTime != null && calendar.timeInMillis <= editEventViewModel.startTime!! + 1800 * 1000) {
                    Toast.makeText(
                        context, getString(R.string.end_time_must_be_greater),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    editEventViewModel.endTime = calendar.timeInMillis
                    binding.contentCreateEvent.editTextEndDateTime.setText(editEventViewModel.endTime?.let { editEventViewModel.formatTime(it) })
                }
            }
        }
        // The last argument false puts the dialog in 12-hour mode, matching the "h:mm a" format
        // used for the text fields.
        TimePickerDialog(
            context, timeSetListener, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE],
            false
        ).show()
    }

    override fun getScreenClassName(): String {
        return "EditEventFragment"
    }

    override fun getScreenName(): String {
        return "Edit Event Screen"
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_edit_event
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View {
        return binding.appBarLayout
    }

    /**
     * The button shows the opposite of the current status: Published shows unpublish and
     * Unpublished shows publish. Any other status leaves the layout's own text.
     */
    override fun initViews(binding: ViewDataBinding?, view: View) {
        val eventBinding = binding as AbstractCreateEventBinding
        this.binding = eventBinding
        eventBinding.contentCreateEventSecond.btnPreviewDraft.visibility = View.GONE
        val status = editEventViewModel.selectedPlace?.status
        if (status == EventFormViewModel.EventStatus.Published.eventStatus) {
            eventBinding.btnPublishUnpublish.text = getString(R.string.unpublish)
        } else if (status == EventFormViewModel.EventStatus.Unpublished.eventStatus) {
            eventBinding.btnPublishUnpublish.text = getString(R.string.publish)
        }
    }

    override fun initAppBar(view: View, appbar: AppBarLayout?, toolbar: Toolbar?) {
        binding.toolbar.setNavigationOnClickListener {
            handleBack()
        }
    }

    /**
     * Fills the view model and the form from the event. It must run before the adapters are built,
     * because they are given the contact and photo lists filled here.
     */
    private fun bindEvent(place: EventOnPlace) {
        if (!place.bannerImage.isNullOrBlank()) {
            Glide.with(this).load(place.bannerImage).into(binding.imageViewBannerImage)
        }

        // Event times arrive in seconds, the view model keeps milliseconds
        val currentTime = Calendar.getInstance()
        if (place.startTime != null)
            // For example, a startTime of 1000 seconds becomes 1,000,000 ms. When the value is
            // null, the current time is kept, so startTime and endTime are never null after this
            // runs.
            currentTime.timeInMillis = place.startTime!! * 1000
        editEventViewModel.startTime = currentTime.timeInMillis

        val currentTime1 = Calendar.getInstance()
        if (place.endTime != null)
            currentTime1.timeInMillis = place.endTime!! * 1000
        editEventViewModel.endTime = currentTime1.timeInMillis

        binding?.contentCreateEvent?.editTextEventName?.setText(place.eventName)
        binding?.contentCreateEvent?.editTextAddress?.setText(place.location)
        if (place.startTime != null)
            // The text is only set when the event has a time, even though the view model already
            // holds the current time as a fallback.
            binding?.contentCreateEvent?.editTextStartDateTime?.setText(MapUtils2.formatEpochSeconds(
                place.startTime!!,
                "dd/MM/yy  h:mm a"
            ))
        if (place.endTime != null)
            binding?.contentCreateEvent?.editTextEndDateTime?.setText(MapUtils2.formatEpochSeconds(
                place.endTime!!,
                "dd/MM/yy  h:mm a"
            ))

        binding?.contentCreateEvent?.editTextGenre?.setText(place.genre)
        binding?.contentCreateEventSecond?.editTextCompany?.setText(place.organization)
        binding?.contentCreateEvent?.editTextDescription?.setText(place.description)
        // Leave an empty entry to add another contact while fewer than 3 exist
        place.contactEmail?.let { emails ->
            editEventViewModel.contactEmails.clear()
            editEventViewModel.contactEmails.addAll(emails)
            // For example, two stored emails become three entries, the last one blank; three
            // stored emails get no blank entry. A null list leaves the view model's list
            // unchanged.
            if (emails.size < 3) {
                editEventViewModel.contactEmails.add("")
            }
        }
        place.contactNumber?.let { phones ->
            editEventViewModel.contactNumbers.clear()
            editEventViewModel.contactNumbers.addAll(phones)
            if (phones.size < 3) {
                editEventViewModel.contactNumbers.add("")
            }
        }
        place.pictures?.let { pics ->
            editEventViewModel.mediaFiles.clear()
            // Right after this, mediaFiles holds the same pictures as attachments, so uploadImages
            // finds nothing to add or delete until the user changes the photos.
            editEventViewModel.mediaFiles.addAll(pics)
        }

    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

        binding?.contentCreateEventSecond?.recyclerViewContactNumbers?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding?.contentCreateEventSecond?.recyclerViewEmailIds?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding?.contentCreateEventSecond?.recyclerViewAddPhotos?.let {
            // Photos scroll horizontally, while the phone and email lists scroll vertically.
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        editEventViewModel.selectedPlace?.let { event ->
            bindEvent(event)
            phoneAdapter =
                ContactAdapter(context, editEventViewModel.contactNumbers, ContactAdapter.ContactType.PHONE)
            emailAdapter = ContactAdapter(context, editEventViewModel.contactEmails, ContactAdapter.ContactType.EMAIL)

            binding?.contentCreateEventSecond?.recyclerViewContactNumbers?.adapter = phoneAdapter
            binding?.contentCreateEventSecond?.recyclerViewEmailIds?.adapter = emailAdapter

            photoAdapter = EventPhotosAdapter(context, editEventViewModel.mediaFiles, this)
            binding?.contentCreateEventSecond?.recyclerViewAddPhotos?.adapter = photoAdapter
        }

        binding?.contentCreateEvent?.editTextStartDateTime?.setOnClickListener {
            showDatePicker(true)
        }

        binding?.contentCreateEvent?.editTextEndDateTime?.setOnClickListener {
            showDatePicker(false)
        }

        binding?.fabEventsCamera?.setOnClickListener {
            pickImage()
        }


        // Opens the genre selection screen with the current text; the choice comes back through
        // genreViewModel and is shown by the observer below.
        binding?.contentCreateEvent?.editTextGenre?.setOnClickListener {
            (activity as BaseActivity).let { act ->
                MapNavigator
                    .getInstance()
                    .showSelectGenre(act, binding.contentCreateEvent.editTextGenre.text.toString())
            }
        }

        genreViewModel?.genreData?.observe(this) { genre ->
            binding?.contentCreateEvent?.editTextGenre?.setText(genre)
        }

        binding?.btnUpdate?.setOnClickListener {
            // false keeps the current published state, and true flips it; publishEvent works out
            // the actual status.
            saveEvent(false)
        }

        binding?.btnPublishUnpublish?.setOnClickListener {
            saveEvent(true)
        }
    }

    /**
     * Reads the form fields and hands them to the view model for checking. Only a SUCCESS result
     * goes on to publishEvent. Each other result shows an inline field error or a snackbar and
     * leaves the event unsaved. Each call registers a new observer on the LiveData that is
     * returned.
     */
    private fun saveEvent(isPublish: Boolean) {
        val eventName = binding.contentCreateEvent.editTextEventName.text.toString()
        val eventLocation = binding.contentCreateEvent.editTextAddress.text.toString()
        val eventDescription = binding.contentCreateEvent.editTextDescription.text.toString()
        val eventGenre = binding.contentCreateEvent.editTextGenre.text.toString()

        val validateEvent =
            editEventViewModel.validateEvent(eventName, eventLocation, eventDescription, eventGenre)
        validateEvent.observe(this) {
            when (it) {
                EditEventViewModel.ValidationResult.SUCCESS -> publishEvent(isPublish)
                EditEventViewModel.ValidationResult.EMPTY_EVENT_NAME -> binding.contentCreateEvent.inputLayoutEventName.error =
                    getString(R.string.event_name_required)
                EditEventViewModel.ValidationResult.EMPTY_GENRE -> binding.contentCreateEvent.editTextGenre.error =
                    getString(R.string.please_select_genre)
                EditEventViewModel.ValidationResult.MIN_LENGTH_DESC -> binding.contentCreateEvent.inputLayoutDesc.error =
                    getString(R.string.description_event_validation)
                EditEventViewModel.ValidationResult.EMPTY_END_TIME -> (activity as BaseActivity).showSnackbar(getString(R.string.select_end_time))
                EditEventViewModel.ValidationResult.EMPTY_START_TIME -> (activity as BaseActivity).showSnackbar(getString(R.string.select_start_time))
                EditEventViewModel.ValidationResult.EMPTY_PHONE_LIST ->
                    (activity as BaseActivity).showSnackbar(getString(R.string.contact_number_validation_msg))

                EditEventViewModel.ValidationResult.EMPTY_EMAIL_LIST ->
                    (activity as BaseActivity).showSnackbar(getString(R.string.contact_email_validation_msg))
                null -> TODO()
            }
        }
    }

    private fun pickImage() {
        ImagePicker.pickSingleImage(requireActivity()) { uri ->

            editEventViewModel.selectedPlace?.bannerImage =
                PhotoFileHelper.copyPhotoToCache(requireActivity(), uri).absolutePath
            Glide.with(this).load(uri).into(binding.imageViewBannerImage)
            // Hides the upload prompt, since a banner is now shown.
            binding.textViewUploadBanner.visibility = View.GONE
        }
    }

    private fun uploadImages() {
        // Newly added photos get uploaded, photos removed from the event get deleted
        val list = arrayListOf<File>()
        val attachments = arrayListOf<String>()
        // Example: with attachments [a/1.jpg, a/2.jpg] and mediaFiles [a/2.jpg, /cache/3.jpg],
        // list gets /cache/3.jpg and attachments gets "1.jpg". Removed photos are identified only
        // by the text after the last slash.
        for (i in editEventViewModel.mediaFiles) {
            if (!editEventViewModel.attachments.contains(i)) {
                list.add(File(i))
            }
        }

        for (i in editEventViewModel.attachments) {
            if (!editEventViewModel.mediaFiles.contains(i)) {
                attachments.add(i.substringAfterLast("/"))
            }
        }

        // For a resourceLocation like "x/events/42" this gives "42". If "events/" is missing,
        // Kotlin's substringAfter returns the whole string.
        val companyId = editEventViewModel.selectedPlace?.resourceLocation?.substringAfter("events/")
        val eloc = editEventViewModel.selectedPlace?.locationEloc

        // Upload the banner only when it differs from the one the event was opened with
        editEventViewModel.selectedPlace?.bannerImage?.let {
            if (editEventViewModel.organization != it) {
                // Both uploads need eloc; without it nothing is scheduled, but the deletion below
                // can still run.
                if (eloc != null) {
                    ScheduleImageUpload.startImageUpload(
                        activity,
                        arrayListOf(File(it)),
                        RequestCategory.EVENTS_BANNER,
                        companyId,
                        eloc
                    )
                }
            }
        }

        if (eloc != null) {
            ScheduleImageUpload.startImageUpload(
                activity,
                list,
                RequestCategory.EVENTS_PREVIEW,
                companyId,
                eloc
            )
        }

        // Deletion is requested only when something was removed and the event has a resource
        // location.
        if (companyId != null && attachments.isNotEmpty()) {
            editEventViewModel.uploadEventFiles(
                companyId,
                attachments
            ).observe(this) {
            }
        }
    }

    /**
     * Turns the update response into UI actions. On success it notifies the listener, starts the
     * image uploads and deletions, shows a snackbar and leaves the screen, so images are only
     * touched after the event itself has saved. Errors show the first reason phrase, exceptions
     * show their message, and LOADING shows the progress dialog.
     */
    private fun handleEventResponse(it: DataResource<EventOnPlace>?) {
        when (it?.status) {
            DataResource.Status2.API_SUCCESS -> {
                hideProgressDialog()
                it.data?.let { eventOnPlace ->
                    listener?.onPlaceEvent(eventOnPlace)
                }
                uploadImages()
                (activity as BaseActivity).showSnackbar(getString(R.string.event_updated_successfully))
                handleBack()
            }
            DataResource.Status2.API_ERROR -> {
                hideProgressDialog()
                if (!it.errors.isNullOrEmpty())
                    (activity as BaseActivity).showSnackbar(it.errors?.get(0)?.reasonPhrase)
            }
            DataResource.Status2.EXCEPTION -> {
                hideProgressDialog()
                (activity as BaseActivity).showSnackbar(it.message)
            }

            DataResource.Status2.LOADING -> {
                showProgressDialog()
            }
            null -> {}
        }

    }

    /**
     * The status is chosen as follows. Published with publish becomes Unpublished, and Published
     * with update stays Published. Unpublished with publish becomes Published, and Unpublished
     * with update stays Unpublished. Any other status becomes Published.
     */
    private fun publishEvent(isPublish: Boolean) {
        val status = if (editEventViewModel.selectedPlace?.status == EventFormViewModel.EventStatus.Published.eventStatus) {
            if (isPublish) {
                EventFormViewModel.EventStatus.Unpublished
            } else {
                EventFormViewModel.EventStatus.Published
            }
        } else {
            if (isPublish || editEventViewModel.selectedPlace?.status != EventFormViewModel.EventStatus.Unpublished.eventStatus) {
                EventFormViewModel.EventStatus.Published
            } else {
                EventFormViewModel.EventStatus.Unpublished
            }
        }

        val eventName = binding.contentCreateEvent.editTextEventName.text.toString()
        val eventLocation = binding.contentCreateEvent.editTextAddress.text.toString()
        val eventDescription = binding.contentCreateEvent.editTextDescription.text.toString()
        val eventGenre = binding.contentCreateEvent.editTextGenre.text.toString()
        val organization = binding.contentCreateEventSecond.editTextCompany.text.toString()

        // The name, location, description and genre are read from the fields again, so the values
        // sent are whatever the fields hold at this moment.
        editEventViewModel.createEvent(eventName, eventLocation, eventDescription, eventGenre, organization, status)
            .observe(this) {
                handleEventResponse(it)
            }


    }

    fun setListener(listener: PlaceEventListener?) {
        this.listener = listener
    }

    override fun onAddPhotoClicked() {
        // Photos are capped at three. Picking several files adds them one by one until the cap is
        // reached, then shows a snackbar and drops the rest. For example, with one photo already
        // present and four picked, two are added.
        if (editEventViewModel.mediaFiles.size >= 3) {
            (activity as BaseActivity).showSnackbar("Sorry! Only 3 photos can be uploaded at a time.")
        } else {
            ImagePicker.pickFiles(requireActivity()) { files ->
                for (file in files) {
                    if (editEventViewModel.mediaFiles.size < 3) {
                        editEventViewModel.mediaFiles.add(file.absolutePath)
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
                // Refreshes the whole list because the number of added items varies.
                photoAdapter?.notifyDataSetChanged()

            }
        }
    }

    override fun onPhotoClicked(position: Int, viewBindingAdapterPosition: Int) {
        // Removes the item by list position, and the animation uses the adapter position. Example:
        // with three photos, removing position 1 leaves two, and items are refreshed from 1 with a
        // count of 2 + 1 − 1 = 2.
        editEventViewModel.mediaFiles.removeAt(position)
        photoAdapter?.notifyItemRemoved(
            viewBindingAdapterPosition
        )
        photoAdapter?.notifyItemRangeChanged(
            viewBindingAdapterPosition,
            editEventViewModel.mediaFiles.size + 1 - viewBindingAdapterPosition
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When the first two results are granted, request code 103 retries the banner pick. Any
        // other result shows the camera-permission toast.
        when {
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED -> {
                when (requestCode) {
                    103 -> pickImage()
                }
            }
            else -> Toast.makeText(
                context, getString(R.string.camera_permission_to_continue),
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
