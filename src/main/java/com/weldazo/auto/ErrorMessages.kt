/*
 * Supplies fixed user-facing text for generic and network failures; neither method reads the
 * stored Context.
 */
package com.weldazo.auto

import android.content.Context

class ErrorMessages (private val context: Context) {
    fun getGenericErrorMessage():String{
        return ("Something went wrong! Kindly try after sometime. We Apologize for the inconvenience.");
    }
    fun getNetworkErrorMessage():String{
        return ("Unable to reach our servers! Check your internet connection or try again later.");
    }
 }
