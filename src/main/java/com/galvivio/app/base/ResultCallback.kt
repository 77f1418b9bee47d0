/*
 * A callback with argumentless success and error outcomes for implementers.
 */
package com.galvivio.app.base

interface ResultCallback {
    fun onSuccess()
    fun onError()
}
