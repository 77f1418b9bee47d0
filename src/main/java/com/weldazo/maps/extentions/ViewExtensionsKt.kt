/*
 * Java-callable static helpers for views that attach a focus listener only once, load image URIs
 * with Glide and toggle visibility. Both image loaders do nothing for a null URI, so the view
 * keeps its current image.
 */
@file:JvmName("ViewExtensionsKt")

package com.weldazo.maps.extentions

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.TextInputEditText
import com.weldazo.maps.R
import com.weldazo.maps.utils.MapUtils2

object ViewExtensionsKt {

    @JvmStatic
    fun setFocusListenerIfUnset(editText: TextInputEditText, listener: View.OnFocusChangeListener?) {
        // A listener that is already set is never replaced by later calls.
        if (editText.onFocusChangeListener == null) editText.onFocusChangeListener = listener
    }

    @JvmStatic
    fun loadImageUri(view: ImageView, uri: Uri?) {
        if (uri != null) {
            Glide.with(view.context)
                .load(uri)
                .transform(RoundedCorners(MapUtils2.dpToPx(view.context, 8f)))
                .into(view)
        }
    }

    @JvmStatic
    fun loadPlaceholderImage(view: ImageView, uri: Uri?) {
        if (uri != null) {
            Glide.with(view.context)
                    .load(uri)
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_similar_place_holder)
                    .into(view)
        }
    }

    @JvmStatic
    fun setViewVisibility(view: View, invisible: Boolean) {
        // Passing false gives VISIBLE, never GONE, so the view keeps its layout space either way.
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

}
