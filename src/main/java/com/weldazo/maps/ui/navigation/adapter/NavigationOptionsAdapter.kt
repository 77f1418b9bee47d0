/*
 * Shows the option rows of the navigation bottom sheet, built from a NavigationBottomSheetConfig.
 * rebuildOptions fills the row list from the config at construction and on every setConfig, then
 * asks the RecyclerView to rebind all rows. Each row's click listener is set once per holder; at
 * tap time it looks up the row's option id and calls the matching NavigationOptionListener method,
 * reading the config live. bindOption styles a row by night mode and shows its primary or
 * secondary text and icon by isChecked. Rows change only through setConfig, because changing
 * fields of the held config does not rebuild the list.
 */
package com.weldazo.maps.ui.navigation.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.weldazo.maps.R
import com.weldazo.maps.databinding.NavigationBottomSheetItemBinding
import com.weldazo.maps.ui.navigation.model.NavigationBottomSheetConfig

/**
 * showHybrid decides whether the satellite row is added, and it is only added by day.
 */
class NavigationOptionsAdapter(private val context: Context,
                               private var config: NavigationBottomSheetConfig, private val listener: NavigationOptionListener,
                               private val showHybrid: Boolean) : RecyclerView.Adapter<NavigationOptionsAdapter.OptionViewHolder>() {

    /**
     * Toggle callbacks get the requested new state, not the current one. The adapter never updates
     * its own config, so the caller must pass a new state through setConfig for the rows to
     * change.
     */
    interface NavigationOptionListener {
        fun onTrafficToggled(isEnable: Boolean)
        fun onDirectionListClicked(isDarkMode: Boolean)
        fun onNightModeToggled(isNightMode: Boolean)
        fun onSatelliteToggled(isSatellite: Boolean)
        fun onSaveRouteClicked()
        fun onSettingsClicked()
    }

    /**
     * Rows always run in id order: 0 save route, 1 traffic, 2 direction list, 3 night mode, 4
     * satellite (day and hybrid only), 5 settings.
     */
    private val options: ArrayList<NavigationOption> = arrayListOf()

    /**
     * Builds the rows before the first layout so getItemCount is right from the start.
     */
    init {
        rebuildOptions()
    }

    class OptionViewHolder(val binding: NavigationBottomSheetItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        val binding = NavigationBottomSheetItemBinding.inflate(parent.layoutInflater, parent, false)
        val viewHolder = OptionViewHolder(binding)
        /**
         * The position is read at tap time, not captured here, so a recycled holder acts for the
         * row it shows now.
         */
        binding.root.setOnClickListener {
            dispatchOptionClick(viewHolder)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        bindOption(holder.binding, holder.adapterPosition)
    }

    private fun dispatchOptionClick(holder: OptionViewHolder) {
        val position = holder.adapterPosition
        // A rebuild can shrink the list (6 rows by day with hybrid, 5 at night); until the next
        // layout the tapped row has no adapter position, so the tap is ignored.
        if (position == RecyclerView.NO_POSITION || position >= options.size) return
        // Dispatch goes by id, not index. At night the list is [0,1,2,3,5], so index 4 is settings
        // (id 5).
        when (options[position].id) {
            0 -> listener.onSaveRouteClicked()
            // Example: with traffic enabled, a tap calls onTrafficToggled(false).
            1 -> listener.onTrafficToggled(!config.isTrafficEnabled)
            // Unlike the toggles, this passes the current night mode, not its negation.
            2 -> listener.onDirectionListClicked(config.isNightMode)
            3 -> listener.onNightModeToggled(!config.isNightMode)
            4 -> listener.onSatelliteToggled(!config.isSatelliteMap)
            5 -> listener.onSettingsClicked()
        }
    }

    fun setConfig(config: NavigationBottomSheetConfig) {
        this.config = config
        rebuildOptions()
    }

    private fun rebuildOptions() {
        if (options.isNotEmpty()) {
            options.clear()
        }
        // Rows without a second state get empty secondary text, icon 0 and isChecked false, so
        // bindOption never uses those values.
        options.add(NavigationOption(0, context.getString(R.string.text_save_route), "", R.drawable.ic_nav_save_route_light, 0, false))
        options.add(NavigationOption(1, context.getString(R.string.text_traffic_on), context.getString(R.string.text_traffic_off), R.drawable.ic_nav_traffic_on_light, R.drawable.ic_nav_traffic_off_light, config.isTrafficEnabled))
        options.add(NavigationOption(2, context.getString(R.string.text_direction_list), "", R.drawable.ic_nav_direction_list_light, 0, false))

        // At night the night-mode row is checked, so it shows the day label and icon, and the
        // satellite row is left out whatever showHybrid is. Row counts: 6 by day with hybrid, 5 by
        // day without it, 5 at night.
        if (config.isNightMode) {
            options.add(NavigationOption(3, context.getString(R.string.text_mode_night), context.getString(R.string.text_mode_day), R.drawable.ic_nav_night_mode_light, R.drawable.ic_nav_day_mode_dark, true))
        }  else {
            options.add(NavigationOption(3, context.getString(R.string.text_mode_night), context.getString(R.string.text_mode_day), R.drawable.ic_nav_night_mode_light, R.drawable.ic_nav_day_mode_dark, false))
            if (showHybrid) {
                options.add(NavigationOption(4, context.getString(R.string.text_map_satellite), context.getString(R.string.text_map_galvivio), R.drawable.ic_nav_satellite_map_light, R.drawable.ic_nav_mmi_map_light, config.isSatelliteMap))
            }
        }
        options.add(NavigationOption(5, context.getString(R.string.text_settings), "", R.drawable.ic_nav_settings_light, 0, false))
        // Every row is rebound because night mode restyles all rows, not only the toggled one.
        notifyDataSetChanged()
    }

    /**
     * The background, icon tint and label colour depend only on night mode. isChecked only picks
     * the icon and text. Example: with traffic enabled, the traffic row shows the text_traffic_off
     * string and the traffic-off icon.
     */
    fun bindOption(binding: NavigationBottomSheetItemBinding, position: Int) {
        if (config.isNightMode) {
            binding.icon.setBackgroundResource(R.drawable.navigation_bottom_sheet_opt_img_black_background)
            binding.label.setTextColor(Color.parseColor("#99ffffff"))
        } else {
            binding.icon.setBackgroundResource(R.drawable.navigation_bottom_sheet_opt_img_background)
            binding.label.setTextColor(Color.parseColor("#de0b1026"))
        }
        if (options[position].isChecked) {
            binding.icon.setImageResource(options[position].secondaryResId)
            if (config.isNightMode) {
                binding.icon.setColorFilter(Color.parseColor("#019a86"))
                binding.label.setTextColor(Color.parseColor("#99ffffff"))

            } else {
                binding.icon.setColorFilter(Color.parseColor("#3a78e7"))
                binding.label.setTextColor(Color.parseColor("#de0b1026"))
            }
            binding.label.text = options[position].secondaryText
        } else {
            binding.icon.setImageResource(options[position].primaryResId)
            if (config.isNightMode) {
                binding.icon.setColorFilter(Color.parseColor("#019a86"))
                binding.label.setTextColor(Color.parseColor("#99ffffff"))
            } else {
                binding.icon.setColorFilter(Color.parseColor("#3a78e7"))
                binding.label.setTextColor(Color.parseColor("#de0b1026"))
            }
            binding.label.text = options[position].primaryText
        }
    }

    /**
     * equals and hashCode cover all six fields, including the mutable isChecked. Changing it
     * changes the hash, so an option must not be changed while it is held in a hash-based
     * collection.
     */
    class NavigationOption(
        val id: Int,
        val primaryText: String,
        val secondaryText: String,
        val primaryResId: Int,
        val secondaryResId: Int,
        var isChecked: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigationOption) return false

            if (id != other.id) return false
            if (primaryText != other.primaryText) return false
            if (secondaryText != other.secondaryText) return false
            if (primaryResId != other.primaryResId) return false
            if (secondaryResId != other.secondaryResId) return false
            if (isChecked != other.isChecked) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + primaryText.hashCode()
            result = 31 * result + secondaryText.hashCode()
            result = 31 * result + primaryResId
            result = 31 * result + secondaryResId
            result = 31 * result + if (isChecked) 1 else 0
            return result
        }

        override fun toString(): String {
            return "Items(id=$id, primaryText=$primaryText, secondaryText=$secondaryText, primaryResId=$primaryResId, secondaryResId=$secondaryResId, isChecked=$isChecked)"
        }
    }

}
