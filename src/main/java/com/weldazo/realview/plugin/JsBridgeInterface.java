package com.weldazo.realview.plugin;

import androidx.annotation.Keep;

import java.util.List;

/**
 * JsBridgeInterface for communication between the actions which occur in jsBridge.
 */
@Keep
interface JsBridgeInterface {

    //call when realView Camera Position change
    void onRealViewCameraPositionChange(String lnglat, double heading, double pitch);

    /**
     * Receives the heading and coordinate list parsed from the page's JSON. Either one is null
     * when its key was absent.
     */
    void onRealViewCameraHeadingChange(Double heading, List<Double> lnglat);
}
