/*
 * Runs a camera screen that stamps captures with the device location. CameraView takes photos and
 * video snapshots, and the location drives a nearby-pin lookup through CameraViewModel, a small
 * map snapshot and a QR code for the chosen pin. A capture goes from onCaptureClick to
 * capturePicture or captureVideo, then through CameraEventsListener to saveImage or saveVideo,
 * which write into DCIM/Evtetro Camera through MediaStore from Android 10 or straight to the
 * public folder below it. CameraViewModel holds state that outlives the view: location, pins, the
 * selected pin, capture timestamps, the recording-second counter and the recording flag
 * showPostOnMap. When the screen is started with startForResult, a saved photo is handed back as a
 * fragment result and the screen closes.
 */
package com.evtetro.geocam.ui

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.location.Location
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.galvivio.app.base.NoOpSnapshotter
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.base.utils.PermissionUtils
import com.galvivio.app.module.http.MapUris
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinResponse
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.geocam.CameraException
import com.evtetro.geocam.CameraView
import com.evtetro.geocam.CaptureResult
import com.evtetro.geocam.CameraOptions
import com.evtetro.geocam.Logger
import com.evtetro.geocam.R
import com.evtetro.geocam.VideoResult
import com.evtetro.geocam.controls.CameraFacing
import com.evtetro.geocam.controls.CaptureMode
import com.evtetro.geocam.controls.FlashMode
import com.evtetro.geocam.controls.PictureFormat
import com.evtetro.geocam.databinding.FragmentGeoCamBinding
import com.evtetro.geocam.filter.FilterType
import com.evtetro.sdk.gestures.Utils
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.snapshotter.MapSnapshot
import com.evtetro.sdk.maps.snapshotter.MapSnapshotter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GeoCamFragment : BaseV2Fragment(), View.OnClickListener {

    /**
     * Assigned from the layout in initCompleted; the capture, flash, switch-camera and permission
     * paths all read it.
     */
    private lateinit var camera: CameraView
    private val filters = FilterType.values()

    /**
     * Drives only the video timer. resetVideoUi clears every callback on it, so it is kept apart
     * from timerHandler and the clock keeps running when recording stops.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Drives the date-time clock started in startClock; only onDestroyView removes its callbacks.
     */
    private val timerHandler = Handler(Looper.getMainLooper())

    /**
     * Created in onCreate and scoped to this fragment, so it already exists when initCompleted
     * reads location and imageUri.
     */
    private lateinit var viewModel: CameraViewModel

    /**
     * Set by initViews from the binding the base class passes in; every UI update in this class
     * goes through it.
     */
    lateinit var binding: FragmentGeoCamBinding

    companion object {
        private val logger = Logger.create("DemoApp")

        @JvmStatic
        fun newInstanceStatic(latLng: Location, startForResult: Boolean): GeoCamFragment {
            val fragment = GeoCamFragment()
            val args = Bundle()
            args.putParcelable("current_location", latLng)
            args.putBoolean("startForResult", startForResult)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstancePostStatic(showPostOnMap: Boolean, latLng: Location?): GeoCamFragment {
            val fragment = GeoCamFragment()
            val args = Bundle()
            args.putParcelable("current_location", latLng)
            args.putBoolean("showPostOnMap", showPostOnMap)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds only the latest snapshotter; loadMapSnapshot replaces it on each call and onStop
     * cancels just this one.
     */
    private var mapSnapshotter: MapSnapshotter? = null

    /**
     * Offline, the no-internet banner is shown and no request is made. Online, fetchNearbyPins
     * returns an observable whose states go to updateReverseGeoCode under the view lifecycle
     * owner, so updates stop once the view is destroyed.
     */
    private fun reverseGeoCode(latLng: LatLng) {
        lifecycleScope.launch {
            if (NetworkUtils.isConnected(context)) {
                binding.noInternetView.visibility = View.GONE

                val response = viewModel.fetchNearbyPins(latLng, requireContext())
                response.observe(viewLifecycleOwner) { x ->
                    updateReverseGeoCode(x)
                }
            } else {
                binding.noInternetView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * LOADING shows the spinner. API_SUCCESS with at least one suggestion replaces the cached
     * pins, selects the first one and redraws the place UI; an empty suggestion list keeps the
     * earlier pins and selection. API_ERROR swaps the labels for an error message and hides the QR
     * code. Any other status changes nothing.
     */
    private fun updateReverseGeoCode(x: Resource2<EvtetroPinResponse>){
        when (x.status) {
            Resource2.Status2.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            Resource2.Status2.API_SUCCESS -> {
                val response: EvtetroPinResponse? = x.data
                if (response != null) {
                    binding.progressBar.visibility = View.GONE

                    if (response.suggestedLocations.isNotEmpty()) {
                        // Cleared before adding so the nearby dialog lists only the latest lookup,
                        // not the results of earlier ones added together.
                        viewModel.pins.clear()
                        viewModel.pins.addAll(response.suggestedLocations)
                        viewModel.selectedPin = response.suggestedLocations.first()
                        updatePlaceUi()
                    }
                }
            }

            Resource2.Status2.API_ERROR -> {
                binding.progressBar.visibility = View.GONE

                binding.eLocText.text = getString(R.string.whoops)
                binding.addressText.text = getString(R.string.something_went_wrong)
                binding.qrCode.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Only the left corners are rounded, because the top-right and bottom-right radii are 0. The
     * shape is drawn first, and then SRC_IN keeps source pixels only where that shape has alpha,
     * so the bitmap is clipped to it and the corners stay transparent. The work runs on
     * Dispatchers.Default, off the main thread. A null input gives null.
     */
    private suspend fun getRoundedCornerBitmap(bitmap: Bitmap?, topLeftRadius: Float, bottomLeftRadius: Float,): Bitmap? = withContext(Dispatchers.Default) {
        if (bitmap == null) return@withContext null

        val output = createBitmap(bitmap.width, bitmap.height)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)

        // Path with custom corner radii
        val path = Path().apply {
            val radii = floatArrayOf(
                topLeftRadius, topLeftRadius,     // top-left
                0f, 0f, // top-right
                0f, 0f,   // bottom-right
                bottomLeftRadius, bottomLeftRadius  // bottom-left
            )
            addRoundRect(rectF, radii, Path.Direction.CW)
        }

        paint.isAntiAlias = true
        // Sets every pixel of the new bitmap to zero alpha, so the area outside the path stays
        // empty under SRC_IN.
        canvas.drawARGB(0, 0, 0, 0)
        // This colour never shows: once SRC_IN is applied only its full alpha matters.
        paint.color = 0xFF424242.toInt()
        canvas.drawPath(path, paint)

        // Set after the path is drawn. With SRC_IN active from the start, the path would be drawn
        // onto an empty destination and nothing would remain.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return@withContext output
    }

    /**
     * Does nothing. Each button registers its own method reference in initCompleted rather than
     * using this listener.
     */
    override fun onClick(v: View) {
        // Handle clicks if needed
    }
    override fun getTopViewForMarginFix(view: View): View? = binding.root

    override fun getTopViewForPaddingFix(view: View): View? = binding.root

    override fun getScreenClassName(): String = "GeoCamFragment"

    override fun getScreenName(): String = "GeoCamFragment"

    override fun inflateLayout(): Int = R.layout.fragment_geo_cam

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {

    }

    /**
     * Runs once the view and binding exist. It loads the gallery thumbnail, hides the mode buttons
     * in result mode, starts the clock, replays the stored location, attaches the camera listener
     * and wires every button.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // Gallery thumbnail
        val lastImageUri = FileUtils.getFileUri(requireContext(), "/storage/emulated/0/DCIM/Mappls")
        if (lastImageUri != null) {
            viewModel.imageUri = lastImageUri
            Glide.with(this).load(lastImageUri).into(binding.galleryThumbnail)
        }

        binding.locationButton.setOnClickListener(this::onLocationClick)

        // Result mode is photo-only: with both mode buttons hidden the user has no way to switch
        // to video.
        if (arguments?.getBoolean("startForResult") == true){
            binding.videoModeButton.visibility = View.GONE
            binding.photoModeButton.visibility = View.GONE
        }

        // Logging
        Logger.setLevel(0)
        binding.backButton.setOnClickListener(::onBackClick)
        binding.flashButton.setOnClickListener(::onFlashToggleClick)
        // Time and clock
        startClock()
        // Initial setup with last location
        viewModel.location?.let { updateLocation(it) }

        camera = view.findViewById(R.id.camera)
        camera.setLifecycleOwner(viewLifecycleOwner)
        camera.addCameraListener(CameraEventsListener())

        // Buttons

        updateModeButtons(true)
        binding.photoModeButton.setOnClickListener(::onPhotoModeClick)
        binding.videoModeButton.setOnClickListener(::onVideoModeClick)

        binding.captureButton.setOnClickListener(::onCaptureClick)
        binding.switchCameraButton.setOnClickListener(::onSwitchCameraClick)
        binding.nearbyButton.setOnClickListener(::onNearbyClick)
        binding.galleryThumbnail.setOnClickListener(::onGalleryClick)
    }
    private fun onVideoModeClick(v: View) {
        setVideoMode()
    }

    /**
     * Below Android 10, a missing write permission only triggers a request with code 7488 and the
     * tap captures nothing, so the user must tap again after granting. From Android 10, saving
     * goes through MediaStore and no check is made. The camera's mode picks video or photo, and in
     * video mode the same tap both starts and stops recording.
     */
    private fun onCaptureClick(v: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isStorageWriteGranted(context)) {
                PermissionUtils.requestStorageWrite(activity, 7488)
            } else {
                if (camera.getMode() === CaptureMode.VIDEO) {
                    captureVideo()
                } else {
                    capturePicture()
                }
            }
        } else {
            if (camera.getMode() === CaptureMode.VIDEO) {
                captureVideo()
            } else {
                capturePicture()
            }
        }
    }

    /**
     * During recording, startVideoTimer relabels this button Capture, so it takes a photo snapshot
     * of the running session instead of switching cameras. Otherwise the flash icon is reset to
     * its off image before toggleCamera switches sides.
     */
    private fun onSwitchCameraClick(v: View) {
        if (camera.isTakingVideo()) {
            capturePicture()
        } else {
            binding.flashButton.setImageResource(R.drawable.baseline_flash)
            toggleCamera()
        }
    }

    /**
     * Does nothing until a lookup has filled pins. The chosen place becomes the selected pin and
     * the place UI is redrawn. The map snapshot moves to the place only when both coordinates are
     * present, and no new reverse-geocode is run.
     */
    private fun onNearbyClick(v: View) {
        if (viewModel.pins.isNotEmpty()) {
            val fragment: NearbyDialogFragment = NearbyDialogFragment.newInstance(viewModel.pins, viewModel.selectedPin)
            fragment.show(childFragmentManager, NearbyDialogFragment::class.java.name)
            fragment.setOnPlaceSelectedListener(object : NearbyDialogFragment.OnPlaceSelectedListener {
                override fun onPlaceSelected(place: EvtetroPinObj) {
                    viewModel.selectedPin = place
                    updatePlaceUi()
                    if (place.latitude != null && place.longitude != null) {
                        loadMapSnapshot(LatLng(place.latitude!!, place.longitude!!))
                    }
                }
            })
        }
    }

    private fun onGalleryClick(v: View) {
        openGallery()
    }

    /**
     * The banner shows connectivity at tap time. Nothing else happens while viewModel.location is
     * null. Otherwise the stored location is refreshed first; then, if the host's last location is
     * non-null, it replaces the stored one and is refreshed again, so one tap can start two
     * lookups. The host must be a BaseMapActivity, or the cast throws.
     */
    private fun onLocationClick(view: View){
        if (NetworkUtils.isConnected(context)){
            binding.noInternetView.visibility = View.GONE
        } else {
            binding.noInternetView.visibility = View.VISIBLE
        }
        viewModel.location?.let {
            updateLocation(it)
            val loc = (requireActivity() as BaseMapActivity).lastLocation
            if (loc != null){
                viewModel.location = loc
                updateLocation(loc)
            }
        }
    }
    private fun onBackClick(v: View) {
        handleBack()
    }

    /**
     * Ignored on the front camera. The switch is between OFF and TORCH: any mode other than OFF is
     * turned OFF.
     */
    private fun onFlashToggleClick(v: View?) {
        if (camera.getFacing() === CameraFacing.FRONT) {
            return
        }
        val currentFlash = camera.getFlash()
        if (currentFlash === FlashMode.OFF) {
            camera.setFlash(FlashMode.TORCH)
            binding.flashButton.setImageResource(R.drawable.baseline_flash_on_24)
        } else {
            camera.setFlash(FlashMode.OFF)
            binding.flashButton.setImageResource(R.drawable.baseline_flash)
        }
    }

    private fun onPhotoModeClick(v: View) {
        setPhotoMode()
    }
    /**
     * Maps the capture format to a file extension and saves the bitmap; JPEG becomes a name ending
     * in .jpg and DNG one ending in .dng. A null bitmap saves nothing, and any other format
     * throws. The fragment passed in is the same instance as this one.
     */
    private fun onBitmapCaptured(result: CaptureResult, fragment: GeoCamFragment, bitmap: Bitmap?) {
        if (bitmap != null) {

            val extension: String = when (result.format) {
                PictureFormat.JPEG -> "jpg"
                PictureFormat.DNG -> "dng"
                else -> throw RuntimeException("Unknown format.")
            }

            fragment.saveImage(bitmap, extension)
        }
    }

    /**
     * An inner class, so its callbacks read this fragment's viewModel and binding. Picture results
     * go through onBitmapCaptured to saveImage. Video results reset the recording UI and go to
     * saveVideo.
     */
    private inner class CameraEventsListener : com.evtetro.geocam.CameraListener() {

        /**
         * capturePicture stores the start time in pinId, so the log shows the capture delay: for
         * example, pinId 10000 and now 10450 logs 450. If pinId is still 0 here, it is set to 300
         * ms before now and the log shows 300. pinId goes back to 0 afterwards, and the save path
         * does not read it.
         */
        override fun onPictureTaken(result: CaptureResult) {
            super.onPictureTaken(result)
            val timeMillis = System.currentTimeMillis()

            if (viewModel.pinId == 0L) {
                viewModel.pinId = timeMillis - 300
            }
            logger.info("onPictureTaken called! Launching activity. Delay:", timeMillis - viewModel.pinId)
            result
                .toBitmap { bitmap -> onBitmapCaptured(result, this@GeoCamFragment, bitmap) }
            viewModel.pinId = 0L
            logger.info("onPictureTaken called! Launched activity.")
        }

        /**
         * Receives the finished file. resetVideoUi is also called by captureVideo when stopping;
         * calling it twice only sets the same views and flags again.
         */
        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
            logger.info("onVideoTaken called! Launching activity.")
            resetVideoUi()
            val file = result.file
            saveVideo(file)
        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
            logger.info("onVideoRecordingStart!")
        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()
            showToast("Video taken. Processing...", false)
            logger.info("onVideoRecordingEnd!")
        }

        override fun onOptionsChanged(options: CameraOptions) {
        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)
        }

        override fun onZoomStarted(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onZoomStarted(newValue, bounds, fingers)
        }

        override fun onError(exception: CameraException) {
            super.onError(exception)
        }
    }

    /**
     * Shows the map card and marker at once, then sets the image when the rounded copy is ready; a
     * null snapshot bitmap leaves the image empty. The left corners get a radius of 16 bitmap
     * pixels.
     */
    private fun showSnapshot(snapshot: MapSnapshot) {
        binding.mapCard.visibility = View.VISIBLE
        binding.mapMarker.visibility = View.VISIBLE
        lifecycleScope.launch {
            binding.mapImage.setImageBitmap(
                getRoundedCornerBitmap(
                    snapshot.bitmap,
                    16f,
                    16f
                )
            )
        }
    }

    /**
     * Long toasts are logged at info level and short ones at warn level.
     */
    private fun showToast(message: String, longToast: Boolean) {
        if (longToast) {
            logger.info(message)
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        } else {
            logger.warn(message)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens PreviewFragment in R.id.content with the selected pin. showPostOnMap is false when the
     * argument is missing.
     */
    private fun openPreview(activity: BaseActivity, data: EvtetroPinObj?){
        val fragment = PreviewFragment.newInstance(
            data,
            arguments?.getBoolean("showPostOnMap")?:false,
        )

        activity.replaceFragmentAt(fragment, PreviewFragment::class.java.simpleName, R.id.content, true, false)
    }

    /**
     * In this class imageUri is set only in initCompleted, so without an earlier image the tap is
     * tracked but nothing opens.
     */
    private fun openGallery() {
        AnalyticsTracker.getInstance().trackClick("EvtetroCameraScrreen", "GallaryOptionClick", "GallaryOptionClick")

        if (viewModel.imageUri != null) {
            openPreview(requireActivity() as BaseActivity, viewModel.selectedPin)
        }
    }
    /**
     * The active mode button gets the selector background and the other becomes transparent. The
     * callers change the camera's mode, not this method.
     */
    private fun updateModeButtons(photo: Boolean) {

        if (photo) {
            binding.photoModeButton.setBackground(
                AppCompatResources.getDrawable(requireContext(), R.drawable.button_selector)
            )
            binding.videoModeButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
        }
        else {
            binding.videoModeButton.setBackground(
                AppCompatResources.getDrawable(requireContext(), R.drawable.button_selector)
            )
            binding.photoModeButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
        }

    }

    /**
     * viewModel.showPostOnMap acts as the recording flag here: while it is true, a second call
     * does nothing, so only one timer runs. The method resets the second counter, switches the
     * controls to their recording layout and posts a tick that shows the elapsed time and reposts
     * itself every 1000 ms. The first tick runs at once and shows 00:00.
     */
    private fun startVideoTimer() {
        if (!viewModel.showPostOnMap) {
            viewModel.showPostOnMap = true
            viewModel.index = 0
            binding.photoModeButton.visibility = View.GONE
            binding.videoModeButton.visibility = View.GONE
            binding.videoTimer.visibility = View.VISIBLE
            binding.switchCameraButton.setImageResource(R.drawable.ic_camera_shutter)
            binding.captureButton.setImageResource(R.drawable.ic_stop_video)
            binding.switchCameraLabel.text = getString(R.string.capture)
            binding.captureLabel.text = getString(R.string.stop)

            val timerRunnable: Runnable = object : Runnable {
                override fun run() {
                    // index counts seconds. For example, 3725 is 1 h, 2 min and 5 s and shows
                    // 01:02:05; 75 has 0 hours and shows 01:15 without an hours field.
                    val hours = viewModel.index / 3600
                    val minutes = viewModel.index % 3600 / 60
                    val seconds = viewModel.index % 60
                    val time = if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds) else String.format("%02d:%02d", minutes, seconds)
                    binding.videoTimer.text = time
                    // Incremented after display, so at stop index equals the number of ticks
                    // shown, which captureVideo reports as the duration in seconds.
                    viewModel.index++
                    mainHandler.postDelayed(this, 1000)
                }
            }

            mainHandler.post(timerRunnable)
        }
    }

    /**
     * Restores the non-recording controls and clears the recording flag so startVideoTimer can run
     * again. removeCallbacksAndMessages(null) drops every pending post on mainHandler, which stops
     * the timer; the clock runs on timerHandler and keeps going.
     */
    private fun resetVideoUi() {
        binding.photoModeButton.visibility = View.VISIBLE
        binding.videoModeButton.visibility = View.VISIBLE
        binding.videoTimer.visibility = View.GONE
        binding.captureButton.setImageResource(R.drawable.ic_video_shuuter)
        binding.switchCameraButton.setImageResource(R.drawable.ic_swich_cam)
        binding.switchCameraLabel.text = getString(R.string.switch_cam)
        binding.captureLabel.text = getString(R.string.capture)
        viewModel.showPostOnMap = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Refuses to switch while a picture or video is in progress. The toast names the facing that
     * toggleFacing returns; any other value shows nothing.
     */
    private fun toggleCamera() {
        if (camera.isTakingPicture() || camera.isTakingVideo()) return
        AnalyticsTracker.getInstance().trackClick("EvtetroCameraScrreen", "toggleCamera Button clicked", "toggleCamera Button clicked")
        when (camera.toggleFacing()) {
            CameraFacing.BACK -> {
                showToast("Switched to back camera!", false)
            }

            CameraFacing.FRONT -> {
                showToast("Switched to front camera!", false)
            }

            else -> {}
        }
    }

    /**
     * The first update comes 1000 ms after start, so for the first second the text keeps its
     * layout value. A new formatter is built on each tick.
     */
    private fun startClock() {
        val timerRunnable: Runnable = object : Runnable {
            override fun run() {
                // Get current time
                val currentTime = Date()

                // Format time (e.g., "10:30:15")
                val formatter =
                    SimpleDateFormat("dd-MM-yyyy, HH:mm:ss", Locale.getDefault())
                val formattedTime = formatter.format(currentTime)

                // Update TextView
                binding.dateTimeText.setText(formattedTime)

                // Repeat every second
                timerHandler.postDelayed(this, 1000)
            }
        }

        // Start the timer
        timerHandler.postDelayed(timerRunnable, 1000)
    }

    /**
     * initViews calls this with grey and onDestroyView with colorStatusBar, so the host gets its
     * status bar colour back when the view goes.
     */
    private fun setStatusBarColor(activity: Activity, color: Int) {
        // Get the Window object of the Activity
        val window = activity.window

        // Clear the flag that makes the status bar translucent to allow setting its background
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Add the flag to indicate the window will handle drawing the background itself
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Set the actual status bar color
        window.statusBarColor = color
    }

    /**
     * Ignored while a picture is in progress. pinId records the start time that onPictureTaken
     * uses to log the delay.
     */
    private fun capturePicture() {
        if (camera.isTakingPicture()) return

        viewModel.pinId = System.currentTimeMillis()
        // Fires onPictureTaken in the camera listener
        camera.takePictureSnapshot()
        AnalyticsTracker.getInstance().trackClick("EvtetroCameraScrreen", "capturePicture Button clicked", "capturePicture Button clicked")
    }

    /**
     * Works as a toggle. While recording, it stops the camera, restores the UI and reports the
     * elapsed seconds; the file itself is handled in onVideoTaken. Otherwise it switches the UI to
     * recording first, then records a snapshot video into a file named VID_ plus a yyyyMMdd_HHmmss
     * timestamp and .mp4.
     */
    private fun captureVideo() {
        if (camera.isTakingVideo()) {
            camera.stopVideo()
            resetVideoUi()
            try {
                AnalyticsTracker.getInstance()
                    .trackSelection(
                        "click",
                        "VideoCaptureEnd",
                        JSONObject().put(
                            "VideoDurationinSeconds", viewModel.index.toString()
                        )
                    )
            } catch (e: JSONException) {
                Timber.e(e)
            }
        } else {
            startVideoTimer()

            val picturesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM + "/Evtetro Camera"
            )
            if (!picturesDir.exists()) picturesDir.mkdirs()

            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            )
            val fileName = "VID_$timeStamp.mp4"

            // Recording into the app-specific DCIM folder needs no storage permission. saveVideo
            // later copies the file into the shared DCIM/Evtetro Camera folder.
            val dir =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)
            val file = File(dir, fileName)

            camera.takeVideoSnapshot(file)
            AnalyticsTracker.getInstance().trackClick("EvtetroCameraScrreen", "captureVideo Button clicked", "captureVideo Button clicked")
        }
    }

    private fun onScanComplete(path: String?, uri: Uri?) {
        // Image is now indexed and available in gallery
    }

    /**
     * Takes the nearest sync frame to the 1 s mark. getFrameAtTime can return null, and saveVideo
     * passes that straight to the thumbnail.
     */
    private fun extractVideoFrame(videoPath: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)

        // Get frame at 1 second (1_000_000 microseconds)
        val bitmap = retriever.getFrameAtTime(
            1_000_000,  // time in microseconds
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC  // closest keyframe
        )

        retriever.release()
        return bitmap
    }

    /**
     * Encodes value as a 250 by 250 QR code with no quiet-zone margin, then copies the matrix into
     * an ARGB pixel array: set modules are black and the rest transparent. An encode failure gives
     * null, which clears the QR image. The work runs on Dispatchers.Default, but requireContext
     * still needs the fragment to be attached.
     */
    private suspend fun generateQrCode(value: String): Bitmap? = withContext(Dispatchers.Default){
        val width = 250
        val height = 250
        val qrCodeWriter = MultiFormatWriter()

        val bitMatrix: BitMatrix = try {
            qrCodeWriter.encode(
                value,
                BarcodeFormat.QR_CODE,
                width,
                height,
                mapOf(EncodeHintType.MARGIN to 0)
            )
        } catch (e: IllegalArgumentException) {
            return@withContext null
        }

        val bmWidth = bitMatrix.width
        val bmHeight = bitMatrix.height
        val pixels = IntArray(bmWidth * bmHeight)
        val colorFore = ContextCompat.getColor(requireContext(), android.R.color.black)
        val colorBack = ContextCompat.getColor(requireContext(), android.R.color.transparent)

        for (y in 0 until bmHeight) {
            // Row-major order: pixel (x, y) is at y * bmWidth + x, the layout that setPixels reads
            // with stride bmWidth.
            val offset = y * bmWidth
            for (x in 0 until bmWidth) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) colorFore else colorBack
            }
        }

        val bitmap = createBitmap(bmWidth, bmHeight)
        bitmap.setPixels(pixels, 0, bmWidth, 0, 0, bmWidth, bmHeight)
        return@withContext bitmap
    }

    /**
     * Reads the DATA column of the first row. A null cursor gives null, and use closes the cursor
     * in every case.
     */
    fun getFilePathFromUri(contentResolver: ContentResolver, uri: Uri): String? {
        val cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        return cursor?.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            it.getString(columnIndex)
        }
    }
    /**
     * Does nothing without an attached activity or a location. Each call builds a new snapshotter
     * for a 100 by 100 dp image of the map style, centred on the point at zoom 16, replaces the
     * stored one and sends the result to showSnapshot.
     */
    fun loadMapSnapshot(latLng: LatLng?) {
        if (activity != null && latLng != null &&
            requireActivity().applicationContext != null) {
            mapSnapshotter = NoOpSnapshotter(
                requireActivity().applicationContext,
                MapSnapshotter.Options(
                    Utils.dpToPx(100f).toInt(),
                    Utils.dpToPx(100f).toInt()
                )
                    .withStyleBuilder(
                        Style.Builder()
                            .fromUri(MapUris.getStyleUri().toString())
                    )
                    .withLogo(true)
                    .withCameraPosition(
                        CameraPosition.Builder()
                            .target(LatLng(latLng.latitude, latLng.longitude))
                            .zoom(16.0)
                            .build()
                    )
            )
            mapSnapshotter?.start { snapshot: MapSnapshot -> showSnapshot(snapshot) }
        }
    }
    /**
     * From Android 10 the image goes through MediaStore into DCIM/Evtetro Camera, which needs no
     * storage permission. Older versions write straight to the public folder, which is why
     * onCaptureClick asks for write permission below Q. File names have one-second resolution.
     */
    fun saveImage(bitmap: Bitmap, extension: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Use MediaStore API for Android 10+
            val resolver = requireActivity().contentResolver
            val contentValues = ContentValues()
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(Date())
            val fileName = "IMG_$timeStamp.$extension"

            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Evtetro Camera")

            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                try {
                    resolver.openOutputStream(it)?.use { outputStream ->
                        // Compress bitmap into the output stream
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    }

                    // Get the file path from the URI
                    val filePath = getFilePathFromUri(resolver, uri)
                    if (filePath != null) {
                        // Show the image
                        binding.galleryThumbnail.setImageBitmap(bitmap)

                        // A photo taken during recording is saved and shown as the thumbnail, but
                        // it returns no result and does not pulse the card, so recording carries
                        // on.
                        if (!camera.isTakingVideo()) {
                            if (arguments?.getBoolean("startForResult") == true){
                                // The Bundle carries image_uri and selected_place under the
                                // request key startForResult. The caller's listener on
                                // parentFragmentManager receives it, and handleBack then closes
                                // this screen.
                                val result = Bundle().apply {
                                    putParcelable("image_uri", "file://$filePath".toUri())
                                    putParcelable("selected_place", viewModel.selectedPin)
                                }
                                parentFragmentManager.setFragmentResult("startForResult", result)

                                handleBack()
                            }else{
                                // Scales the gallery card from 1.0 to 1.1 around its centre over
                                // 2000 ms to mark the new thumbnail.
                                val animation = ScaleAnimation(
                                    1.0f,  // fromX
                                    1.1f,  // toX (scaling factor)
                                    1.0f,  // fromY
                                    1.1f,  // toY (scaling factor)
                                    Animation.RELATIVE_TO_SELF, 0.5f,  // pivotX
                                    Animation.RELATIVE_TO_SELF, 0.5f // pivotY
                                ).apply {
                                    duration = 2000 // Animation duration: 2 seconds
                                }

                                binding.galleryCard.startAnimation(animation)
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Legacy storage for Android 9 and below
            val picturesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM + "/Evtetro Camera"
            )
            if (!picturesDir.exists()) {
                picturesDir.mkdirs()
            }

            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(Date())
            val fileName = "IMG_$timeStamp.$extension"
            val imageFile = File(picturesDir, fileName)

            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(imageFile)
                // Compress bitmap into the output stream
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)

                // Notify media scanner to add the image to gallery
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(imageFile.path),
                    null,
                    MediaScannerConnection.OnScanCompletedListener { path, uri ->
                        onScanComplete(path, uri)
                    }
                )

                // Unlike the MediaStore branch, the thumbnail and result here need no path lookup;
                // the URI points at the file just written.
                binding.galleryThumbnail.setImageBitmap(bitmap)
                if (!camera.isTakingVideo()) {
                    if (arguments?.getBoolean("startForResult") == true){


                        val result = Bundle().apply {
                            putParcelable(
                                "image_uri",
                                "file://${imageFile.absolutePath}".toUri()
                            )
                            putParcelable("selected_place", viewModel.selectedPin)
                        }
                        parentFragmentManager.setFragmentResult("startForResult", result)

                        handleBack()

                    }else{
                        val animation = ScaleAnimation(
                            1.0f,  // fromX
                            1.1f,  // toX (scaling factor)
                            1.0f,  // fromY
                            1.1f,  // toY (scaling factor)
                            Animation.RELATIVE_TO_SELF, 0.5f,  // pivotX
                            Animation.RELATIVE_TO_SELF, 0.5f // pivotY
                        ).apply {
                            duration = 2000 // Animation duration: 2 seconds
                        }

                        binding.galleryCard.startAnimation(animation)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Closed in finally, so the file handle is released even when compressing or
                // scanning throws.
                outputStream?.close()
            }
        }
    }
    /**
     * The recording is copied from the app-specific temp file into DCIM/Evtetro Camera. A missing
     * temp file makes this a no-op.
     */
    fun saveVideo(tempFile: File) {
        if (!tempFile.exists()) return


        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, tempFile.name)
            put(MediaStore.Video.Media.MIME_TYPE, getMimeType(tempFile))
            // RELATIVE_PATH is used only from Android 10; below that the copy goes to a plain file
            // path instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Evtetro Camera")
            }
        }

        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        // From Android 10 the stream writes a new MediaStore entry. Below that, the file is
        // created directly in the public folder under the temp file's name.
        val outputStream: OutputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = requireActivity().contentResolver
            val uri = resolver.insert(collection, values)
            resolver.openOutputStream(uri!!)!!
        } else {
            val targetFile =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM+"/Evtetro Camera")
                    .absolutePath + File.separator + tempFile.name
            FileOutputStream(targetFile)
        }

        try {
            FileInputStream(tempFile).use { inputStream ->
                val buffer = ByteArray(1024)
                var length: Int
                // Copies in 1024-byte chunks, and read returning -1 at the end of the stream ends
                // the loop. For example, a 2500-byte file takes writes of 1024, 1024 and 452
                // bytes.
                while ((inputStream.read(buffer).also { length = it }) > 0) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.flush()
            }

            // Trigger media scan only for Android 9 and below
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Evtetro Camera"), tempFile.name).absolutePath),
                    null,
                    MediaScannerConnection.OnScanCompletedListener { path, uri ->
                        onScanCompleteVideo(path, uri)
                    }
                )
            }

            // The thumbnail frame is read from the temp file, which is still in place after the
            // copy.
            val thumbnail = extractVideoFrame(tempFile.absolutePath)
            binding.galleryThumbnail.setImageBitmap(thumbnail)
            val animation = ScaleAnimation(
                1.0f,  // fromX
                1.1f,  // toX (scaling factor)
                1.0f,  // fromY
                1.1f,  // toY (scaling factor)
                Animation.RELATIVE_TO_SELF, 0.5f,  // pivotX
                Animation.RELATIVE_TO_SELF, 0.5f // pivotY
            ).apply {
                duration = 2000 // Animation duration: 2 seconds
            }

            binding.galleryCard.startAnimation(animation)

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            outputStream.close()
        }
    }

    private fun onScanCompleteVideo(path: String?, uri: Uri?) {
        // File has been scanned and added to gallery
    }
    /**
     * For a name ending in .mp4 the extension is mp4 and the map returns video/mp4; an unknown or
     * missing extension also falls back to video/mp4.
     */
    fun getMimeType(file: File): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toURI().toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "video/mp4"
    }
    /**
     * Updates the button highlight, sets the camera to picture mode, swaps the capture icon and
     * logs the choice; setVideoMode below does the same for video.
     */
    fun setPhotoMode() {
        updateModeButtons(true)
        camera.setMode(com.evtetro.geocam.controls.CaptureMode.PICTURE)
        binding.captureButton.setImageResource(R.drawable.ic_shuter)
        AnalyticsTracker.getInstance().trackClick("EvtetroCameraScrreen", "PhotoOptionClick", "PhotoOptionClick")
    }

    fun setVideoMode() {
        updateModeButtons(false)
        camera.setMode(com.evtetro.geocam.controls.CaptureMode.VIDEO)
        binding.captureButton.setImageResource(R.drawable.ic_video_shuuter)
        AnalyticsTracker.getInstance().trackClick("EvtetroCameraScrreen", "VideoOptionClick", "VideoOptionClick")
    }
    /**
     * With an eLoc, the label becomes "evtetro.com/<eLoc>" in lower case and the last 6 characters
     * are coloured. For example, "ABC123" shows "evtetro.com/abc123" with "abc123" in green. The QR
     * code encodes that lower-case link.
     */
    fun updatePlaceUi() {
        val selected = viewModel.selectedPin
        if (selected != null) {
            // Without an eLoc, the label shows only the prefix and the QR code encodes the place
            // address, or an empty string when that is null; ZXing rejects empty content, so
            // generateQrCode returns null and the QR image is cleared.
            if (selected.eLoc != null && selected.eLoc?.trim()?.isNotEmpty() == true) {
                val ELOC = "evtetro.com/" + selected.eLoc?.trim()
                val loweCaseText = ELOC.lowercase(Locale.ROOT)
                val spannableString = SpannableString(loweCaseText)
                // The prefix alone is 12 characters, so with a non-empty eLoc the start index
                // length - 6 is never negative. A shorter eLoc also colours the end of the prefix:
                // "ab" gives "evtetro.com/ab", 14 characters, coloured from index 8, which is
                // "om/ab".
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#339E82")), loweCaseText.length - 6, loweCaseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.eLocText.text = spannableString
                lifecycleScope.launch {
                    binding.qrCode.setImageBitmap(generateQrCode(spannableString.toString()))
                }
            } else {
                binding.eLocText.text = "evtetro.com/"
                lifecycleScope.launch {
                    binding.qrCode.setImageBitmap(generateQrCode(selected.placeAddress.orEmpty()))
                }
            }
            binding.qrCode.visibility = View.VISIBLE
            binding.addressText.text = selected.placeAddress
        }
    }

    /**
     * Stops both handlers so no tick touches the binding after the view is gone. It also clears
     * the recording flag so a new view starts idle, and restores the status bar colour changed in
     * initViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timerHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        viewModel.showPostOnMap = false

        // Restore the status bar color
        setStatusBarColor(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.colorStatusBar))
    }

    /**
     * The first fix is always stored and shown. Later fixes replace it only when they are at least
     * 15 m from the stored location and at least 10000 ms after the last accepted one. For
     * example, a fix 40 m away 7 s later is dropped, and the same fix 12 s later is accepted.
     * Dropped fixes do not reset the time window.
     */
    fun onLocationChanged(location: Location) {
        val now = System.currentTimeMillis()

        val lastTime = viewModel.captureTime
        viewModel.location?.let {currentLoc->
            if (location.distanceTo(currentLoc) >= 15 && now - lastTime >= 10000) {
                // update
                viewModel.location = location
                viewModel.captureTime = now
                updateLocation(location)
            }

        }?:run {
            viewModel.location = location
            viewModel.captureTime = now
            updateLocation(location)
        }
    }

    /**
     * Each accepted location starts both a nearby-pin lookup and a map snapshot for the same
     * point.
     */
    fun updateLocation(location: Location) {
        reverseGeoCode(LatLng(location.latitude, location.longitude))
        loadMapSnapshot(LatLng(location.latitude, location.longitude))
    }

    override fun onStop() {
        super.onStop()
        // Cancels the latest snapshot request when the screen stops; the next location update or
        // place selection starts a new one.
        mapSnapshotter?.cancel()
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // The base class passes in the inflated binding; the cast fails if inflateLayout's layout
        // is not fragment_geo_cam. The grey status bar set here is reverted in onDestroyView.
        this.binding = binding as FragmentGeoCamBinding
        setStatusBarColor(requireActivity(),
            ContextCompat.getColor(requireActivity(), R.color.Grey_400))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CameraViewModel::class.java)
        // The location argument is read on every onCreate, so after recreation it overwrites
        // whatever location the surviving view model held.
        arguments?.let { args ->
            args.getParcelable<Location>("current_location")?.let { location ->
                viewModel.location = location
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Whatever the request code, an all-granted result opens the camera if it is closed; this
        // includes the storage request from onCaptureClick.
        val granted: Boolean = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) {
            if (!camera.isOpened()) {
                camera.open()
            }
        }
    }
}
