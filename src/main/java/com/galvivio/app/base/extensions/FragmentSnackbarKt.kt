/*
 * Fragment helpers that show a short Snackbar from a string resource or from literal text, and do
 * nothing when the fragment currently has no view.
 */
@file:JvmName("FragmentSnackbarKt")

package com.galvivio.app.base.extensions

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

fun Fragment.showSnackbar(messageRes: Int) {
    view?.let {
        val message = it.resources.getString(messageRes)
        Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show()
    }
}

fun Fragment.showSnackbarMessage(message: String) {
    view?.let {
        Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show()
    }
}
