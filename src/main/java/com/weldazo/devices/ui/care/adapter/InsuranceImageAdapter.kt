/*
 * Lists up to four image names for an insurance entry, behind a fixed first row that starts the
 * add-files action. Adapter positions are offset by one: row 0 is the add-files row and row n
 * shows imagesList[n - 1]. The item count, view types, binding and the insert and remove
 * notifications all apply this same offset. Taps go to an InsuranceAdapterCallbacks listener.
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

class InsuranceImageAdapter(private val context: Context?, private var imagesList: ArrayList<String?>, val mListener: InsuranceAdapterCallbacks?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Appends images one at a time while the list holds fewer than four. The first image that
     * would go past four shows the snackbar once, and it and any later images are dropped; e.g. 3
     * stored plus 2 added keeps 1. The context must be a BaseActivity for the message to show.
     */
    fun addImages(imagesAdded: List<String?>?) {
        imagesAdded?.let {
            for (image in it) {
                if (imagesList!!.size < 4) {
                    imagesList.add(image)
                    notifyItemInserted(imagesList.size) // row 0 is the add-files entry
                } else {
                    (context as BaseActivity).showSnackbar(context.getString(R.string.sorry_only_4_photos_can_be_uploaded_at_a_time))
                    return
                }
            }
        }
    }

    fun removeImage(position: Int) {
        // position is the index in imagesList, not the adapter position.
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
        } else if (holder is ImageViewHolder) {
            // Row 2, for example, shows imagesList[1].
            holder.mBinding.title = imagesList!![position - 1]
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<AddFilesBinding>(
                    LayoutInflater.from(parent.context), R.layout.device_care_add_files, parent, false)
            AddFilesViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<StringActionBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_add_edit_car_image, parent, false)
            ImageViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

    inner class ImageViewHolder(val mBinding: StringActionBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind() {
            // Reports the current adapter position, which is one more than the image's index in
            // imagesList.
            mBinding.actionButton?.setOnClickListener { view -> mListener?.onImageClick(adapterPosition) }
        }
    }

    inner class AddFilesViewHolder(private val mBinding: AddFilesBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind() {
            mBinding.addFilesLayout.setOnClickListener { view -> mListener?.onAddFilesClick() }
        }
    }

    interface InsuranceAdapterCallbacks {
        fun onImageClick(position: Int)
        fun onAddFilesClick()
    }
}
