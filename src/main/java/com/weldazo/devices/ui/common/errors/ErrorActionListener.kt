/*
 * Callbacks handed to the error binding through setErrors, one for each support action.
 */
package com.weldazo.devices.ui.common.errors

interface ErrorActionListener {
    fun onEmailSupport()
    fun onCallSupport()
}
