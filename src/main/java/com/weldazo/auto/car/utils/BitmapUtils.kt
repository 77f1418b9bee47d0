package com.weldazo.auto.car.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object BitmapUtils {

    /**
     * Draws the drawable resource into a bitmap of its intrinsic size; null when it does not exist.
     */
    @JvmStatic
    fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        return drawable.toBitmap()
    }
}
