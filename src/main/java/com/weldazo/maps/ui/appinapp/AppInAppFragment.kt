/*
 * Shows a web app in a bottom-sheet WebView over the home screen's map, loading its URL with the
 * stored access token added and exposing a "Native" JavaScript bridge. initViews captures the
 * binding and views. initCompleted then wires the bottom sheet, the bridge, a map click listener
 * and the file chooser, and either loads the page or shows the offline footer. Page calls reach
 * WebAppInterface, which mostly posts work to the main thread to resize the sheet, draw on the
 * map, navigate or hand out the token. Photo uploads pass through companion state shared by
 * onShowFileChooser, requestPhotoCapture, onActivityResult and onResume.
 */
package com.weldazo.maps.ui.appinapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.showToast
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.AppExecutors
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.TokenRefresher
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AppInAppBaseBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.helper.PermissionUtils
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.PermissionExplanationDialog
import com.weldazo.maps.utils.PermissionExplanationDialog.PermissionDialogCallback
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.FutureTask
import timber.log.Timber

/**
 * The lifecycle order matters: viewModelFactory must be set before onCreate, and initViews must
 * run before initCompleted, because most lateinit fields below are filled in those calls.
 */
@Suppress("DEPRECATION")
class AppInAppFragment : BaseV2Fragment(), InjectionMarker {

    /**
     * Read in onCreate, so it must be assigned before then or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: TokenViewModel
    private lateinit var webView: AppInAppWebView
    private lateinit var progressBar: View
    /**
     * Comes from the "appUrl" argument. Null means the default page, and it also decides which
     * host showsOwnPage accepts.
     */
    private var appUrl: String? = null
    lateinit var binding: FragmentScopedValue<AppInAppBaseBinding>
    /**
     * Assigned in initCompleted; loadUrl and setLayoutHeight read it, so neither may run earlier.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Captured in onPause. Once non-null, loadUrl reloads it unchanged instead of building a new
     * URL, so no fresh token is appended.
     */
    private var originalUrl: String? = null
    /**
     * Null when the activity is not a HomeScreenActivity, which turns every map call from the
     * bridge into a no-op.
     */
    private var mapPlugin: GenericMapPlugin? = null

    private val displayMetrics by lazy { resources.displayMetrics }
    /**
     * Holds the fragment weakly, so page calls that arrive after the fragment is gone do nothing.
     * The same instance is registered in initCompleted and used by loadUrl and onDestroyView.
     */
    private val webAppInterface by lazy { WebAppInterface(WeakReference(this)) }
    private val utils by lazy { AppExecutors.getInstance() }

    /**
     * Order matters: loadUrl picks index 3, "expanded".
     */
    private val layoutModes = arrayOf("hidden", "collapsed", "anchored", "expanded")

    private fun loadUrl(url: String?) {
        if (originalUrl == null) {
            val accessToken = SDKPreferenceHelper.getInstance().accessToken
            if (url == null) {
                this.webView.loadUrlWithReferrer("https://apis.evtetro.com/connectedApps/#/?os_type=android&access_token=$accessToken")
            } else {
                val uri = Uri.parse(url)
                val newUrl = uri.buildUpon().appendQueryParameter("access_token", accessToken).build().toString()
                this.webView.loadUrlWithReferrer(newUrl)
            }
        } else {
            // Non-null here because of the branch above; the page resumes where onPause left it.
            webView.loadUrlWithReferrer(originalUrl!!)
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The posted resize sets the peek height to the full height and then collapses, so the
        // sheet ends at full height.
        webAppInterface.setLayoutHeight(layoutModes[3])
        // Removes features the previous page drew on the map.
        mapPlugin?.clearFeatures()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProvider(this, viewModelFactory)[TokenViewModel::class.java]
        mapPlugin = (activity as? HomeScreenActivity)?.genericMapPlugin
        arguments?.let {
            appUrl = it.getString("appUrl")
        }
    }

    override fun onDestroyView() {
        // The task is posted and runs after the view is gone; it only touches mapPlugin, not the
        // view.
        webAppInterface.clearMap()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // WebView.getOriginalUrl is the URL first requested for the current page, before any
        // redirects.
        originalUrl = webView.originalUrl
    }

    override fun getTopViewForMarginFix(view: View): View? = null

    override fun getTopViewForPaddingFix(view: View): View = binding.get().appInAppToolbar

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only handles the camera request made in onShowFileChooser; the same code is also checked
        // in onActivityResult.
        if (requestCode == 7488)
            PermissionUtils.handlePermissionResultFragment(this, 7488, requestCode, permissions, grantResults, object : PermissionUtils.PermissionResultListener {
                override fun onGranted(code: Int) {
                    // pendingFilePathCallback is still held, so the chooser result can reach the
                    // page.
                    requestPhotoCapture()
                }

                override fun onRationaleNeeded(code: Int) {
                    // context!! throws if the fragment is detached. A positive answer only
                    // reinstalls the chrome client and does not ask again.
                    PermissionExplanationDialog.showPermissionExplanation(context!!, PermissionUtils.PermissionType.STORAGE, StoragePermissionCallback(this@AppInAppFragment))
                }

                // The callback stays pending; onResume answers it with null because chooserOpen is
                // false.
                override fun onDenied(code: Int) {}
            })
    }

