/*
 * Binds a list of place image assets to staggered grid cells, loading each image with Glide and
 * reporting taps by adapter position. There is a single view type, so every holder created here is
 * an ImageViewHolder.
 */
package com.weldazo.maps.ui.place.images

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvivio.app.module.http.model.place.Asset
import com.weldazo.maps.R
import com.weldazo.maps.databinding.StaggeredImageBinding

class PlaceImagesAdapter(
    private var assets: ArrayList<Asset>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swaps in the new list reference and forces a full rebind; no item-level change animations
     * are produced.
     */
    fun updateAssets(assets: ArrayList<Asset>) {
        this.assets = assets
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return assets.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       if (holder is ImageViewHolder) {
           val asset = assets[position]
           // Loads the original image URL, center-cropped and then rounded by 8 pixels, with the
           // placeholder drawable shown until it arrives.
           Glide.with(holder.binding.imageView.context)
               .load(asset.imageObject.original)
               .transform(CenterCrop(),RoundedCorners(8))
               .placeholder(R.drawable.ic_similar_place_holder)
               .into(holder.binding.imageView)
           // The lambda captures the position from this bind, so it stays correct only while the
           // list is not changed without a rebind.
           holder.binding.root.setOnClickListener {
               onItemClick.invoke(position)
           }
       }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StaggeredImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    class ImageViewHolder(val binding: StaggeredImageBinding) : RecyclerView.ViewHolder(binding.root)
}
