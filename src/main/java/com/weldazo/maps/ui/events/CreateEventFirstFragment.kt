/*
 * Runs the first step of an event-creation form, collecting a name, start and end times, a place,
 * a cover image, a genre and a description. The values are stored in an EventFormViewModel and a
 * GenreViewModel, both scoped to the activity so that other screens share the same state. A date
 * pick leads straight into a time pick, and the result is saved to the view model as epoch millis.
 * The place comes either from the fragment arguments or from a search screen, and the genre
 * arrives through observed LiveData. Submitting validates the fields, copies name, genre and
 * description into the view model, and navigates to the second screen.
 */
package com.weldazo.maps.ui.events

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.POIDetails
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.CollapsingAppBarBinding
import com.weldazo.maps.ui.search.SearchFragment
import com.weldazo.maps.ui.search.SearchResultSelectedListener
import com.weldazo.maps.ui.search.data.maping.SearchSuggestionMapper
import com.weldazo.maps.utils.ImagePicker
import com.weldazo.maps.utils.PhotoFileHelper
import java.util.Calendar

class CreateEventFirstFragment : BaseV2Fragment() {

    /**
     * Assigned in initViews; the other init callbacks and click handlers read it, so they depend
     * on initViews having run first.
     */
    private lateinit var binding: CollapsingAppBarBinding
    private var viewModel: EventFormViewModel? = null
    private var genreViewModel: GenreViewModel? = null
    /**
     * Set only when a place arrives through the arguments; once set, onLocationClick stops opening
     * the place search.
     */
    private var hasPlaceDetail: Boolean = false

    /**
     * Passes the base class the app bar layout as the view to pad, and no view for the margin
     * adjustment.
     */
    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById<View>(R.id.app_bar_layout)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getScreenName() = "Create Event First Screen"
    override fun getScreenClassName() = "CreateEventFirstFragment"

    override fun inflateLayout(): Int {
        // Resize mode lets the window shrink above the keyboard while the form is shown;
        // onDestroyView switches it back to ADJUST_NOTHING.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return R.layout.fragment_create_event_first
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        binding.subtitleText.setOnClickListener { onSubmitClick(it) }
        toolbar?.setNavigationOnClickListener {
            onBackClick(it)
        }
    }