    /**
     * When a file callback is pending but no chooser is open (after a permission dialog, a denial
     * or a cancelled chooser), the page is told null so its file input does not wait forever.
     */
    override fun onResume() {
        super.onResume()
        if (pendingFilePathCallback != null && !chooserOpen) {
            pendingFilePathCallback?.onReceiveValue(null)
            pendingFilePathCallback = null
        }
    }

    /**
     * Installs a new WebChromeClient on each call; it is called after attachClients in
     * initCompleted, from the permission dialog, and after a cancelled permission result.
     */
    fun setupFileChooser() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // Android WebView expects each file callback to be answered, so an earlier one
                // gets null before it is replaced.
                if (pendingFilePathCallback != null) {
                    pendingFilePathCallback?.onReceiveValue(null)
                }
                pendingFilePathCallback = filePathCallback

                // This is the fully qualified base PermissionUtils, not the imported maps helper.
                if (com.galvivio.app.base.utils.PermissionUtils.isCameraGranted(activity)) {
                    requestPhotoCapture()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 7488)
                }
                // Returning true tells WebView that the app will answer filePathCallback itself.
                return true
            }
        }
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // A binding of another type throws ClassCastException here.
        this.binding = FragmentScopedValue(this, binding as AppInAppBaseBinding)
        progressBar = binding.appInAppProgress
        this.webView = binding.webView
        // Leaves through the base back handling and skips the WebView history.
        binding.backToHome.setOnClickListener { super.handleBack() }
        binding.backToMove.setOnClickListener { goBackHistory() }
        binding.noInternetLayout.actionButton.setOnClickListener { retryLoad() }
    }

    private fun goBackHistory() {
        // Jumps to the first history entry. For example, currentIndex 3 gives -3, which lands on
        // index 0; at index 0 the step is 0 and nothing moves.
        webView.goBackOrForward(-webView.copyBackForwardList().currentIndex)
    }

    private fun retryLoad() {
        // While still offline nothing changes and the footer stays visible.
        if (NetworkUtils.isConnected(context)) {
            binding.get().noInternetLayout.footer.visibility = View.GONE
            loadUrl(appUrl)
        }
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener { handleBack() }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // BottomSheetBehavior.from throws unless the WebView sits in a CoordinatorLayout with a
        // bottom-sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.get().webView)
        // Pages reach the bridge as window.Native.
        webView.addJavascriptInterface(webAppInterface, "Native")
        // Hard cast: hosting this in any other activity throws here, even though onCreate
        // tolerates it.
        webView.attachClients(activity as HomeScreenActivity, binding.get().appInAppProgress)

        (activity as? HomeScreenActivity)?.mapView?.runWhenMapReady {
            it.addOnMapClickListener { point: LatLng ->
                val projection = it.projection
                val screenPoint = projection.toScreenLocation(point)
                // Only features on these two symbol layers at the tapped screen point count.
                val features = it.queryRenderedFeatures(screenPoint, "symbol-layer-a", "symbol-layer-b")
                if (features.isNotEmpty()) {
                    // Only the first feature is used, and the page is called only when it has both
                    // ids.
                    val itemId = if (features[0].hasProperty("item-id")) features[0].getStringProperty("item-id") else null
                    val routeId = if (features[0].hasProperty("route-id")) features[0].getStringProperty("route-id") else null
                    if (itemId != null && routeId != null) {
                        // Ids are quoted as JS string literals so they cannot break out of the call
                        webView.evaluateJavascript("onMapMarkerClicked(${JSONObject.quote(itemId)},${JSONObject.quote(routeId)});", null)
                    }
                    // The click is consumed whenever a feature is hit, even without both ids; on
                    // an empty hit, returning false lets other listeners handle it.
                    true
                } else {
                    false
                }
            }
        }

        // When offline the page is not loaded; retryLoad loads it once the connection is back.
        if (!NetworkUtils.isConnected(context)) {
            binding.get().noInternetLayout.footer.visibility = View.VISIBLE
            binding.get().noInternetLayout.label.text = getString(R.string.no_internet_connection_error_band)
            binding.get().noInternetLayout.subLabel.text = getString(R.string.internetConnectionUnavailable)
        } else {
            loadUrl(appUrl)
        }
        setupFileChooser()
    }

    private fun observeTokenRefresh() {
        // Earlier observers are removed first so repeated requests don't stack up and call
        // onNewToken several times.
        viewModel.refreshTokenLiveData.removeObservers(this)
        viewModel.refreshTokenLiveData.observe(this) { status ->
            if (status == TokenRefresher.RefreshStatus.SUCCESS) {
                webView.evaluateJavascript("onNewToken();", null)
            }
        }
    }

    /**
     * Whether the page shown is on the host this screen was opened for (appUrl's, else the default app's), the only
     * page the bridge gives the token to. Bridge calls come on the bridge's thread, so the page is read on the main one.
     */
    private fun showsOwnPage(): Boolean {
        // The bridge thread blocks on get() until the main thread reads webView.url; a null url
        // counts as not own.
        val pageUrl = FutureTask { webView.url }.also { utils.mainThreadExecutor.execute(it) }.get() ?: return false
        return Uri.parse(pageUrl).host == (appUrl?.let { Uri.parse(it).host } ?: DEFAULT_APP_HOST)
    }

    /**
     * Logs the refresh token's name and returns the stored access token; no refresh is started
     * here.
     */
    private fun logAccessToken(): String {
        Timber.d(viewModel.refreshToken.name)
        return this.accessToken
    }

    private fun logAppInAppError(vararg msg: String) {
        // Only the first message is logged; every caller passes one string.
        Timber.e("AppInApp Error : " + msg[0])
    }

    /**
     * Steps back through WebView history first and leaves the screen only when there is none.
     */
    override fun handleBack() {
        if (binding.get()?.webView?.canGoBack() == true) {
            binding.get()?.webView?.goBack()
        } else {
            handleBackFromHome()
        }
    }

    /**
     * Lets the bridge reach the base back handling without this class's WebView history check.
     */
    private fun handleBackFromHome() {
        super.handleBack()
    }

    /**
     * Read fresh on each access, so it reflects a refreshed token.
     */
    private val accessToken
        get() = SDKPreferenceHelper.getInstance().accessToken

    override fun inflateLayout(): Int {
        return R.layout.fragment_app_in_app
    }

    override fun getScreenClassName(): String {
        return "AppInAppFragment"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Code 1 is the chooser. chooserOpen is cleared for any result so that onResume can settle
        // the callback.
        if (requestCode == 1) chooserOpen = false
        // A cancelled chooser returns here without answering the callback; onResume, which
        // follows, answers it with null.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 7488) {
                setupFileChooser()
            }
            return
        }
        // Result of the image chooser started from requestPhotoCapture()
        if (requestCode == 1 && pendingFilePathCallback != null) {
            // Stays null when the result is not OK or has no data, and the page takes null as
            // cancelled.
            var results: Array<Uri>? = null

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                // A camera app that wrote to EXTRA_OUTPUT usually returns no data, so the saved
                // "file:" path is used; a picked image arrives as dataString.
                if (intent == null) {
                    // If there is not data, then we may have taken a photo
                    val photoPath = cameraPhotoPath
                    if (photoPath != null) {
                        results = arrayOf(Uri.parse(photoPath))
                    }
                } else {
                    val dataString = intent.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
            // The callback is answered once and then cleared so that onResume doesn't answer it
            // again.
            pendingFilePathCallback?.onReceiveValue(results)
            pendingFilePathCallback = null
            return
        }
        // Other request codes go to the base fragment.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun getScreenName(): String {
        return SCREEN_NAME
    }

    /**
     * Builder whose only option, showHomeKey, is stored as the "showHomeKey" argument by the
     * companion factories; the private constructor forces use of create().
     */
    class ShowOptions private constructor() {

        var showHomeKey: Boolean = true; private set

        fun withShowHomeKey(showHomeKey: Boolean): ShowOptions {
            this.showHomeKey = showHomeKey
            return this
        }

        companion object {
            @JvmStatic
            fun create(): ShowOptions {
                return ShowOptions()
            }
        }
    }

    /**
     * Opens a system chooser whose main intent picks an image; when a camera app exists and the
     * file was made, the camera is offered too. It sets chooserOpen and uses request code 1, which
     * onActivityResult handles.
     */
    fun requestPhotoCapture() {
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent!!.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                takePictureIntent!!.putExtra("PhotoPath", cameraPhotoPath)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Timber.e(ex, "Unable to create Image File")
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The "file:" prefix makes Uri.parse in onActivityResult yield a file URI for the
                // page.
                cameraPhotoPath = "file:" + photoFile.absolutePath
                takePictureIntent!!.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
            } else {
                // Without a file the camera option is dropped and only the picker remains.
                takePictureIntent = null
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"

        // An empty array gives a chooser with no extra initial intents.
        val intentArray: Array<Intent> = takePictureIntent?.let {
            arrayOf(it)
        } ?: arrayOf()

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        // Set just before launch; onActivityResult clears it, and onResume runs after that.
        chooserOpen = true
        startActivityForResult(chooserIntent, 1)
    }

    /**
     * creates a uniquely named temporary file for the photo in the public pictures directory
     * @return the image file
     * */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The prefix is "JPEG_" plus the yyyyMMdd_HHmmss stamp and "_". createTempFile adds random
        // characters and ".jpg", so two photos in the same second still get distinct names.
        val imageFileName = "JPEG_" + timeStamp + "_"
        // createTempFile throws IOException if this directory can't be written, and
        // requestPhotoCapture catches it.
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )
    }


    /**
     * Only a positive answer acts, by reinstalling the file chooser.
     */
    private class StoragePermissionCallback(private val fragment: AppInAppFragment) : PermissionDialogCallback {

        override fun onPositive() {
            fragment.setupFileChooser()
        }

        override fun onNegative() {
        }
    }

    class WebAppInterface internal constructor(private val host: WeakReference<AppInAppFragment>) {

        @Suppress("unused")
        @JavascriptInterface
        fun setLayoutHeight(mode: String) {
            runWithHost { fragment ->
                fragment.utils?.mainThreadExecutor?.execute {
                    // The fragment may detach between posting and running, so this is checked
                    // again on the main thread.
                    if (host.get()?.isAdded != true) return@execute
                    val containerHeight = host.get()?.binding?.get()?.coordinatorContainer?.height ?: 0
                    // Falls back to the screen height while the container is not laid out yet
                    val height = if (containerHeight != 0) {
                        host.get()?.binding?.get()?.coordinatorContainer?.height ?: 0
                    } else {
                        host.get()?.displayMetrics?.heightPixels ?: 0
                    }
                    when (mode) {
                        "expanded" -> {
                            host.get()?.bottomSheetBehavior?.peekHeight = height
                        }

                        "hidden" -> {
                            host.get()?.bottomSheetBehavior?.peekHeight = 0
                            Timber.d("hidden")
                        }

                        "anchored" -> {
                            host.get()?.bottomSheetBehavior?.peekHeight = height / 2
                            Timber.d("anchored")
                        }

                        "collapsed" -> {
                            host.get()?.bottomSheetBehavior?.peekHeight = height / 4
                            Timber.d("collapsed")
                        }

                        else -> {
                            // An unknown mode leaves the peek height unchanged but still collapses
                            // the sheet below.
                            host.get()?.context?.let { ctx -> Toast.makeText(ctx, "Invalid Layout Height received!", Toast.LENGTH_SHORT).show() }
                            host.get()?.logAppInAppError("webInterface.setLayoutHeight - Invalid Height parameter received")
                        }
                    }
                    // Runs for every mode, so the sheet rests at the peek height just set.
                    host.get()?.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        @Suppress("unused")
        @JavascriptInterface
        fun requestNewAccessToken() {
            // Only registers the observer: when refreshTokenLiveData reports SUCCESS the page's
            // onNewToken() runs. Nothing here starts a refresh.
            runWithHost { fragment -> fragment.utils?.mainThreadExecutor?.execute { host.get()?.observeTokenRefresh() } }
        }

        @Suppress("unused")
        @JavascriptInterface
        fun requestNewAccessTokenBlocking(): String? {
            // Returns null when the fragment is gone or another host's page is shown; it blocks
            // until showsOwnPage reads the URL.
            return host.get()?.takeIf { it.showsOwnPage() }?.logAccessToken()
        }

        @Suppress("unused")
        @JavascriptInterface
        fun getAccessToken(): String? {
            // Same host check as above, and no logging.
            return host.get()?.takeIf { it.showsOwnPage() }?.accessToken
        }

        @Suppress("unused")
        @JavascriptInterface
        fun showToast(toastMsg: String) {
            runWithHost {
                it.utils?.mainThreadExecutor?.execute { host.get()?.context?.let { ctx -> Toast.makeText(ctx, toastMsg, Toast.LENGTH_SHORT).show() } }
            }
        }

        @JavascriptInterface
        fun redirectToFeedBack(feedBackType: String) {
            // Only the two AppInAppMode values lead anywhere; any other string is ignored.
            if (feedBackType == AppInAppMode.MY_KIDS.value) {
                runWithHost { fragment ->
                    fragment.utils?.mainThreadExecutor?.execute {
                        (host.get()?.activity as? BaseActivity)?.let {
                            MapNavigator.getInstance().showSendFeedback(it, AppInAppMode.MY_KIDS.value)
                        }
                    }
                }
            } else if (feedBackType == AppInAppMode.MOVE.value) {
                runWithHost { fragment ->
                    fragment.utils?.mainThreadExecutor?.execute {
                        (host.get()?.activity as? BaseActivity)?.let {
                            MapNavigator.getInstance().showSendFeedback(it, AppInAppMode.MOVE.value)
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun clearHistory() {
            runWithHost { fragment -> fragment.utils?.mainThreadExecutor?.execute { host.get()?.webView?.clearHistory() } }
        }

        @JavascriptInterface
        fun closeCreateClaimView() {
            // Both close calls do the same thing and are not posted to the main executor.
            runWithHost { it.handleBackFromHome() }
        }

        @JavascriptInterface
        fun closeCreateClaimViewNew() {
            runWithHost { it.handleBackFromHome() }
        }

        @JavascriptInterface
        fun clearCache(includeDiskFiles: Boolean) {
            runWithHost { fragment -> fragment.utils?.mainThreadExecutor?.execute { host.get()?.webView?.clearCache(includeDiskFiles) } }
        }

        @JavascriptInterface
        fun redirectToDirections(jsonString: String) {
            runWithHost { fragment ->
                fragment.utils?.mainThreadExecutor?.execute {
                    (host.get()?.activity as? BaseActivity)?.let { activity ->
                        val stops = StopsParser.parseStops(jsonString)
                        // The parsed stops open the directions list.
                        MapNavigator.getInstance().showDirectionsStopsList(activity, stops, true)
                    }
                }
            }
        }

        @JavascriptInterface
        fun setGeoJson(geoJson: String, lastGeoJson: String?) {
            runWithHost { fragment ->
                fragment.utils?.mainThreadExecutor?.execute {
                    // lastGeoJson, when given, is applied before the new GeoJSON is shown.
                    lastGeoJson?.let { host.get()?.mapPlugin?.updateLastGeoJson(it) {} }
                    host.get()?.mapPlugin?.showGeoJson(geoJson)
                }
            }
        }

        @JavascriptInterface
        fun setMapBounds(pointsJson: String) {
            runWithHost { fragment ->
                fragment.utils?.mainThreadExecutor?.execute {
                    try {
                        // Parse errors are caught below and shown as a generic toast.
                        val points = PointsParser.parsePoints(pointsJson)
                        host.get()?.mapPlugin?.fitBounds(points, 16)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        host.get()?.showToast(R.string.something_went_wrong)
                    }
                }
            }
        }

        @JavascriptInterface
        fun setMapPoint(pointJson: String, zoom: Double? = null) {
            runWithHost { fragment ->
                fragment.utils?.mainThreadExecutor?.execute {
                    try {
                        // Only the first point is used; an empty list throws and ends in the same
                        // toast.
                        val point = PointsParser.parsePoints(pointJson)[0]
                        host.get()?.mapPlugin?.moveCamera(point, zoom)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        host.get()?.showToast(R.string.something_went_wrong)
                    }

                }
            }
        }

        @JavascriptInterface
        fun openPhoneDialer(phoneNumber: String){
            runWithHost { fragment ->
                fragment.utils?.mainThreadExecutor?.execute {
                    (host.get()?.activity as? BaseActivity)?.let { activity ->
                        MapUtils2.dialPhoneNumber(activity,phoneNumber)
                    }
                }
            }
        }

        @JavascriptInterface
        fun setMapPadding(left: Float, top: Float, right: Float, bottom: Float) {
            // Each side's padding comes in dp and is converted to pixels before being set on the
            // map.
            Timber.d("setMapPadding() - $left,$top,$right,$bottom")
            runWithHost { fragment ->
                fragment.utils?.mainThreadExecutor?.execute {
                    (host.get()?.activity as? HomeScreenActivity)?.mapView?.runWhenMapReady { mapplsmap ->
                        host.get()?.context?.let { ctx ->
                            mapplsmap.setPadding(
                                MapUtils2.dpToPx(ctx, left),
                                MapUtils2.dpToPx(ctx, top),
                                MapUtils2.dpToPx(ctx, right),
                                MapUtils2.dpToPx(ctx, bottom)
                            )
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun clearMap() {
            runWithHost { fragment ->
                fragment.utils?.mainThreadExecutor?.execute {
                    host.get()?.mapPlugin?.clearFeatures()
                }
            }
        }

        private fun runWithHost(lambda: (AppInAppFragment) -> Unit) {
            // Does nothing once the weak reference is cleared.
            host.get()?.let(lambda)
        }
    }

    companion object {

        /**
         * These fields are static, so they are shared by every instance and outlive fragment
         * recreation.
         */
        private var pendingFilePathCallback: ValueCallback<Array<Uri>>? = null
        // Set while the chooser started by requestPhotoCapture is open, so onResume keeps its callback
        private var chooserOpen = false

        /**
         * Set by requestPhotoCapture and read by onActivityResult when the camera returns no data.
         */
        private var cameraPhotoPath: String? = null
        private const val SCREEN_NAME = "App In App Screen"
        // The host of the page loaded when the screen is opened with no appUrl
        private const val DEFAULT_APP_HOST = "apis.evtetro.com"

        /**
         * Has no appUrl, so loadUrl opens the default app page.
         */
        @JvmStatic
        fun createFragment(decorator: ShowOptions): AppInAppFragment {
            val fragment = AppInAppFragment()
            val arguments = Bundle()
            arguments.putBoolean("showHomeKey", decorator.showHomeKey)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * appendUrl becomes the "appUrl" argument; loadUrl adds the token to it.
         */
        @JvmStatic
        fun createFragmentWithUrl(
            appendUrl: String, decorator: ShowOptions
        ): AppInAppFragment {
            val fragment = AppInAppFragment()
            val arguments = Bundle()
            arguments.putBoolean("showHomeKey", decorator.showHomeKey)
            arguments.putString("appUrl", appendUrl)
            fragment.arguments = arguments
            return fragment
        }
    }

}
