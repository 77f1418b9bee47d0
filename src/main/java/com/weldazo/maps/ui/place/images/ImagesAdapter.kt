/*
 * Shows a horizontal pager of place photos followed by one extra trailing tile for adding an
 * image. The view type is chosen by position: every index past the last asset is the add-image
 * tile, and each type gets its own layout and holder. Image holders load the asset's original URL
 * through Glide, and the add-image tile is filled with plain white and forwards its clicks to the
 * click handler. updateAssets swaps in a new list and redraws every page.
 */
package com.weldazo.maps.ui.place.images

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvivio.app.module.http.model.place.Asset
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ImagePairBinding
import com.weldazo.maps.databinding.PhotoViewBinding

class ImagesAdapter(private var list: List<Asset>, private var clickHandler: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val imageViewType = 1
    private val placeholderViewType = 2

    fun updateAssets(list: List<Asset>) {
        this.list = list
        // With no diffing, every page is rebound, including the trailing add-image tile.
        notifyDataSetChanged()
    }

    // One extra trailing page holds the "add image" placeholder
    override fun getItemCount() = list.size + 1

    override fun getItemViewType(position: Int): Int {
        // With 3 assets, positions 0–2 are images and position 3 is the add-image tile; with an
        // empty list, position 0 is the only page and it is the tile.
        return if (position > (list.size - 1)) placeholderViewType else imageViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (holder) {
            is ImageViewHolder -> {
                // The photo is center-cropped, its corners are rounded by 8 pixels, and the
                // placeholder drawable shows until the image loads.
                Glide.with(holder.binding.photoView.context)
                    .load(list[pos].imageObject.original)
                    .transform(CenterCrop(), RoundedCorners(8))
                    .placeholder(com.weldazo.maps.R.drawable.ic_similar_place_holder)
                    .into(holder.binding.photoView)
            }

            is PlaceholderViewHolder -> {
                val mShimmerDrawable = ColorDrawable(Color.WHITE)
                holder.binding.secondImage.setImageDrawable(mShimmerDrawable)
                // The handler receives the constant 2 (the placeholder type), not the adapter
                // position.
                holder.binding.root.setOnClickListener { clickHandler(placeholderViewType) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than the image type, including the placeholder type, falls
            // through to the add-image layout.
            imageViewType -> {
                val binding = DataBindingUtil.inflate<PhotoViewBinding>(
                    LayoutInflater.from(parent.context),
                    com.weldazo.maps.R.layout.item_images_pager,
                    parent,
                    false
                )
                ImageViewHolder(binding)
            }

            else -> {
                val binding = DataBindingUtil.inflate<ImagePairBinding>(
                    LayoutInflater.from(parent.context),
                    com.weldazo.maps.R.layout.item_poi_images_placeholder,
                    parent,
                    false
                )
                PlaceholderViewHolder(binding)
            }
        }
    }

    class ImageViewHolder(val binding: PhotoViewBinding) : RecyclerView.ViewHolder(binding.root)

    class PlaceholderViewHolder(val binding: ImagePairBinding) : RecyclerView.ViewHolder(binding.root)
}
