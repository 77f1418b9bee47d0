/*
 * Shows short toasts from a resource or text; nothing happens while the fragment has no context.
 */
package com.galvivio.app.base.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showToast(messageRes: Int) {
    context?.let { Toast.makeText(it, it.getText(messageRes), Toast.LENGTH_SHORT).show() }
}

fun Fragment.showToastMessage(text: String) {
    context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
}
