/*
 * Shows a route as a list: a header row for the first stop, one row per leg step, and a footer row
 * for the last stop. getItemCount and getItemViewType work out the rows from the sizes of
 * wayPoints and legSteps. onBindViewHolder then maps each position to a stop or to
 * legSteps[position - 1], passing the following step as well. Each view holder picks its day or
 * night colours once, when it is created, and only fills in text and maneuver data on bind.
 * setRouteData swaps both lists and redraws every row, and step clicks reach OnItemClickListener
 * as a step index.
 */
package com.weldazo.maps.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.LegStepAngles
import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.navigation.DistanceFormatter
import com.evtetro.sdk.navigation.textinstructions.TextInstructions
import com.evtetro.sdk.plugin.directions.view.ManeuverView
import com.evtetro.sdk.services.api.directions.models.LegStep
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import timber.log.Timber

/**
 * context is used only to inflate layouts, and isNightMode is a val, so a change of mode needs a
 * new adapter.
 */
class DirectionsAdapter(
    private val context: Context?,
    private var wayPoints: List<Stop>?,
    private var legSteps: List<LegStep>?,
    private val isNightMode: Boolean,
    private val itemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Shared by every adapter instance rather than kept per adapter; it counts view holders
         * created since the last setRouteData and only feeds the debug log in onCreateViewHolder.
         */
        private var tempCount = 0
        private const val TYPE_STEP = 1
        private const val TYPE_FOOTER = 2
        private const val TYPE_HEADER = 0
    }

    /**
     * Replaces both lists and redraws every row, because the row count and which rows are header,
     * step or footer depend on the two list sizes together.
     */
    fun setRouteData(wayPoints: ArrayList<Stop>?, legSteps: List<LegStep>?) {
        this.legSteps = legSteps
        this.wayPoints = wayPoints
        tempCount = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Starts at one less than the number of steps, because the last step is shown in the
        // footer rather than in its own row. One is added for a first way point and another for a
        // second. Example: 5 steps and 2 way points give 4 + 1 + 1 = 6 rows: header at 0, steps at
        // 1 to 4, footer at 5.
        var count = legSteps?.size?.minus(1) ?: 0

        if ((wayPoints?.size ?: 0) > 0) {
            count += 1
        }
        if ((wayPoints?.size ?: 0) > 1) {
            count += 1
        }

        return count
    }

    /**
     * Position 0 is checked first, so a one-row list shows only a header. The last position is
     * typed as footer whatever the way point count.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            itemCount - 1 -> TYPE_FOOTER
            else -> TYPE_STEP
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (getItemViewType(i)) {
            TYPE_HEADER -> (holder as HeaderViewHolder).bindStop(wayPoints?.get(0))
            TYPE_FOOTER -> {

                // The footer sits at itemCount - 1, so i - 1 picks the last step; in the example
                // above, row 5 gives legSteps[4], the step with no row of its own.
                val nextStep = if (legSteps == null) null else legSteps!![i - 1]
                // The destination is the last way point.
                val lastWayPoint = wayPoints?.get(wayPoints!!.size - 1)
                (holder as FooterViewHolder).bindDestination(lastWayPoint, nextStep)
            }
            TYPE_STEP -> {
                // Rows are shifted by one for the header, so row i shows legSteps[i - 1] and
                // passes legSteps[i] as the next step; row 4 of the example shows step 3 with step
                // 4 next. nextStep is null only when i reaches the list size.
                val clickedStep = legSteps!![i - 1]
                val nextStep =
                    if (legSteps!!.size > i) legSteps!![i] else null
                (holder as StepViewHolder).bindStep(clickedStep, nextStep)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The number logged is how many holders have been created since the last setRouteData.
        Timber.d("Item count %d", ++tempCount)
        // viewType comes from getItemViewType; any value other than header or footer gets the step
        // layout.
        return when (viewType) {
            TYPE_HEADER -> {
                val headerView = LayoutInflater.from(context).inflate(
                    R.layout.direction_advice_list_header,
                    parent, false
                )
                HeaderViewHolder(headerView, isNightMode)
            }
            TYPE_FOOTER -> {
                val footerView = LayoutInflater.from(context).inflate(
                    R.layout.direction_advice_list_footer,
                    parent, false
                )
                FooterViewHolder(
                    footerView,
                    isNightMode
                )
            }

            else -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.direction_adivice_list_item,
                    parent, false
                )
                StepViewHolder(
                    view,
                    isNightMode,
                    itemClickListener
                )
            }
        }
    }

    /**
     * Header row: colours are chosen once from isNightMode in init, and binding sets only the
     * title, never the subtitle text.
     */
    internal class HeaderViewHolder(itemView: View, isNightMode: Boolean) :
        RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.directions_header_txt)
        private val subtitleView: TextView = itemView.findViewById(R.id.directions_header_sub_txt)
        private val iconView: ImageView = itemView.findViewById(R.id.image_direction_icon)
        private val iconContainer: FrameLayout = itemView.findViewById(R.id.image_container)

        init {
            if (isNightMode) {
                subtitleView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                titleView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.nav_frag_direction_list_night_text_color
                    )
                )
                iconContainer.background = AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.navigation_directions_advice_night_background
                )
                iconView.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.nav_frag_direction_list_night_text_color
                    )
                )
            } else {
                titleView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextPrimary
                    )
                )
                subtitleView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextSecondary2
                    )
                )
                iconContainer.background = AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.navigation_directions_advice_icon_background
                )
                iconView.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorBrandStart
                    )
                )
            }
        }

        /**
         * A null stop leaves the title empty.
         */
        fun bindStop(stop: Stop?) {
            val name = stop?.getmAddress()
            titleView.text = name
        }
    }

    /**
     * Footer row for the destination; its colours are fixed in init from isNightMode.
     */
    internal class FooterViewHolder(itemView: View, isNightMode: Boolean) :
        RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.directions_footer_txt)
        private val subtitleView: TextView = itemView.findViewById(R.id.directions_footer_sub_txt)
        private val iconView: ImageView = itemView.findViewById(R.id.image_direction_icon)
        private val iconContainer: FrameLayout = itemView.findViewById(R.id.image_container)


        init {
            if (isNightMode) {
                subtitleView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                titleView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.nav_frag_direction_list_night_text_color
                    )
                )
                iconContainer.background = AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.navigation_directions_advice_night_background
                )
                iconView.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.nav_frag_direction_list_night_text_color
                    )
                )

            } else {
                subtitleView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextPrimary
                    )
                )
                titleView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextSecondary2
                    )
                )
                iconContainer.background = AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.navigation_directions_advice_icon_background
                )
                iconView.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorBrandStart
                    )
                )
            }
        }

        /**
         * The title is the stop's display name and the subtitle is the instruction text that
         * TextInstructions compiles from the last leg step.
         */
        fun bindDestination(wayPoint: Stop?, nextStep: LegStep?) {
            titleView.text = wayPoint?.getDisplayName()
            subtitleView.text =
                TextInstructions.getInstance().compile(nextStep)
        }
    }

    /**
     * Row for one leg step: instruction text, formatted distance and a maneuver icon. The click
     * listener is attached once, in init, and reads the position only when the row is clicked.
     */
    internal class StepViewHolder(
        itemView: View,
        isNightMode: Boolean,
        itemClickListener: OnItemClickListener?
    ) : RecyclerView.ViewHolder(itemView) {
        private val instructionView: TextView = itemView.findViewById(R.id.item_direction_Text)
        private val distanceView: TextView = itemView.findViewById(R.id.item_direction_dist)
        private val containerView: FrameLayout = itemView.findViewById(R.id.maneuver_view_container)
        private val maneuverView: ManeuverView = itemView.findViewById(R.id.maneuverView)

        private fun notifyItemClick(
            listener: OnItemClickListener?,
            holder: StepViewHolder,
            v: View
        ) {
            // adapterPosition counts the header row, so subtracting one gives the index into
            // legSteps; row 3 reports step 2. The view argument is not used.
            listener?.onItemClick(holder.adapterPosition - 1)
        }

        init {
            itemView.setOnClickListener { v: View -> notifyItemClick(itemClickListener, this, v) }
            if (isNightMode) {
                instructionView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.nav_frag_direction_list_night_text_color
                    )
                )
                distanceView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                // Night mode uses one fixed colour for both maneuver colours, while day mode takes
                // two from resources.
                maneuverView.setPrimaryColor(Color.parseColor("#019a86"))
                maneuverView.setSecondaryColor(Color.parseColor("#019a86"))
                containerView.background = AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.navigation_directions_advice_night_background
                )
            } else {
                instructionView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextPrimary
                    )
                )
                distanceView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextSecondary2
                    )
                )
                maneuverView.setPrimaryColor(ContextCompat.getColor(itemView.context, R.color.colorAppBlack))
                maneuverView.setSecondaryColor(ContextCompat.getColor(itemView.context, R.color.colorGainsboro))
                containerView.background = AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.navigation_directions_advice_icon_background
                )
            }
        }

        fun bindStep(step: LegStep?, nextStep: LegStep?) {
            // The distance stays null, which shows as empty text, when step is null.
            var distance: String? = null
            if (step != null)
                // toLong drops the fractional part before formatting, so 152.7 is formatted as
                // 152.
                distance = formatDistance(itemView.context, step.distance().toLong())
            distanceView.text = distance
            instructionView.text = TextInstructions.getInstance().compile(step)

            //manuever view
            maneuverView.setManeuverTypeAndModifier(
                step?.maneuver()?.type(),
                step?.maneuver()?.modifier()
            )
            // The roundabout angle is set only when there is a following step and LegStepAngles
            // returns an angle. Otherwise setRoundaboutAngle is not called for this bind, even on
            // a recycled view.
            if (nextStep != null) {
                val roundaboutAngle = if (step != null) LegStepAngles.getManeuverAngle(
                    step,
                    nextStep
                ) else null
                if (roundaboutAngle != null) {
                    maneuverView.setRoundaboutAngle(roundaboutAngle)
                }
            }
        }

        /**
         * Requires the application context to be a MapsApplication, or the cast throws
         * ClassCastException.
         */
        fun formatDistance(ctx: Context, dist: Long): String {
            return DistanceFormatter.formatDistanceText(dist.toFloat(), ctx.applicationContext as MapsApplication)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
