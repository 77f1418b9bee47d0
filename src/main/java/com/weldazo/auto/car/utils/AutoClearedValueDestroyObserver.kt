/*
 * When the owner is destroyed, calls AutoClearedValue.clearValue with null for both arguments.
 */
package com.weldazo.auto.car.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedValueDestroyObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        AutoClearedValue.clearValue(null, null)
    }

}
