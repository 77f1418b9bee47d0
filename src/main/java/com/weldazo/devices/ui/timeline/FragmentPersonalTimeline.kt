/*
 * Shows one entity's timeline for a chosen day, with a map overlay and a bottom-sheet list. The
 * entity id comes in through the arguments and is stored on an activity-scoped TimelineViewModel.
 * Requests go from date selection or refreshTimeline into setTimeline. The timeline result is
 * observed and drives the list and the overlay, and then loadTimelineEvents asks for events, which
 * go back to the overlay through updateEvents. pendingRefresh connects the two steps: a refresh
 * started by refreshTimeline makes the next loaded timeline re-run the event request instead of
 * setting a new range. Sharing goes through a message dialog, a Glide bitmap download, a PNG in
 * the cache directory and a FileProvider URI sent to a chooser.
 */
package com.weldazo.devices.ui.timeline

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.utils.PermissionUtils
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper
import com.weldazo.devices.GeofenceController
import com.weldazo.devices.R
import com.weldazo.devices.databinding.DeviceListBinding2
import com.weldazo.devices.map.plugin.TimelineOverlay
import com.weldazo.devices.ui.base.BaseMapFragment
import com.weldazo.devices.ui.common.FragmentNavigator
import com.weldazo.devices.util.DateRangeUtils
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.DeviceTimelineModel
import com.weldazo.devices.vo.Event
import com.weldazo.devices.vo.EventData
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Timeline screen for one entity id. It draws through the TimelineOverlay owned by the host
 * BaseMapActivity.
 */
