/*
 * Renders a flat list of FeatureList rows in two view types: feature rows and divider footers.
 * Each row's getItemType is compared with ITEM_TYPE, and anything else is inflated as a footer.
 * Feature rows show a title, a switch for "switch" types, a right icon for "link" types, and an
 * optional left icon picked by name. Right-icon taps and switch changes are forwarded to the two
 * constructor lambdas. updateCampaigns replaces the whole list and rebinds everything.
 */
package com.weldazo.maps.ui.home.event

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.module.http.model.campains.Feature
import com.galvivio.app.module.http.model.campains.FeatureList
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ItemDividerBinding
import com.weldazo.maps.databinding.ItemEventBinding

class FeatureAdapter(
    private val activity: Activity?,
    private var clickListener: (Feature) -> Unit,
    private var toggleListener: (Feature, Boolean) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list: updateCampaigns copies elements into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private var campaigns: ArrayList<FeatureList> = arrayListOf()

    // ViewHolder for the campaigns
    class FeatureViewHolder(val binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root)
    class FooterViewHolder(private val binding: ItemDividerBinding) : RecyclerView.ViewHolder(binding.root)
    @SuppressLint("NotifyDataSetChanged")
    fun updateCampaigns(newCampaigns: ArrayList<FeatureList>) {
        campaigns.clear()
        campaigns.addAll(newCampaigns)
        // A full rebind, since no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = campaigns.size

    override fun getItemViewType(position: Int): Int {
        return campaigns[position].getItemType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only ITEM_TYPE, which is 1, yields a feature row, so every other type value becomes a
        // footer.
        return if (viewType == ITEM_TYPE) {
            val binding = ItemEventBinding.inflate(inflater, parent, false)
            FeatureViewHolder(binding)
        } else {
            val binding = ItemDividerBinding.inflate(inflater, parent, false)
            FooterViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeatureViewHolder) {
            // Relies on every row reported as ITEM_TYPE being a Feature, because the cast throws
            // otherwise.
            val option = campaigns[position] as Feature
            holder.binding.titleText.text = option.title

            // Toggle switch or icon visibility
            when {
                option.type == "switch" -> {
                    holder.binding.toggleSwitch.visibility = View.VISIBLE
                    holder.binding.rightIcon.visibility = View.GONE
                    // A recycled holder still carries the previous row's listener, and setting
                    // isChecked would report that old feature as toggled.
                    holder.binding.toggleSwitch.setOnCheckedChangeListener(null)
                    // With a null default_value, the recycled switch keeps whatever state it last
                    // showed.
                    option.default_value?.let {
                        holder.binding.toggleSwitch.isChecked = it
                    }
                }
                option.type == "link" -> {
                    holder.binding.toggleSwitch.visibility = View.GONE
                    holder.binding.rightIcon.visibility = View.VISIBLE
                }
                else -> {
                    holder.binding.toggleSwitch.visibility = View.GONE
                    holder.binding.rightIcon.visibility = View.GONE
                }
            }

            // Left Icon visibility
            option.image?.let {
                holder.binding.leftIcon.visibility = View.VISIBLE
                // An unrecognised name leaves the icon visible with whatever drawable the recycled
                // view last held.
                when (it) {
                    "Parking_Icon" -> holder.binding.leftIcon.setImageResource(R.drawable.near_by_parking_icon)
                    "Trade_Show_Icon" -> holder.binding.leftIcon.setImageResource(R.drawable.ic_fair_stand)
                    "Visual_Traffic_Icon" -> holder.binding.leftIcon.setImageResource(R.drawable.ic_visual_traffic)
                    "MotoGP_Icon" -> holder.binding.leftIcon.setImageResource(R.drawable.ic_moto)
                }
            }?:run {
                // Runs only when image is null, because let always returns a non-null Unit here.
                holder.binding.leftIcon.visibility = View.GONE
            }

            // Handle click for right icon
            holder.binding.rightIcon.setOnClickListener {
                // Attached for every feature row, although the icon is only visible for "link"
                // types.
                clickListener(option)
            }

            // Handle toggle state
            holder.binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                toggleListener(option, isChecked)
            }
        }
    }

    companion object {
        /**
         * The view-type value that marks feature rows, as opposed to footers.
         */
        private const val ITEM_TYPE = 1
    }
}
