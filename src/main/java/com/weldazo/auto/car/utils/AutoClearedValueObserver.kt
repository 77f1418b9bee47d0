/*
 * Lifecycle observer whose only override runs on its owner's create event.
 */
package com.weldazo.auto.car.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedValueObserver : DefaultLifecycleObserver {


    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
