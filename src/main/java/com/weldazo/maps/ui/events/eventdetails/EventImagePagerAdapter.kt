/*
 * Feeds a ViewPager with event media, one inflated page per item, with Glide loading each path
 * into the page's image view. setImages rebuilds the item list, putting the optional video first
 * and the images after it, then tells the pager to refresh. Each page's view is also the key
 * object the pager tracks, which is why isViewFromObject compares by identity and destroyItem
 * removes that object directly.
 */
package com.weldazo.maps.ui.events.eventdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.weldazo.maps.R
import timber.log.Timber

class EventImagePagerAdapter(private val context: Context?): PagerAdapter() {

    private val items = ArrayList<EventPagerMediaItem>()

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
        // The object is the layout returned by instantiateItem, so removing it detaches exactly
        // that page.
        container.removeView(obj as RelativeLayout?)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * The layout is added to the container only when an item exists for the position, but it is
     * returned in every case.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout =
            inflater.inflate(R.layout.item_event_images_for_pager, container, false)
        val img = layout.findViewById<ImageView>(R.id.iv)!!

        // Below Image and video are the model which has content of thumbail and video path
        var eventPageItem: EventPagerMediaItem? = null
        try {
            eventPageItem = items[position]
        } catch (e: ArrayIndexOutOfBoundsException) {
            Timber.e("instantiateItem: Add an Image Placeholder state NOT HANDLED PROPERLY")
        }
        if (eventPageItem != null) {
            // Glide is skipped for an empty path or a null context, which leaves the image view as
            // inflated.
            if (eventPageItem.path.isNotEmpty()) {
                if (context != null) {
                    Glide.with(context).load(eventPageItem.path).into(img)
                }
            }
            container.addView(layout)
            layout.setOnClickListener {
                onImageClicked(it)
            }
        }
        return layout
    }

    private fun onImageClicked(view: View) {
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself, so reference identity matches a page to
        // its key.
        return view === obj
    }

    /**
     * Clearing first means each call replaces the previous media. A video path and two images give
     * three pages in the order video, image, image.
     */
    fun setImages(videoPath: String?, imagePaths: ArrayList<String>?) {
        items.clear()
        videoPath?.let {
            items.add(EventPagerMediaItem(it, true))
        }
        imagePaths?.let {
            for (path in it) {
                items.add(EventPagerMediaItem(path, false))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Two items are equal only when both path and the video flag match.
     */
    class EventPagerMediaItem(val path: String, private val isVideo: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventPagerMediaItem) return false

            if (this.path != other.path) return false
            if (this.isVideo != other.isVideo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = path.hashCode()
            // hashCode uses the same two fields as equals, so equal items hash alike. For example,
            // a video item's hash is 31 times the path's hash plus 1.
            result = 31 * result + if (isVideo) 1 else 0
            return result
        }

        override fun toString(): String {
            return "EventDetailPagerModel(path=$path, isVideo=$isVideo)"
        }
    }
}
