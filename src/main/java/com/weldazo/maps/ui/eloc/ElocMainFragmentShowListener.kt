/*
 * An animator listener overriding nothing, so ending an animation does nothing.
 */
package com.weldazo.maps.ui.eloc

import android.animation.AnimatorListenerAdapter

class ElocMainFragmentShowListener : AnimatorListenerAdapter() {}
