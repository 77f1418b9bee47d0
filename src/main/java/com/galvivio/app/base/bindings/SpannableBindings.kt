package com.galvivio.app.base.bindings

import android.text.SpannableString
import android.widget.TextView

// util function for setting spannable text
/* The `object SpannableBindings` in Kotlin provides a utility function `setSpannableText` for setting
spannable text on a `TextView`. */
object SpannableBindings {
    @JvmStatic
    fun setSpannableText(view: TextView, string: SpannableString?) {
        // A null string leaves the TextView showing empty text.
        view.text = string;
    }
}