    override fun initCompleted(view: View, bundle: Bundle?) {
        // Arguments come from newInstance under ARG_KEY_PLACE_DETAIL; a null parcel leaves any
        // place already held by the view model untouched.
        if (arguments != null) {
            if (requireArguments().containsKey(ARG_KEY_PLACE_DETAIL)) {
                val place: POIDetails? = requireArguments().getParcelable(ARG_KEY_PLACE_DETAIL)
                if (place != null) {
                    hasPlaceDetail = true
                    viewModel?.place = place
                }
            }
        }
        // Reads the place from the activity-scoped view model, so a place chosen before the view
        // was recreated is shown again.
        binding.includedContent.editTextAddress.setText(viewModel?.place?.displayName)
        // Set cover image if exists
        if (!viewModel?.selectedGenre.isNullOrEmpty()) {
            Glide.with(this)
                .load(viewModel?.selectedGenre)
                .into(binding.backdropImage)
            binding.titleText.visibility = View.GONE
        }
        binding.includedContent.editTextStartDateTime.setOnClickListener { onStartDateClick(it) }
        binding.includedContent.editTextEndDateTime.setOnClickListener { onEndDateClick(it) }
        binding.includedContent.editTextAddress.setOnClickListener { onLocationClick(it) }
        binding.fab.setOnClickListener { onImageClick(it) }
        binding.includedContent.editTextGenre.setOnClickListener { onGenreClick(it) }
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed, even
        // though the view model outlives it.
        genreViewModel?.genreData?.observe(viewLifecycleOwner, Observer { updateGenre(it) })
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.binding = binding as CollapsingAppBarBinding
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the picker only when both of the first two requested permissions are granted; any
        // other result shows the camera toast.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker()
        } else {
            Toast.makeText(context, getString(R.string.please_provide_camera), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as the ViewModelProvider owner makes both view models shared with the
        // screens this fragment navigates to.
        viewModel = activity?.let { ViewModelProvider(it).get(EventFormViewModel::class.java) }
        activity?.let { genreViewModel = ViewModelProvider(it).get(GenreViewModel::class.java) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared form and genre state when this fragment is destroyed, so the next form
        // starts empty.
        viewModel?.reset()
        genreViewModel?.setGenre("")
    }

    /**
     * On Image Picked Callback
     */
    private fun onImagePicked(uri: Uri) {
        viewModel?.let {
            // Copies the picked image into the cache and keeps the absolute path of the copy, not
            // the original Uri, in selectedGenre.
            val cache = PhotoFileHelper.copyPhotoToCache(requireActivity(), uri)
            it.selectedGenre = cache.absolutePath
        }

        Glide.with(this)
            .load(viewModel?.selectedGenre)
            .into(binding.backdropImage)
        binding.titleText.visibility = View.GONE
    }

    /**
     * Picker Launcher
     */
    private fun openImagePicker() {
        ImagePicker.pickSingleImage(requireActivity()) { uri ->
            onImagePicked(uri)
        }
    }

    /**
     * On Submit Click
     */
    private fun onSubmitClick(v: View) {
        if (validateFields()) {
            // Runs only after validateFields passes, so name, genre and description are non-empty
            // at this point.
            viewModel?.fillBasicDetails(
                binding.includedContent.editTextEventName.text.toString(),
                genreViewModel?.genre,
                binding.includedContent.editTextDescription.text.toString()
            )
            MapNavigator.getInstance()
                .createEventSecond(activity as BaseActivity)
        }
    }

    /**
     * Back Click
     */
    private fun onBackClick(v: View) {
        handleBack()
    }

    private fun updateGenre(genre: String) {
        binding.includedContent.editTextGenre.setText(genre)
    }

    private fun onStartDateClick(v: View) {
        showDatePicker(true)
    }

    private fun onDateSet(
        isStart: Boolean,
        view: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        // getInstance starts at the current moment, and set changes only the date, so seconds and
        // millis still come from now; month is zero-based, matching DatePicker.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        showTimePicker(isStart, calendar)
    }

    private fun showTimePicker(isStart: Boolean, calendar: Calendar) {
        val cal = Calendar.getInstance()
        // The time dialog opens at the current hour and minute in 12-hour mode, whatever date was
        // chosen.
        val mTimePicker = TimePickerDialog(context, { timePicker, hour, minute ->
            handleTimeSelected(
                calendar,
                isStart,
                timePicker,
                hour,
                minute
            )
        }, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], false)
        mTimePicker.show()
    }

    private fun handleTimeSelected(
        updatedCal: Calendar,
        isStart: Boolean,
        timePicker: TimePicker?,
        hour: Int,
        minute: Int
    ) {
        // Mutates the calendar created in onDateSet, merging the picked date with the picked time.
        updatedCal[Calendar.HOUR_OF_DAY] = hour
        updatedCal[Calendar.MINUTE] = minute
        if (isStart) {
            viewModel?.fromTime = updatedCal.timeInMillis
            binding.includedContent.editTextStartDateTime.setText(viewModel?.fromTime?.let {
                viewModel?.formatTime(it)
            })
        } else {
            viewModel?.fromTime?.let {
                // The end must be more than 30 minutes (1,800,000 ms) after the start; with a
                // 10:00 start, 10:30 is rejected and 10:31 accepted. The check is skipped when no
                // start is set.
                if (updatedCal.timeInMillis <= it + 30 * 60 * 1000) {
                    Toast.makeText(
                        context,
                        getString(R.string.end_time_must),
                        Toast.LENGTH_LONG
                    ).show()
                    // Returning here leaves toTime and the end field unchanged.
                    return
                }
            }
            viewModel?.toTime = updatedCal.timeInMillis
            binding.includedContent.editTextEndDateTime.setText(viewModel?.toTime?.let {
                viewModel?.formatTime(it)
            })
        }
    }

    private fun showDatePicker(isStart: Boolean) {
        val calendar = Calendar.getInstance()
        // For the end picker the calendar starts at the chosen start time, so its minDate stops
        // end dates before the start date; the start picker uses now, which disables past dates.
        viewModel?.fromTime?.let {
            if (!isStart) {
                calendar.timeInMillis = it
            }
        }

        val datePickerDialog = DatePickerDialog(
            context!!,
            { view, year, month, day -> onDateSet(isStart, view, year, month, day) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    private fun onEndDateClick(v: View) {
        showDatePicker(false)
    }

    private fun onLocationClick(v: View) {
        // When the place came from the arguments it is fixed and tapping the address does nothing.
        if (!hasPlaceDetail) {
            openPlaceSearch()
        }
    }

    private fun onImageClick(v: View) {
        openImagePicker()
    }

    private fun onGenreClick(v: View) {
        // Passes the current genre text to the selection screen; the chosen genre comes back
        // through genreViewModel's genreData.
        MapNavigator.getInstance().showSelectGenre(
            activity as BaseActivity,
            binding.includedContent.editTextGenre.text.toString()
        )
    }

    /**
     * Checks run in order: name, start time, end time, genre, description. The first failure shows
     * its message and returns false, so only one error appears at a time.
     */
    private fun validateFields(): Boolean {
        // Clears field errors left from an earlier attempt before the checks run again.
        binding.includedContent.inputLayoutDesc.setError(null)
        binding.includedContent.inputLayoutEventName.setError(null)
        val name = binding.includedContent.editTextEventName.text
        if (name.isNullOrEmpty()) {
            binding.includedContent.inputLayoutEventName.setError(getString(R.string.event_name_required))
            return false
        }
        // Start and end times are checked only when the view model exists.
        if (viewModel != null) {
            if (viewModel?.fromTime == null) {
                showSnackbar(
                    binding.includedContent.editTextStartDateTime,
                    getString(R.string.select_start_time)
                )
                return false
            }
            if (viewModel?.toTime == null) {
                showSnackbar(
                    binding.includedContent.editTextEndDateTime,
                    getString(R.string.select_end_time)
                )
                return false
            }
        }
        if (genreViewModel?.genre.isNullOrEmpty()) {
            showSnackbar(binding.includedContent.editTextGenre, getString(R.string.please_select_genre))
            return false
        }
        val description = binding.includedContent.editTextDescription.text
        // Elvis binds tighter than the comparison, so a null description counts as length 0. The
        // trimmed text needs at least 50 characters; 49 after trimming fails.
        if (description?.trim()?.length ?: 0 < 50) {
            binding.includedContent.inputLayoutDesc.setError(
                getString(R.string.description_event_validation)
            )
            return false
        }
        return true
    }

    private fun openPlaceSearch() {
        val factory = SearchFragment.newInstance(
            object : SearchResultSelectedListener {
                override fun onSearchResultSelected(searchResult: SearchResult) {
                    // Maps the selected search result into a POIDetails and stores it in the
                    // shared view model, so the second screen sees the same place.
                    val place = POIDetails(SearchSuggestionMapper().map(searchResult))
                    viewModel?.place = place
                    binding.includedContent.editTextAddress.setText(viewModel?.place?.displayName)
                }
            },
            SearchFragment.SearchConfig.defaultConfig()
        )

        MapNavigator.getInstance().showSearch(activity as BaseActivity?, factory)
    }

    private fun showSnackbar(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
            .show()
    }

    companion object {

        const val ARG_KEY_PLACE_DETAIL = "key_place_detail"

        fun newInstance(placeDetail: POIDetails): CreateEventFirstFragment {
            val fragment = CreateEventFirstFragment()
            val bundle = Bundle()
            // Stored under the same key that initCompleted reads back.
            bundle.putParcelable(ARG_KEY_PLACE_DETAIL, placeDetail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
