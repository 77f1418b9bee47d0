/*
 * Sets up a WebView with JavaScript, DOM storage and geolocation, and ties it to a
 * HomeScreenActivity through the two clients installed by attachClients. ProgressWebViewClient
 * shows a progress view during page loads. It passes each navigation to a UrlHandler first and
 * loads the URL in this same view only when the handler declines. GeolocationChromeClient answers
 * location prompts based on the app's location permission. loadUrlWithReferrer acts only on the
 * first load.
 */
package com.weldazo.maps.ui.appinapp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galvivio.app.base.utils.PermissionUtils
import com.weldazo.maps.ui.activities.HomeScreenActivity
import java.util.HashMap
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
class AppInAppWebView @JvmOverloads constructor(context:Context, attrs:AttributeSet?=null, defStyleAttr:Int=0) : WebView(context, attrs, defStyleAttr) {

    class ProgressWebViewClient(private val progressBar: View, private val activity: HomeScreenActivity) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            progressBar.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)

        }

        /**
         * Each client gets its own handler, so every attachClients call starts with a new one.
         */
        private val pageListener: UrlHandler = UrlActionHandler()

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {

            Timber.e(url)
            // Always returning true keeps the WebView from handling the URL on its own. A declined
            // URL is loaded here, which restarts the progress view through onPageStarted.
            if (!pageListener.handleUrl(activity, url)) {
                webView.loadUrl(url)
            }


            return true
        }
    }

    /**
     * Must run before the first load, or the progress view never toggles and navigations bypass
     * the UrlHandler.
     */
    fun attachClients(activity: HomeScreenActivity, progressbar: View) {
        webViewClient = ProgressWebViewClient(progressbar, activity)
        webChromeClient = GeolocationChromeClient(activity)
    }

    class GeolocationChromeClient(private val activity: HomeScreenActivity) : WebChromeClient() {

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // Without permission the callback is not invoked, so this prompt gets no answer.
            if (!PermissionUtils.isLocationGranted(activity)) {
                activity.requestLocationPermission()
            } else {
                // Grant the origin geolocation access for this request only.
                callback?.invoke(origin, true, false)
            }

        }
    }

    init {
        clearFormData()
        isFocusable = true
        isFocusableInTouchMode = true
        val settings = settings
        with(settings) {
            domStorageEnabled = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            loadsImagesAutomatically = true
            pluginState = WebSettings.PluginState.ON
            mediaPlaybackRequiresUserGesture = true
            setGeolocationEnabled(true)
        }
    }

    @JvmOverloads
    fun loadUrlWithReferrer(url : String) {
        //load url only if nothing has been loaded yet
        if (originalUrl == null) {
            // The match is case-insensitive and can fall anywhere in the URL, including the path
            // or query.
            if (url.contains("realview.example", true)) {
                val extraHeaders = HashMap<String, String>()
                extraHeaders["Referer"] = "no-referrer"
                loadUrl(url, extraHeaders)
            } else {
                loadUrl(url)
            }
        }
    }
}
