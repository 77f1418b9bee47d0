package com.weldazo.auto.car.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Helper class to automatically clear the reference of a value stored in a field of a Fragment
 */
class AutoClearedValue<T> : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        throw NullPointerException()
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        throw NullPointerException()
    }

    /**
     * Static entry point for lifecycle observers that hold no reference to the instance.
     */
    companion object {
        fun clearValue(autoClearedValue: AutoClearedValue<*>?, property: Any?) {
            throw NullPointerException()
        }
    }
}
