/*
 * Shows a list of campaign buttons, each bound to one HomeButtonCampaigns item. Glide loads the
 * button image when its URL passes MapUtils2.isValidUrl. A tap is reported through
 * OnCampaignClickListener, but only for items that have an image field.
 */
package com.weldazo.maps.ui.home.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvivio.app.module.http.model.campains.HomeButtonCampaigns
import com.weldazo.maps.databinding.CampaignButtonBinding
import com.weldazo.maps.utils.MapUtils2

class HomeButtonAdapter(
    private var itemList: List<HomeButtonCampaigns>,
    private val listener: OnCampaignClickListener
) : RecyclerView.Adapter<HomeButtonAdapter.CampaignViewHolder>() {
    /**
     * Implemented by the host to react when the user taps a campaign button.
     */
    interface OnCampaignClickListener {
        fun onCampaignClick(homeButtonCampaign: HomeButtonCampaigns)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val binding = CampaignButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        val item = itemList[position]
        // Cleared first, so a recycled view bound to an item without an image does not keep the
        // previous item's click action.
        holder.binding.root.setOnClickListener(null)
        item.home_button_campaign_image?.let {
            // With an invalid URL the button is still clickable, but no new image is loaded into
            // the reused ImageView.
            if (MapUtils2.isValidUrl(it)) {
                Glide.with(holder.binding.imageView.context)
                    .load(it)
                    .into(holder.binding.imageView)
            }
            holder.binding.root.setOnClickListener {
                listener.onCampaignClick(itemList[position])
            }

        }

    }

    /**
     * The list is fixed at construction, because the adapter offers no method to replace it.
     */
    override fun getItemCount(): Int = itemList.size

    class CampaignViewHolder(val binding: CampaignButtonBinding) : RecyclerView.ViewHolder(binding.root)
}
