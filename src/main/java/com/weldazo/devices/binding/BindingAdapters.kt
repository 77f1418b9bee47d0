/*
 * Static helpers that apply images, text, colours, backgrounds, selection and visibility to views,
 * mostly by resolving a resource id against the view's own context. Remote images are loaded with
 * Glide. loadMapImage builds a static-map URL sized to the view; it measures the view on the first
 * layout and keeps that size in mapHeight and mapWidth, which every later call shares. As a
 * result, all map images reuse the first measured view's dimensions.
 */
package com.weldazo.devices.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.Glide
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.util.StaticMapUrls

import timber.log.Timber

object BindingAdapters {

    /**
     * Pixel size of the first measured map view, and zero until then. loadMapImage tests mapHeight
     * against zero to decide whether to wait for layout.
     */
    var mapHeight = 0
    var mapWidth = 0

    @JvmStatic
    fun setImageRes(imageView: ImageView, @DrawableRes resource: Int) {
        imageView.setImageResource(resource)
    }

    @JvmStatic
    fun setImageDrawable(imageView: ImageView, drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    fun setStartDrawableRes(textView: TextView, @DrawableRes resource: Int) {
        // Passing 0 for the other three slots clears any top, right or bottom drawable, unlike
        // setStartVectorRes, which keeps them.
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0)
    }

    @JvmStatic
    fun loadImageUrl(imageView: ImageView, imageUrl: String?) {
        // A null or blank URL leaves the view as it is; for example, "  " trims to empty and
        // nothing is loaded.
        if (imageUrl != null && imageUrl.trim().isNotEmpty()) {
            Timber.d("bind:imageUrl = $imageUrl")
            Glide.with(imageView.context).load(imageUrl).into(imageView)
        }
    }

    @JvmStatic
    fun loadMapImage(imageView: ImageView, item: LatLng?) {
        Timber.d("mapImageUrl")
        Timber.d("$item")
        if (item != null) {
            if (mapHeight == 0) {
                // Waits for the first layout to learn the view's size
                imageView.viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the listener fires only once; otherwise every later
                        // layout pass would reload the image.
                        imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Stored for all later calls, so other map views get URLs built with this
                        // view's size rather than their own. If the view measures zero height,
                        // mapHeight stays 0 and the next call waits for layout again.
                        mapHeight = imageView.measuredHeight
                        mapWidth = imageView.measuredWidth
                        val imageUrl = StaticMapUrls.buildUrl(item.latitude, item.longitude, mapHeight, mapWidth)
                        Timber.d(imageUrl)
                        Glide.with(imageView.context).load(imageUrl).into(imageView)
                    }
                })
            } else {
                // Size already known, so the URL is built at once without waiting for layout.
                val imageUrl = StaticMapUrls.buildUrl(item.latitude, item.longitude, mapHeight, mapWidth)
                Timber.d(imageUrl)
                Glide.with(imageView.context).load(imageUrl).into(imageView)
            }
        } else {
            // With no position, the placeholder drawable is shown instead, also through Glide.
            Glide.with(imageView.context).load(DrawableResources.ic_vec_artboard).into(imageView)
        }
    }

    @JvmStatic
    fun setBackgroundRes(imageView: View, @DrawableRes resource: Int) {
        imageView.background = AppCompatResources.getDrawable(imageView.context, resource)
    }

    @JvmStatic
    fun setTextRes(textView: TextView, @StringRes resource: Int) {
        textView.text = textView.context.getString(resource)
    }

    @JvmStatic
    fun setStartVectorRes(textView: TextView, @DrawableRes resource: Int) {
        // create may return null; a null start drawable simply clears that slot.
        val dr =
            VectorDrawableCompat.create(textView.resources, resource, textView.context.theme)
        // compoundDrawables is ordered left, top, right, bottom, so indexes 1 to 3 keep the
        // existing top, right and bottom drawables and only the start one changes.
        val drawables = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(dr, drawables[1], drawables[2], drawables[3])
    }

    @JvmStatic
    fun setTextColorRes(textView: TextView, @ColorRes resource: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, resource))
    }

    @JvmStatic
    fun setBackgroundTintRes(view: View, @ColorRes tintResId: Int) {
        val backgroundDrawable = view.background
        if (backgroundDrawable != null && tintResId != 0) {
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views sharing the same drawable.
            val wrappedDrawable = DrawableCompat.wrap(backgroundDrawable).mutate()
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(view.context, tintResId))
        } else {
            // Reached when there is no background or tintResId is 0; the colour id becomes the
            // background resource, and 0 removes the background.
            view.setBackgroundResource(tintResId)
        }
    }

    @JvmStatic
    fun setBackgroundDrawable(textView: TextView, drawable: Drawable) {
        textView.background = drawable
    }

    @JvmStatic
    fun setSelectedState(view: View, state: Boolean) {
        view.isSelected = state
    }

    @JvmStatic
    fun setVisibleState(view: View, state: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (state) View.VISIBLE else View.GONE
    }
}
