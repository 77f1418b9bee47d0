/*
 * Lists up to four image names for a registration entry under a fixed add-files row at position 0.
 * Every other row n shows imagesList[n - 1], and the count, view types, binding and change
 * notifications all keep that one-row offset. Taps on the add-files row or on an image's action
 * button go to a RegistrationAdapterCallbacks listener.
 */
package com.weldazo.devices.ui.care.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.ui.BaseActivity
import com.weldazo.devices.R
import com.weldazo.devices.databinding.AddFilesBinding
import com.weldazo.devices.databinding.StringActionBinding

class RegistrationImageAdapter(private val context: Context?, private var imagesList: ArrayList<String?>, val mListener: RegistrationAdapterCallbacks?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adds images in order while the list holds fewer than four. At the limit it shows a fixed
     * message and returns, so later images in the batch are ignored; e.g. 4 stored plus 1 added
     * keeps none. The context must be a BaseActivity to show it.
     */
    fun addImages(imagesAdded: List<String?>?) {
        imagesAdded?.let {
            for (image in it) {
                if (imagesList!!.size < 4) {
                    imagesList.add(image)
                    notifyItemInserted(imagesList.size) // row 0 is the add-files entry
                } else {
                    (context as BaseActivity).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.")
                    return
                }
            }
        }
    }

    /**
     * Expects the index in imagesList; the removed row's adapter position is that index plus one.
     */
    fun removeImage(position: Int) {
        imagesList!!.removeAt(position)
        // Item 0 is the add-files entry, so images start at position 1
        notifyItemRemoved(position + 1)
    }

    override fun getItemCount(): Int {
        return imagesList!!.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as? AddFilesViewHolder)?.bind()
        } else {
            // Rows past 0 get an ImageViewHolder from onCreateViewHolder because getItemViewType
            // returns 2 for them, so the cast below holds.
            if (holder is ImageViewHolder) {
                holder.mBinding.title = imagesList!![position - 1]
            }
            (holder as ImageViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<AddFilesBinding>(
                    LayoutInflater.from(parent.context), R.layout.device_care_add_files,
                    parent, false)
            AddFilesViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<StringActionBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_add_edit_car_image,
                    parent, false)
            ImageViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

    inner class ImageViewHolder(val mBinding: StringActionBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind() {
            // The listener receives the adapter position, where the first image sits at 1.
            mBinding.actionButton.setOnClickListener { view -> mListener?.onImageClick(adapterPosition) }
        }
    }

    inner class AddFilesViewHolder(private val mBinding: AddFilesBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind() {
            mBinding.addFilesLayout.setOnClickListener { view -> mListener?.onAddFilesClick() }
        }
    }

    interface RegistrationAdapterCallbacks {
        fun onImageClick(position: Int)
        fun onAddFilesClick()
    }
}