class FragmentPersonalTimeline : BaseMapFragment(), TimelineAdapter.OnTimelineListener, View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    /**
     * Used in onCreate to build the TimelineViewModel, so it must be injected before
     * super.onCreate returns to this class's own code.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built in onCreate from the host activity and used only by onItemClicked to open the next
     * screen.
     */
    private var activityHelper: FragmentNavigator? = null
    /**
     * Scoped to the activity, not to this fragment, so its selectedDate, selectedTimelineId and
     * LiveData outlive a view rebuild. That is why onDestroy calls reset on it.
     */
    private var timelineSharedViewModel: TimelineViewModel? = null
    /**
     * Set from the host in onAttach and replaced by setupMap with the map handed to it;
     * updateMapPadding reads it for compass placement.
     */
    private var map: EvtetroMap? = null
    /**
     * Set in onAttach. A bare `context` inside this class refers to this field rather than to the
     * fragment's own getter, while getContext() calls still go to the fragment.
     */
    private var context: Context? = null
    /**
     * Set by refreshTimeline and cleared by loadTimelineEvents, so that one reload of the timeline
     * is followed by refreshDrive rather than a fresh setDrive with a new range.
     */
    private var pendingRefresh = false
    /**
     * The host activity's current route cast to TimelineOverlay; every overlay call is guarded for
     * null because the host may not provide one.
     */
    private var polylinePlugin: TimelineOverlay? = null
    private var toolbar: androidx.appcompat.widget.Toolbar? = null
    /**
     * Assigned in initViews; the many !! uses below assume initViews has run before any observer
     * or click fires.
     */
    private var binding: FragmentScopedValue<DeviceListBinding2>? = null
    private val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
    /**
     * Every showMessage call in this class passes this value, so addButton is hidden each time
     * showMessage runs.
     */
    private val requestCode = 103
    /**
     * No code shown here reads or writes this list.
     */
    private var routePoints = ArrayList<LatLng>()
    /**
     * Registered in onActivityCreated against the view lifecycle, so it stops when the view is
     * destroyed.
     */
    private val timelineObserver = Observer { resource: Resource<DeviceTimelineModel>? ->
        handleTimelineResource(
            resource
        )
    }
    private val shareImageObserver = Observer { resource: Resource<Bitmap>? ->
        handleShareImageResource(
            resource
        )
    }
    /**
     * Registered in onActivityCreated on the same events LiveData that setupMap may also watch
     * once on restore.
     */
    private val eventDataObserver = Observer { resource: Resource<EventData>? ->
        handleEventDataResource(
            resource
        )
    }

    /**
     * A null emission is ignored. Loading and other states only update the binding; SUCCESS fills
     * the screen, and ERROR shows a message.
     */
    private fun handleTimelineResource(resource: Resource<DeviceTimelineModel>?) {
        if (resource == null) return
        // The binding gets every non-null resource, so the layout can show loading and error
        // states itself.
        binding!!.value.setResource(resource)
        when (resource.status) {
            Status.SUCCESS -> handleTimelineLoaded(resource.data)
            Status.ERROR -> showErrorMessage(resource.message)
            else -> {}
        }
    }

    /**
     * Passes the share-image resource to the binding and shows a message only on ERROR.
     */
    private fun handleShareImageResource(resource: Resource<Bitmap>?) {
        if (resource == null) return
        binding!!.value.setResource(resource)
        when (resource.status) {
            Status.ERROR -> showErrorMessage(resource.message)
            else -> {}
        }
    }

    private fun handleEventDataResource(resource: Resource<EventData>?) {
        if (resource == null) return
        binding!!.value.setResource(resource)
        // Forces the binding to apply the new resource now instead of on the next frame, before
        // the overlay receives events.
        binding!!.value.executePendingBindings()
        when (resource.status) {
            Status.SUCCESS -> handleEventData(resource.data)
            // Event-load errors are only logged, so a failed event fetch leaves the timeline on
            // screen without an error message.
            Status.ERROR -> logError(resource.message)
            else -> {}
        }
    }

    /**
     * A null payload and an empty event list both leave the overlay's current events unchanged.
     */
    fun handleEventData(data: EventData?) {
        val events = data?.events
        if (events != null && events.size > 0) {
            updateEvents(events)
        }
    }

    /**
     * With a non-empty timeline the order is list, overlay visibility, overlay segments, event
     * request, then the share item. An empty or missing timeline hides sharing and picks a message
     * from the age of the selected date.
     */
    private fun handleTimelineLoaded(model: DeviceTimelineModel?) {
        if (model != null && model.timeline != null && model.timeline.size > 0) {
            setupTimelineAdapter(model)
            if (polylinePlugin != null) {
                polylinePlugin!!.setTimelineVisible(true)
            }
            if (polylinePlugin != null) {
                polylinePlugin!!.setTimelines(model.timeline)
            }
            loadTimelineEvents(model)
            setShareMenuVisible(true)
        } else {
            setShareMenuVisible(false)
            if (timelineSharedViewModel!!.selectedDate != null) {
                val millisPerSecond = 1000L
                val nowSeconds = System.currentTimeMillis() / millisPerSecond
                // Selected day lies more than a day in the past
                if (nowSeconds - timelineSharedViewModel!!.selectedDate.time / millisPerSecond > 86400L) {
                    showMessage(
                        getString(R.string.timeline_not_available_msg),
                        "",
                        requestCode
                    )
                } else {
                    showMessage(
                        getString(R.string.msg_journey_timeline_not_available),
                        "",
                        requestCode
                    )
                }
            } else {
                // With no selected date, the journey message is always used.
                showMessage(
                    getString(R.string.msg_journey_timeline_not_available),
                    "",
                    requestCode
                )
            }
        }
    }

    /**
     * Picks the time range for the event request. With one segment it runs from that segment's
     * start to its end; with several it runs from the first segment's start to the last segment's
     * end. For segment starts 1000, 2000, 3000 it is 1000 to the last segment's end. A timestamp that does not
     * parse as a Long falls back to the start or end of the selected day.
     */
    private fun loadTimelineEvents(model: DeviceTimelineModel) {
        // Any exception is caught here, including a null selectedDate in the fallbacks, and it is
        // only logged.
        try {
            if (activity != null) {
                val startTime: Long
                val endTime: Long
                if (model.timeline.size == 1) {
                    startTime = try {
                        model.timeline[0].startTimestamp.toLong()
                    } catch (ignored: Exception) {
                        DateRangeUtils.startOfDay(timelineSharedViewModel!!.selectedDate)
                    }
                    endTime = try {
                        model.timeline[model.timeline.size - 1].endTimestamp
                            .toLong()
                    } catch (ignored: Exception) {
                        DateRangeUtils.endOfDay(timelineSharedViewModel!!.selectedDate)
                    }
                } else {
                    startTime = try {
                        model.timeline[0].startTimestamp.toLong()
                    } catch (ignored: Exception) {
                        DateRangeUtils.startOfDay(timelineSharedViewModel!!.selectedDate)
                    }
                    endTime = try {
                        model.timeline[model.timeline.size - 1].endTimestamp
                            .toLong()
                    } catch (ignored: Exception) {
                        DateRangeUtils.endOfDay(timelineSharedViewModel!!.selectedDate)
                    }
                }
                // When refreshTimeline has just reloaded, the drive is refreshed with its existing
                // parameters and the computed startTime and endTime are not used.
                if (pendingRefresh) {
                    timelineSharedViewModel!!.refreshDrive()
                    pendingRefresh = false
                } else {
                    // Otherwise the events are requested for the current entity over the computed
                    // range.
                    timelineSharedViewModel!!.setDrive(
                        timelineSharedViewModel!!.selectedTimelineId,
                        startTime, endTime
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "getEventData")
        }
    }

    fun logError(message: String?) {
        Timber.e(message)
    }

    fun showErrorMessage(message: String?) {
        if (getContext() == null) return
        // A null or empty message falls back to the generic apology string.
        val msg = if (TextUtils.isEmpty(message)) getString(R.string.apologise_for_inconvenience) else message!!
        showMessageDialog(msg)
    }

    private fun showMessageDialog(string: String) {}
    /**
     * Runs only when the host is a started BaseMapActivity. Otherwise it just updates the empty
     * state.
     */
    private fun refreshTimeline() {
        if (activity is BaseMapActivity) {
            val mapActivity = activity as BaseMapActivity?
            if (mapActivity!!.isStarted) {
                // First load: today becomes the selected date and loadTimelineForDate issues the
                // request.
                if (timelineSharedViewModel!!.selectedDate == null) {
                    timelineSharedViewModel!!.selectedDate = Date()
                    binding!!.value.emptyText.text = dateFormat
                        .format(timelineSharedViewModel!!.selectedDate)
                    loadTimelineForDate(timelineSharedViewModel!!.selectedDate)
                } else {
                    // Later calls also reset the date to today. Any date picked earlier is
                    // replaced here.
                    timelineSharedViewModel!!.selectedDate = Date()
                    binding!!.value.emptyText.text = dateFormat
                        .format(timelineSharedViewModel!!.selectedDate)
                    // An id of zero or less skips the new range request, but refreshTimeline on
                    // the model below still runs.
                    if (timelineSharedViewModel!!.selectedTimelineId > 0) {
                        val start = DateRangeUtils.startOfDay(
                            timelineSharedViewModel!!
                                .selectedDate
                        )
                        val end = DateRangeUtils.endOfDay(
                            timelineSharedViewModel!!
                                .selectedDate
                        )
                        timelineSharedViewModel!!.setTimeline(
                            start, end,
                            (activity as BaseMapActivity?)!!.destination2,
                            (activity as BaseMapActivity?)!!.currentLatLng
                        )
                    }
                    timelineSharedViewModel!!.refreshTimeline()
                    // The reload just triggered will arrive through timelineObserver, and
                    // loadTimelineEvents will then call refreshDrive.
                    pendingRefresh = true
                }
                // Returning here skips updateEmptyState on the started path.
                return
            }
        }
        updateEmptyState()
    }

    /**
     * The overlay is cleared before the checks, so old segments disappear even when no request is
     * made.
     */
    private fun loadTimelineForDate(date: Date) {
        if (polylinePlugin != null) {
            polylinePlugin!!.clearTimeline()
        }
        if (activity == null || !isAdded) return
        // The range covers the whole day of date through DateRangeUtils, together with the host's
        // destination2 and current position.
        if (timelineSharedViewModel!!.selectedTimelineId > 0) {
            val start = DateRangeUtils.startOfDay(date)
            val end = DateRangeUtils.endOfDay(date)
            timelineSharedViewModel!!.setTimeline(
                start, end,
                (activity as BaseMapActivity?)!!.destination2,
                (activity as BaseMapActivity?)!!.currentLatLng
            )
        }
    }

    /**
     * A started host shows the footer and the permission banner and hides the header; otherwise
     * the reverse. A host that is not a BaseMapActivity changes nothing.
     */
    private fun updateEmptyState() {
        if (activity is BaseMapActivity) {
            val mapActivity = activity as BaseMapActivity?
            if (mapActivity!!.isStarted) {
                binding!!.value.footerLayout.visibility = View.VISIBLE
                binding!!.value.headerLayout.visibility = View.GONE
                binding!!.value.subtitleText.visibility = View.VISIBLE
                updatePermissionBanner()
            } else {
                binding!!.value.footerLayout.visibility = View.GONE
                binding!!.value.headerLayout.visibility = View.VISIBLE
                binding!!.value.subtitleText.visibility = View.GONE
            }
        }
    }

    /**
     * The checks run in order. Both permissions missing gives the combined text at any API level.
     * The single-permission texts need Android Q or newer. Otherwise the banner is hidden.
     */
    private fun updatePermissionBanner() {
        val mapActivity = activity as BaseMapActivity?
        if (mapActivity!!.isStarted) {
            if (!PermissionUtils.isBackgroundLocationGranted(getContext()) && !PermissionUtils.isActivityRecognitionGranted(
                    getContext()
                )
            ) {
                binding!!.value.subtitleText.text =
                    "Please Provide background and recognition permission for better performance!"
            } else if (!PermissionUtils.isBackgroundLocationGranted(getContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding!!.value.subtitleText.text =
                    "Please Provide background permission for better performance!"
            } else if (!PermissionUtils.isActivityRecognitionGranted(getContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding!!.value.subtitleText.text =
                    "Please Provide recognition permission for beFtter performance!"
            } else {
                binding!!.value.subtitleText.visibility = View.GONE
            }
        } else {
            binding!!.value.subtitleText.visibility = View.GONE
        }
    }

    /**
     * Returns before any progress dialog when there is no entity id or no activity, so
     * hideProgressDialog is not needed on that path.
     */
    private fun shareTimelineImage(date: Date, textMsg: String) {
        if (timelineSharedViewModel!!.selectedTimelineId <= 0 || activity == null) return
        showProgressDialog()
        val start = DateRangeUtils.startOfDay(date)
        val end = DateRangeUtils.endOfDay(date)
        // The image URI is built on the model for the whole selected day and includes the message
        // text and the SDK access token.
        val imageUrl: Uri = timelineSharedViewModel!!.buildTimelineImageUri(
            start, end,
            (activity as BaseMapActivity?)!!.destination2,
            (activity as BaseMapActivity?)!!.currentLatLng,
            textMsg, SDKPreferenceHelper.getInstance().accessToken
        )
        // Disk and memory caches are both skipped, so each share downloads a fresh image for the
        // current message.
        Glide.with(this).asBitmap()
            .load(imageUrl).dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    Timber.d("onResourceReady")
                    // The bitmap is written before the share intent is built, because the intent
                    // points at that same file path.
                    synchronized(this) { saveBitmapToCache(resource) }
                    try {
                        if (activity == null) return
                        val imagePath = File(activity!!.cacheDir, "EasyImage")
                        val newFile = File(imagePath, "shared_image.png")
                        // getUriForFile throws if the path is not covered by the provider's
                        // configured paths. The catch below then hides the progress dialog.
                        val contentUri =
                            FileProvider.getUriForFile(
                                activity!!,
                                "com.weldazo.maps.fileprovider",
                                newFile
                            )
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.putExtra(Intent.EXTRA_STREAM, contentUri)
                        share.type = "image/png"
                        // The chooser is started from getContext(), and only while the fragment
                        // still has one.
                        if (getContext() != null) getContext()!!.startActivity(
                            Intent.createChooser(
                                share,
                                "Share"
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideProgressDialog()
                    }
                    // The progress dialog is hidden on the success path too, so it is hidden once
                    // or twice whichever way the block ends.
                    hideProgressDialog()
                }

                // Failure and clear both only close the progress dialog; no error is shown to the
                // user.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideProgressDialog()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * Writes to a fixed name under cacheDir/EasyImage, so each share overwrites the previous
     * image. mkdir creates only that one directory level.
     */
    private fun saveBitmapToCache(bitmap: Bitmap) {
        if (activity == null) return
        val imagePath = File(requireActivity().cacheDir, "EasyImage")
        if (!imagePath.exists()) imagePath.mkdir()
        val newFile = File(imagePath, "shared_image.png")
        try {
            // use closes the stream even when compress throws. The quality value 100 has no effect
            // for PNG, which is lossless.
            FileOutputStream(newFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun onMenuShareClicked(item: MenuItem): Boolean {
        showShareDialog()
        // Returning false marks the click as not consumed by this listener.
        return false
    }

    private fun onBackClicked(view: View?) {
        handleBack()
    }

    private fun onDateLayoutClicked(view: View?) {
        // The "add" button leads to the permission check, which may start a reload.
        checkLocationPermissionAndLoad()
    }

    private fun onPermissionBannerClicked(view: View?) {
        // The banner is hidden before the request, and at most one permission is requested per
        // tap: background location first on Q and newer, then activity recognition.
        binding!!.value.subtitleText.visibility = View.GONE
        if (!PermissionUtils.isBackgroundLocationGranted(getContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionUtils.requestBackgroundLocation(
                requireActivity(),
                2010
            )
        } else if (!PermissionUtils.isActivityRecognitionGranted(getContext())) {
            PermissionUtils.requestActivityRecognition(
                requireActivity(),
                2011
            )
        }
    }

    private fun onRetryClicked() {
        // Retry only re-runs the model's timeline load. The result arrives through
        // timelineObserver.
        timelineSharedViewModel!!.refreshTimeline()
    }

    /**
     * Does nothing when the toolbar, its menu or the share item is absent, for example before
     * initAppBar has run.
     */
    private fun setShareMenuVisible(visible: Boolean) {
        val menuItem = if (toolbar != null && toolbar!!.menu != null) toolbar!!
            .menu.findItem(R.id.menu_share_timeline) else null
        menuItem?.isVisible = visible
    }

    private fun setupDateClick() {
        // The footer's clicks go to onClick, which acts only for the top_layout id.
        binding!!.value.footerLayout.setOnClickListener(this)
        val c = Calendar.getInstance()
        c[Calendar.DAY_OF_MONTH] = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Builds a dialog with a custom view, hides its email/phone row and reuses the input field for
     * a free-text message. Send passes that text to shareTimelineImage.
     */
    private fun showShareDialog() {
        if (activity == null) return
        val dialog = MaterialDialog.Builder(requireActivity())
            .title("Message")
            .customView(R.layout.layout_share_timeline_dialog, true)
            .positiveText(R.string.send)
            .negativeText(android.R.string.cancel)
            .build()
        val positive = dialog.getActionButton(DialogAction.POSITIVE)
        val negative = dialog.getActionButton(DialogAction.NEGATIVE)
        val customView = dialog.getCustomView()
        // The as-cast throws if the custom layout lacks this view, so the nullable type never
        // actually holds null.
        val emailPhoneLayout: LinearLayout? =
            customView!!.findViewById<View?>(
                R.id.new_email_phone_layout
            ) as LinearLayout
        val inputEdittext =
            dialog.getCustomView()!!.findViewById<View?>(
                R.id.new_email_phone_edtxt
            ) as EditText
        inputEdittext.hint = "Enter message"
        if (activity != null) {
            inputEdittext.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.mapsColorTextPrimary1Timeline
                )
            )
        }
        emailPhoneLayout!!.visibility = View.GONE
        // Custom listeners replace the dialog's default button handling, so each handler dismisses
        // the dialog itself after closing the keyboard.
        negative.setOnClickListener { v: View? ->
            onShareDialogCancel(
                dialog,
                v
            )
        }
        positive.setOnClickListener { v: View? ->
            onShareDialogConfirm(
                inputEdittext, dialog,
                v
            )
        }
        dialog.show()
    }

    private fun onShareDialogCancel(dialog: MaterialDialog, view: View?) {
        if (activity != null) (activity as BaseActivity?)!!.dismissKeyboard()
        dialog.dismiss()
    }

    /**
     * The image is for the currently selected date, not necessarily today.
     */
    private fun onShareDialogConfirm(inputEdittext: EditText, dialog: MaterialDialog, view: View?) {
        if (activity != null) (activity as BaseActivity?)!!.dismissKeyboard()
        shareTimelineImage(
            timelineSharedViewModel!!.selectedDate,
            inputEdittext.text.toString()
        )
        dialog.dismiss()
    }

    /**
     * Opens on the selected date. maxDate is set to now, so future days cannot be picked.
     */
    private fun showDatePicker() {
        val cal = Calendar.getInstance()
        cal.time = timelineSharedViewModel!!.selectedDate
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.datePickerStyle,
            this, cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Shows the header with the message as its title. addButton is hidden only when the given code
     * equals this class's requestCode.
     */
    private fun showMessage(msg: String, negativeText: String, requestCode: Int) {
        binding!!.value.headerLayout.visibility = View.VISIBLE
        if (requestCode == this.requestCode) binding!!.value.addButton.visibility = View.GONE
        binding!!.value.addButton.text = negativeText
        binding!!.value.titleText.text = msg
    }

    /**
     * Switches the host's mode, updates the footer and header, then reloads today's timeline.
     */
    private fun onLocationEnabled() {
        if (activity is BaseMapActivity) {
            (activity as BaseMapActivity?)!!.onModeChanged(true)
        }
        updateEmptyState()
        refreshTimeline()
    }

    /**
     * Without location permission only the host mode changes; no timeline is requested.
     */
    private fun checkLocationPermissionAndLoad() {
        if (PermissionUtils.isLocationGranted(getContext())) {
            onLocationEnabled()
        } else {
            (activity as BaseMapActivity?)!!.onModeChanged(true)
        }
    }

    /**
     * A missing model or list shows the journey message and leaves the header visible. Otherwise
     * the header is hidden even when the list is empty, in which case no adapter is set.
     */
    private fun setupTimelineAdapter(model: DeviceTimelineModel?) {
        if (model == null || model.timeline == null) {
            showMessage(
                getString(R.string.msg_journey_timeline_not_available),
                "",
                requestCode
            )
            return
        }
        if (model.timeline.size > 0) {
            val adapter = TimelineAdapter(activity, model.timeline, this, false)
            binding!!.value.recyclerView.adapter = adapter
        }
        binding!!.value.headerLayout.visibility = View.GONE
    }

    /**
     * The application must implement GeofenceController, or this cast throws.
     */
    override fun onSummaryInfoClicked() {
        (requireActivity().application as GeofenceController)
            .stopTracking()
    }

    /**
     * First stores the map and applies padding, then takes the host's route as the overlay if
     * there is none yet; a failed cast is only logged. A restore reuses the model's existing data,
     * while a fresh start calls refreshTimeline.
     */
    override fun setupMap(mapView: MapView, map: EvtetroMap, savedInstanceState: Bundle?) {
        this.map = map
        updateMapPadding()
        try {
            if (polylinePlugin == null && activity is BaseMapActivity) {
                polylinePlugin =
                    (requireActivity() as BaseMapActivity).getCurrentRoute() as TimelineOverlay
                polylinePlugin!!.setMarkerStartIndex(1)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (savedInstanceState != null) {
            // On restore, the map falls back to the host's own map if none is set yet.
            if (this.map == null && activity is BaseMapActivity) this.map = (activity
                    as BaseMapActivity?)!!.map
            if (timelineSharedViewModel!!.selectedDate != null) binding!!.value.emptyText.text =
                dateFormat.format(
                    timelineSharedViewModel!!.selectedDate
                )
            // A one-shot observer: it removes itself on the first emission, so only the current
            // events are pushed to the overlay once after recreation.
            timelineSharedViewModel!!.events.observe(this, object : Observer<Resource<EventData>?> {
                override fun onChanged(eventDataResource: Resource<EventData>?) {
                    timelineSharedViewModel!!.events.removeObserver(this)
                    val events = eventDataResource?.data?.events
                    if (events != null && events
                            .size > 0
                    ) {
                        updateEvents(events)
                    }
                }
            })
            // Sharing is enabled on restore without checking whether the timeline is empty.
            setShareMenuVisible(true)
        } else {
            refreshTimeline()
        }
        updatePermissionBanner()
    }

    override fun onMapPrepared() {
    }

    /**
     * The app bar of the header receives the base class's top padding adjustment.
     */
    override fun getTopViewForPaddingFix(view: View): View? {
        return binding!!.value.headerBar.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getScreenName(): String {
        return "Personal timeline Screen"
    }

    override fun getScreenClassName(): String {
        return "FragmentPersonalTimeline"
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_device_timeline
    }

    /**
     * Returns early without a toolbar, so then no title, share item or back handling is set up.
     */
    override fun initAppBar(
        view: View,
        appBarLayout: AppBarLayout?,
        toolbar: androidx.appcompat.widget.Toolbar?
    ) {
        this.toolbar = toolbar
        if (this.toolbar == null) return
        this.toolbar!!.setTitle(getString(R.string.location_trail_txt))
        this.toolbar!!.inflateMenu(R.menu.menu_share_timeline)
        this.toolbar!!.menu.findItem(R.id.menu_share_timeline).setOnMenuItemClickListener { item: MenuItem ->
            onMenuShareClicked(
                item
            )
        }
        this.toolbar!!
            .setNavigationOnClickListener { clickedView: View -> onBackClicked(clickedView) }
    }

    /**
     * Re-wraps the binding as DeviceListBinding2; the cast throws if the layout was generated as a
     * different binding class.
     */
    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>, view: View) {
        this.binding = FragmentScopedValue(this, binding.value as DeviceListBinding2)
        val behavior = BottomSheetBehavior.from<View>(
            this.binding!!.value.scrollView
        )
        // The sheet cannot be hidden and peeks at 250 dp, the same height added to the map's
        // bottom padding in updateMapPadding.
        behavior.isHideable = false
        behavior.peekHeight = dpToPx(activity, 250f)
        this.binding?.value?.recyclerView?.setHasFixedSize(false)
        this.binding?.value?.recyclerView?.isNestedScrollingEnabled = false
        this.binding?.value?.recyclerView?.layoutManager = MyLinearLayoutManager(context)
        // The retry callback supplied to the binding goes to onRetryClicked.
        this.binding?.value?.setPresenter { onRetryClicked() }
        setupDateClick()
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        binding!!.value.addButton.setOnClickListener { v: View? ->
            onDateLayoutClicked(
                v
            )
        }
        binding!!.value.subtitleText.setOnClickListener { v: View? ->
            onPermissionBannerClicked(
                v
            )
        }
    }

    /**
     * Side padding is 18 dp and bottom padding is 250 dp plus that amount. At density 3.0 that is
     * 54 px sides and 750 + 54 = 804 px bottom. If actionBarHeight is 168 px, the top padding is
     * 336 and the compass top margin is 504.
     */
    protected open fun updateMapPadding() {
        if (activity != null) {
            val padding = dpToPx(getContext(), 18f)
            val topPadding = actionBarHeight * 2
            val bottomPadding = dpToPx(getContext(), 250f) + padding
            polylinePlugin?.setPadding(
                intArrayOf(
                    padding,
                    topPadding,
                    padding,
                    bottomPadding
                )
            )
            map?.uiSettings?.setCompassMargins(0, actionBarHeight * 3, padding, 0)
            map?.uiSettings?.setCompassGravity(53)
        }
    }

    /**
     * Resolves the theme's actionBarSize to pixels. If the attribute does not resolve, a raw 64 px
     * is used without density scaling.
     */
    val actionBarHeight: Int
        get() {
            var actionBarHeight = 64
            val tv = TypedValue()
            if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    resources.displayMetrics
                )
            }
            return actionBarHeight
        }

    private fun updateEvents(events: List<Event>) {
        if (polylinePlugin != null) {
            polylinePlugin?.setEvents(events)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again for a new view.
        timelineSharedViewModel!!.timeline.observe(viewLifecycleOwner, timelineObserver)
        timelineSharedViewModel!!.events.observe(viewLifecycleOwner, eventDataObserver)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        // Takes the overlay and the map from the host only when the host is a BaseMapActivity with
        // a current route.
        if (activity is BaseMapActivity
            && (requireActivity() as BaseMapActivity).getCurrentRoute() != null
        ) {
            polylinePlugin =
                (requireActivity() as BaseMapActivity).getCurrentRoute() as TimelineOverlay
            map = (activity as BaseMapActivity?)!!.map
        }
    }

    override fun onClick(v: View) {
        // Only a click on top_layout opens the picker; exceptions while showing it are logged at
        // debug level.
        if (v.id == R.id.top_layout) {
            try {
                showDatePicker()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is taken from the activity's store, so other fragments with the same
        // factory share this instance.
        activityHelper = FragmentNavigator(activity as BaseMapActivity?)
        timelineSharedViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[TimelineViewModel::class.java]
        // requireArguments throws if the fragment was not created through newInstance or otherwise
        // given arguments.
        timelineSharedViewModel!!.selectedTimelineId =
            requireArguments().getLong(
                "vehicle_id"
            )
    }

    /**
     * The DatePicker month is zero-based, matching Calendar.MONTH. The hour, minute and second are
     * reset to the start of that day before the date is stored and loaded.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val c = Calendar.getInstance()
        c[Calendar.YEAR] = year
        c[Calendar.MONTH] = month
        c[Calendar.DAY_OF_MONTH] = dayOfMonth
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        timelineSharedViewModel!!.selectedDate = c.time
        loadTimelineForDate(timelineSharedViewModel!!.selectedDate)
        binding!!.value.emptyText.text = dateFormat.format(timelineSharedViewModel!!.selectedDate)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the model outlives this fragment, its state is reset here when the fragment
        // itself is destroyed, not only its view.
        timelineSharedViewModel!!.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes this screen's segments from the shared overlay when the view goes away.
        if (polylinePlugin != null) {
            polylinePlugin!!.clearTimeline()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks permissions on each resume, so the banner reflects changes made in system
        // settings.
        updatePermissionBanner()
    }

    override fun onItemClicked(index: Int) {
        // The tapped index is stored on the shared model before navigation starts.
        timelineSharedViewModel!!.selectedIndex = index
        activityHelper!!.showPersonalTimeline(activity as BaseActivity?)
    }

    companion object {
        /**
         * Truncates toward zero: 18 dp at density 2.75 gives 49.5, so 49 px. A null context gives
         * 0.
         */
        fun dpToPx(context: Context?, dp: Float): Int {
            return if (context == null) {
                0
            } else (dp * context.resources.displayMetrics.density).toInt()
        }

        /**
         * Stores the id under the same "vehicle_id" key that onCreate reads.
         */
        fun newInstance(entityId: Long): FragmentPersonalTimeline {
            val args = Bundle()
            args.putLong("vehicle_id", entityId)
            val fragment = FragmentPersonalTimeline()
            fragment.arguments = args
            return fragment
        }
    }
}
