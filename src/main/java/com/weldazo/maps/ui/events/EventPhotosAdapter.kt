/*
 * Lists an event's photo URLs behind a leading "add photo" cell. Position 0 is always the add
 * cell, and every later position n shows the photo at index n - 1. Taps on the add cell and on
 * each photo's remove button are sent to the optional listener. The adapter keeps the caller's
 * list object, so the caller changes it and notifies the adapter itself.
 */
package com.weldazo.maps.ui.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weldazo.maps.R

class EventPhotosAdapter(
    private val context: Context?,
    addEventPhotosList: ArrayList<String>,
    private val listener: EventPhotoListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object Factory {
        /**
         * View types returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val TYPE_ADD = 2
        const val TYPE_PHOTO = 1
    }

    /**
     * Same list object the caller passed in, not a copy.
     */
    private val photos = addEventPhotosList
    override fun getItemCount(): Int {
        // one extra cell for the "add photo" button
        return photos.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // For example three photos give an item count of 4: position 0 is the add cell and
        // positions 1 to 3 are photos.
        return if (itemCount == 1 || position == 0) TYPE_ADD else TYPE_PHOTO
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_add_image_button, parent, false)
            AddPhotoViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_photos_review, parent, false)
            PhotoViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_ADD) {
            holder.itemView.setOnClickListener {
                listener?.onAddPhotoClicked()
            }
        } else {
            // Skips the add cell, so position 2 shows photos[1].
            val relativePos = position - 1
            when (holder) {
                is PhotoViewHolder -> {
                    holder.removeButton.setOnClickListener {
                        // The listener receives both the index into photos and the adapter
                        // position.
                        listener?.onPhotoClicked(relativePos, position)
                    }
                    val photo = photos[relativePos]
                    // With no context or a blank URL nothing is loaded; otherwise a failed load
                    // shows the logo drawable.
                    if (context != null && !photo.isBlank()) {
                        Glide.with(context).load(photo).centerCrop().error(AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_evtetro_logo_light
                        ))
                            .into(holder.photoView)
                    }
                }
            }
        }
    }

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: ImageView = itemView.findViewById(R.id.item_photos_rv)!!
        val removeButton: Button = itemView.findViewById(R.id.item_remove_iv)!!
    }

    inner class AddPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface EventPhotoListener {
        fun onAddPhotoClicked()
        fun onPhotoClicked(relativePos: Int, pos: Int)
    }

}
