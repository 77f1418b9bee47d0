/*
 * Receives camera heading updates from JavaScript running in the RealView WebView and passes them
 * to a Java listener. The page calls realViewListener with a JSON string, Gson maps it onto
 * HeadingModel, and the heading and coordinate list go to the JsBridgeInterface set through
 * setBridgeInterface.
 */
package com.weldazo.realview.plugin;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;

/**
 * Register Listener for Webview Android Bridge.
 */
@Keep
class JSBridge {

    JsBridgeInterface mJsBridgeInterface;

    @JavascriptInterface
    public void realViewListener(String headingModel) throws JSONException {

        Log.d("xyz", " " + headingModel);
        System.out.println(headingModel);
        Gson gson = new Gson();
        HeadingModel heading = gson.fromJson(headingModel,HeadingModel.class);
        // The listener must be set before the page calls in; JavaScript interface calls arrive on
        // a WebView background thread, so the listener also runs there.
        mJsBridgeInterface.onRealViewCameraHeadingChange(heading.getHeading(), heading.getLnglat());
    }


    public class HeadingModel{
        private Double heading;
        private List<Double> lnglat;

        public Double getHeading() {
            return heading;
        }

        public List<Double> getLnglat() {
            return lnglat;
        }

        public void setHeading(Double heading) {
            this.heading = heading;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }
    }
    /**
     * Method to set the Bridge Interface to be called.
     *
     * @param jsBridgeInterface instance of JsBridgeInterface.
     */
    void setBridgeInterface(JsBridgeInterface jsBridgeInterface) {
        this.mJsBridgeInterface = jsBridgeInterface;
    }

}
