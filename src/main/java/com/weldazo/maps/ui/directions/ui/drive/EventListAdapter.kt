/*
 * Feeds a RecyclerView route summary with three row kinds chosen by each item's itemType: 0
 * inflates a category header, 1 a single report row, and any other value a footer.
 * onCreateViewHolder attaches the shared click handler and the nightMode flag to each binding
 * once, when the row is created. onBindViewHolder then fills in the data for each position,
 * casting the list item to the class that matches its row kind. Header rows look up their reports
 * in reportsMap by category name. Report rows get styled text from buildTitleText and
 * buildReportedByText, using the typefaces loaded at construction.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.maps.R
import com.weldazo.maps.databinding.RouteEventHeaderBinding
import com.weldazo.maps.databinding.RouteSummaryEventItemBinding
import com.weldazo.maps.databinding.RouteSummaryFooterBinding
import com.weldazo.maps.ui.directions.model.RouteSummaryItem
import com.weldazo.maps.ui.directions.model.RouteSummaryItemHeader
import com.weldazo.maps.ui.reports.Reports

class EventListAdapter(
   private val context: Context,
    private val list: ArrayList<RouteSummaryItem>,
    private val eventClickHandler: ReportListener,
   private val parentCategories: ArrayList<ParentCategory>?,
    private val reportsMap: HashMap<String, ArrayList<ReportDetails>>,
    private val baseUrl:String?,
    private val nightMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fonts are resolved once per adapter and only their style int reaches the spans; a null font
     * falls back to the defaults inside the build methods.
     */
    private val italicTypeface = ResourcesCompat.getFont(context, R.font.montserrat_italic_0)
    private val mediumTypeface = ResourcesCompat.getFont(context, R.font.montserrat_medium_0)
    private val semiBoldTypeface = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)

    /**
     * The returned itemType is the viewType that onCreateViewHolder switches on, so header items
     * must use 0 and report items 1.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].itemType
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventViewHolder -> {
                // The cast assumes every item whose itemType is 0 is a RouteSummaryItemHeader; any
                // other class here throws ClassCastException.
                val item: RouteSummaryItemHeader = list[position] as RouteSummaryItemHeader
                val name = item.name
                // distanceView shows the category name and titleView the count, e.g. a category
                // with 3 reports shows "3".
                holder.binding.distanceView.setText(name)
                holder.binding.titleView.setText(item.totalCount.toString())
                Glide.with(holder.binding.iconView).load(item.image)
                    .placeholder(R.drawable.ic_report_placeholder_48_px)
                    .into(holder.binding.iconView)
                // A category name with no key in the map passes null to the binding.
                holder.binding.setReports(getReportsForCategory(item.name,reportsMap))
                holder.binding.setLabel(name)
                holder.binding.setTitle(baseUrl)
                holder.binding.setSubtitle(item.name)
                // timeView is shown only when isShowViewAll is set; GONE also frees the space it
                // would take.
                holder.binding.timeView.setVisibility(if (item.isShowViewAll) View.VISIBLE else View.GONE)

            }
            is ReportViewHolder -> {
                // The cast assumes every item whose itemType is 1 is a Reports instance.
                val item: Reports = list[position] as Reports
                // The subtitle reads as the child category in the semi-bold style, followed by "
                // at <place>" in the medium style.
                holder.binding.subtitleTextView.setText(
                    buildTitleText(
                        item.childCategory,
                        " at ${item.placeName}",
                        semiBoldTypeface?.style,
                        mediumTypeface?.style
                    )
                )
                // The nightMode flag stored on the binding at creation picks the username color;
                // if it reads null, the Reported By text is not set in this bind.
                holder.binding.getEnabled()?.let {
                    holder.binding.titleTextView.setText(
                        buildReportedByText(
                            context = holder.binding.titleTextView.context,
                            "Reported By: ",
                            formatUserCount(item.usersCount, item.addedByName),
                            italicTypeface?.style,
                            mediumTypeface?.style,
                            it
                        )
                    )
                }

                // The placeholder shows while the photo loads, and also when no photo can be
                // loaded.
                Glide.with(holder.binding.imageView).load(item.photo).placeholder(R.drawable.ic_report_placeholder_48_px).into(holder.binding.imageView)
                holder.binding.setReports(item)


            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 maps to the header and 1 to the report row; every other value falls through to the
        // footer.
        if (viewType == 0) {
            val binding = RouteEventHeaderBinding.inflate(parent.layoutInflater, parent, false)
            binding.setViewModel(eventClickHandler)
            binding.setExpanded(nightMode)
            return EventViewHolder(binding)
        } else if (viewType == 1) {
            val binding = RouteSummaryEventItemBinding.inflate(parent.layoutInflater, parent, false)
            binding.setRoute(eventClickHandler)
            binding.setEnabled(nightMode)
            return ReportViewHolder(binding)
        }
        val binding = RouteSummaryFooterBinding.inflate(parent.layoutInflater, parent, false)
        binding.setExpanded(nightMode)
        return PlaceholderViewHolder(binding)
    }

    class EventViewHolder(val binding: RouteEventHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class ReportViewHolder(val binding: RouteSummaryEventItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * The footer is fully set up at creation, since onBindViewHolder has no branch for this
     * holder.
     */
    class PlaceholderViewHolder(private val binding: RouteSummaryFooterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Extracts report details for the given parent category.
     * @param parentCategory The name of the parent category to fetch reports for.
     * @param reportMap The HashMap<String, ArrayList<ReportDetails>> containing category-mapped reported details.
     * @return The report details mapped to the given parent category, or null if there are none.
     */
    private fun getReportsForCategory(parentCategory: String, reportMap: HashMap<String, ArrayList<ReportDetails>>): ArrayList<ReportDetails>?{
        /**
         * The lookup is by exact key, so the category name must match the map key character for
         * character.
         */
        return reportMap[parentCategory]
    }

    /**
     * Appends two pieces, each with a StyleSpan over its whole length: with name "Pothole" and
     * placename " at Main Road" the spans cover 0-7 and 0-13 before joining, giving 20 characters.
     * A null style falls back to NORMAL for the name and BOLD for the place.
     */
    private fun buildTitleText(
        name: String?,
        placename: String?,
        nametypeface: Int?,
        placetypeface: Int?
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val firstSpannable = SpannableString(name)
        firstSpannable.setSpan(
            StyleSpan(nametypeface ?: Typeface.NORMAL),
            0,
            name?.length ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(firstSpannable)
        val secondSpanable = SpannableString(placename)
        secondSpanable.setSpan(
            StyleSpan(placetypeface ?: Typeface.BOLD),
            0,
            placename?.length ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(secondSpanable)
        return spannableStringBuilder
    }

    /**
     * More than one reporter gives a count, e.g. 4 becomes "4 People". A count of 1 or less shows
     * addedByName, and a null name becomes the text "null" through Kotlin's toString on a
     * nullable.
     */
    private fun formatUserCount(usersCount: Long, addedByName: String?): String {
        return if (usersCount > 1)
            "${usersCount} People"
        else
            addedByName.toString()
    }

    /**
     * Builds "Reported By: " in colorTextSecondary2 with textTypeface, then appends username in
     * the night-mode or primary color with usernameTypeface. When those styles are null it falls
     * back to NORMAL and BOLD.
     */
    private fun buildReportedByText(
        context: Context,
        text: String?,
        username: String?,
        textTypeface: Int?,
        usernameTypeface: Int?,
        nightMode: Boolean
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val firstSpannable = SpannableString(text)
        firstSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextSecondary2)), 0, text?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        firstSpannable.setSpan(StyleSpan(textTypeface ?: Typeface.NORMAL), 0, text?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(firstSpannable)
        // Elvis binds tighter than the comparison, so this is a non-empty check; a null or empty
        // username leaves only the prefix.
        if (username?.length ?: 0 > 0) {
            val secondSpanable = SpannableString(username)
            secondSpanable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, if (nightMode) R.color.navigation_button_color_night_mode else R.color.colorTextPrimary)), 0, username?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            secondSpanable.setSpan(StyleSpan(usernameTypeface ?: Typeface.BOLD), 0, username?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(secondSpanable)
        }
        return spannableStringBuilder
    }

}
