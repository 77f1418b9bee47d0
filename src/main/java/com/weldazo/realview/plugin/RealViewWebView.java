/*
 * Wraps a WebView that shows a panorama page and relays its events. init inflates the layout,
 * turns on JavaScript and exposes a bridge object whose heading callback is forwarded to the
 * listener set by setRealViewWebViewInterface. setPanoView loads the page on its first call; while
 * isReaViewInitialized is true, later calls and setPanoHeading run script in that page instead.
 * threeDBulidingSelected loads a different page and clears the flag, so the next setPanoView loads
 * the panorama page again.
 */
package com.weldazo.realview.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.weldazo.realview.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Keep
public class RealViewWebView extends LinearLayout {

    int heading = 10;
    public WebView mWebView;
    /**
     * Set to true by the setPanoView call that loads the page. After that, pano and heading calls run
     * script in the loaded page instead of reloading it.
     */
    Boolean isReaViewInitialized = false;
    RealViewWebViewInterface mRealViewWebViewInterface;

    public RealViewWebView(Context context) {
        super(context);
        init(context);
    }

    public RealViewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RealViewWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views are added to this layout and the returned
        // view is this layout itself, which is why the WebView can be found through it.
        View view = inflater.inflate(R.layout.custom_real_view, this, true);
        mWebView = view.findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing
        // URLs to another app.
        mWebView.setWebViewClient(new WebViewClient());
        JSBridge jsBridge = new JSBridge();
        jsBridge.setBridgeInterface(new JsBridgeInterface() {
            @Override
            public void onRealViewCameraHeadingChange(Double heading, List<Double> cameraPosition) {
                // With no listener set, the event is dropped.
                if (mRealViewWebViewInterface != null) {
                    mRealViewWebViewInterface.onRealViewCameraHeadingChange(heading, cameraPosition);
                }
            }

            @Override
            public void onRealViewCameraPositionChange(String tripId, double lat, double lng) {

            }
        });
        // The page's script reaches jsBridge as the global object Native.
        mWebView.addJavascriptInterface(jsBridge, "Native");
    }

    /**
     * Loads URL into WebView
     *
     * @param url Valid web URL
     */
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void setPanoHeading(Double heading) {
        if (isReaViewInitialized) {
            // The heading is joined into the script by string concatenation, e.g. 90.0 gives
            // setPanoHeading(90.0);. Before the page is loaded, the call is ignored.
            mWebView.evaluateJavascript("setPanoHeading(" + heading + ");", null);
        }
    }


    public void setPanoView(LatLng latLng, String trip, String rn) {
        // Encoded on every call because both branches send it; rn must be non-null or getBytes
        // throws.
        String rnEncoded = Base64.encodeToString(rn.getBytes(), Base64.DEFAULT);
        if (isReaViewInitialized) {

            try {
                // Building a JSONObject makes toString() emit a quoted, escaped object literal, so
                // the values reach the script as one object argument.
                JSONObject addjson = new JSONObject();
                addjson.put("trip", trip);
                addjson.put("lat", latLng.getLatitude());
                addjson.put("lng", latLng.getLongitude());
                addjson.put("rn", rnEncoded);

                final String panoUrl = "setPanoView( " + addjson.toString() + ");";

                // The callback logs whatever the script evaluation returns.
                mWebView.evaluateJavascript(panoUrl, s -> Timber.tag("RealViewWebView").d(s));

            } catch (JSONException e) {
                // A JSONException, e.g. from a non-finite latitude, is only logged and nothing is
                // sent.
                Timber.d(e);
            }

        } else {
            HashMap<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "http://www.referer.tld/login.html");
            // Unlike the script branch, this branch puts the trip id into the URL Base64-encoded,
            // while rn was already encoded above.
            String tripId = Base64.encodeToString(trip.getBytes(), Base64.DEFAULT);
            String url = "https://realview.evtetro.com/evtetroView/YOUR_REALVIEW_PROJECT_KEY!" + tripId + "?lat=" + latLng.getLatitude() + "&lng=" + latLng.getLongitude() + "&native&os=android&rn=" + rnEncoded;

            mWebView.loadUrl(url, extraHeaders);
            // Set right after the load starts, so later calls take the script branch.
            isReaViewInitialized = true;
        }
    }

    public void setRealViewWebViewInterface(RealViewWebViewInterface mRealViewWebViewListener) {
        this.mRealViewWebViewInterface = mRealViewWebViewListener;
    }

    /**
     * Replaces whatever page is loaded and clears isReaViewInitialized, so the next setPanoView
     * reloads the RealView page.
     */
    public void threeDBulidingSelected(LatLng lastClickLatLng) {
        // Builds the URL from the account's map SDK key and the clicked point, at a fixed zoom of
        // 18.
        String widgeturl = "https://www.evtetro.com/widgets/3dbuildings/?access_token=" + EvtetroAccountManager.getInstance().getMapSDKKey() + "&lat=" + lastClickLatLng.getLatitude() + "&lng=" + lastClickLatLng.getLongitude() + "&zoom=18";
        mWebView.loadUrl(widgeturl);
        isReaViewInitialized = false;
    }

    public interface RealViewWebViewInterface {

        void onRealViewCameraHeadingChange(Double heading, List<Double> cameraPosition);

        void onRealViewCameraPositionChange(String tripId, double lat, double lng);


    }
}
