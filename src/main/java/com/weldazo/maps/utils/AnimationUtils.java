/*
 * Holds an empty abstract inner Parcelable type and nothing else.
 */
package com.weldazo.maps.utils;

import android.os.Parcelable;

public class AnimationUtils {


    public abstract class RevealAnimationSetting implements Parcelable {

    }
}
