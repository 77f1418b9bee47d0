/*
 * Small Context and RecyclerView helpers that run work only when a network is available, read the
 * first visible row, and judge whether a context can still be used for UI.
 */
package com.weldazo.maps.extentions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.utils.NetworkUtils
import com.weldazo.maps.R

fun Context?.runIfInternetAvailable(body: () -> Unit) {
    if (NetworkUtils.isNetworkAvailable(this)) {
        body()
    } else {
        // With no network the block is skipped and a long toast is shown instead; a null context
        // is still passed to the toast call.
        Toast.makeText(this, this?.getString(R.string.internet_not_available), Toast.LENGTH_LONG).show()
    }
}

fun RecyclerView.getFirstVisibleItemPosition() : Int {
    return (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
}

fun Context?.isContextAlive(): Boolean {
    if (this == null) return false
    // An application context is always treated as alive
    if (this is Application) return true
    if( this is FragmentActivity) return !this.isDestroyed
    if (this is Activity) return !this.isDestroyed
    return true
}

fun RecyclerView.scrollToPosition(position: Int) {
    scrollToPosition(position)
}
