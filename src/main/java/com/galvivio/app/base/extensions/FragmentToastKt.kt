package com.galvivio.app.base.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showToast(messageRes: Int) {
    // The text is looked up only when the fragment has a context.
    Toast.makeText(context, context?.getText(messageRes), Toast.LENGTH_SHORT).show()
}

fun Fragment.showToastMessage(text: String) {
    // Always a short-duration toast.
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
