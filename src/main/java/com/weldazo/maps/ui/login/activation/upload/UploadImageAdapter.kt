/*
 * Shows an "add" header cell followed by one thumbnail per image Uri in a RecyclerView. Adapter
 * position 0 is always the header, so the image at list index i sits at position i+1, and
 * addImages, removeImage and onBindViewHolder all convert between the two. Taps on the header and
 * on each thumbnail's cancel button go to the constructor callbacks, passing the adapter position
 * with the header counted.
 */
package com.weldazo.maps.ui.login.activation.upload

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weldazo.maps.R

class UploadImageAdapter(private val addImageCallback: ((position: Int) -> Unit)?,
                         private val removeImageCallback: ((position: Int) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerViewType = 0
    private val imageViewType = 1

    private var imageUris: ArrayList<Uri> = ArrayList()

    fun addImages(uri: List<Uri>) {
        imageUris.addAll(uri)
        // The start is the first new position, counting the header. For example, 2 existing images
        // plus 3 new ones gives size 5 and start 5-3+1 = 3, so positions 3 to 5 are inserted.
        notifyItemRangeInserted(imageUris.size - uri.size + 1, uri.size)
    }

    fun removeImage(position: Int) {
        // Here position counts the header, so position 1 removes list index 0.
        imageUris.removeAt(position - 1)
        notifyItemRemoved(position)
    }

    fun setImages(list: ArrayList<Uri>) {
        // The adapter keeps the caller's list object itself, so later calls to addImages and
        // removeImage also change that list.
        imageUris = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Both branches come to size plus one for the header, so an empty list still shows the
        // header.
        if (imageUris.size != 0)
            return imageUris.size + 1
        else
            return 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            headerViewType
        else
            imageViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == headerViewType) {
            //  Do nothing
        } else if (getItemViewType(position) == imageViewType) {
            if (holder is UploadImageViewHolder) {
                // Glide loads the Uri into the thumbnail asynchronously. The list index is shifted
                // down by one to skip the header.
                Glide.with(holder.itemView.context)
                        .load(imageUris[position - 1])
                        .into(holder.imageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerViewType -> {
                HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_upload_image_header_iot_activation, parent, false), addImageCallback)
            }
            imageViewType -> {
                UploadImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_upload_image_iot_activation, parent, false), removeImageCallback)
            }
            else -> {
                // Only the two view types returned by getItemViewType can normally reach this
                // point.
                throw IllegalArgumentException("Invalid View ImageType !!! Please Check UploadImageAdapter's onCreateViewHolder")
            }
        }
    }

    class UploadImageViewHolder(itemView: View, private val removeCallback: ((position: Int) -> Unit)?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val imageView: ImageView = itemView.findViewById(R.id.item_upload_img)!!
        private val cancelButton: ImageButton = itemView.findViewById(R.id.item_upload_cancel)!!

        init {
            cancelButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position passed on includes the header, which is the same convention removeImage
            // expects.
            removeCallback?.invoke(adapterPosition)
        }
    }

    class HeaderViewHolder(itemView: View, private val clickCallback: ((position: Int) -> Unit)?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            clickCallback?.invoke(adapterPosition)
        }
    }
}
