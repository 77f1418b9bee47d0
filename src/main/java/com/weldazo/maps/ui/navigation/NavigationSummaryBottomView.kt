/*
 * Renders the trip summary inside the navigation bottom sheet: arrival clock time, remaining
 * distance, ETA, a progress bar, average speed, the destination title and a three-column grid of
 * option buttons. NavigationView drives it through the SummaryViewListener methods, while icon
 * taps and option-adapter events are passed on to a SummaryCallback. onSummaryAction must come
 * first, because it stores the callback, builds the adapter and wires the click listeners that the
 * other methods depend on. The last night-mode flag and the ETA colour are kept in fields so that
 * applyTheme can repaint coloured text written earlier.
 */
package com.weldazo.maps.ui.navigation

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.evtetro.sdk.navigation.NavigationApplication
import com.evtetro.sdk.navigation.util.Trips
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ShareLocationListBinding
import com.weldazo.maps.ui.navigation.adapter.NavigationOptionsAdapter
import com.weldazo.maps.ui.navigation.model.NavigationBottomSheetConfig
import com.weldazo.maps.utils.GridSpacingItemDecoration

import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts both as the SummaryViewListener target and as the NavigationOptionListener given to its own
 * adapter, so taps in the option grid come back here as the clicked and toggled overrides below.
 */
class NavigationSummaryBottomView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defineStyle: Int = 0
) : FrameLayout(context, attributeSet, defineStyle),
    SummaryViewListener, NavigationOptionsAdapter.NavigationOptionListener {

    /**
     * Set once in init; every setter below writes into its child views.
     */
    private lateinit var binding: ShareLocationListBinding

    /**
     * All three flags stay false until onSummaryAction or onModelUpdated supplies the real
     * configuration, and onSaveRouteClicked reads its isNightMode.
     */
    private var config = NavigationBottomSheetConfig(false, false, false)
    /**
     * Night flag from the last applyTheme call. colorizeSpeedText and colorizeDistanceText pick
     * their day or night palette from it, so it must be set before they run.
     */
    private var themeNightMode = false
    /**
     * Built in setupRecyclerView, so calling onModelUpdated before onSummaryAction throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationBottomSheetAdapter: NavigationOptionsAdapter

    /**
     * Colour resource of the ETA text. onEtaChanged replaces it and applyTheme applies it again at
     * its end, so a theme switch keeps the traffic colour.
     */
    @ColorRes
    private var textColorRes: Int = R.color.navigation_eta_text_color_with_out_traffic
    /**
     * Set only by onSummaryAction; every forwarding override and icon click throws
     * UninitializedPropertyAccessException if it runs earlier.
     */
    private lateinit var callBack: SummaryCallback

    /**
     * Inflating with attachToRoot false lets this view supply layout params without adding the
     * child, and the root is then added explicitly exactly once.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.navigation_bottom_sheet_layout,
            this,
            false
        )
        addView(binding.getRoot())
    }

    /**
     * The callback and config are stored before setupViews because the adapter is built from
     * config and the icon listeners call callBack. The theme is applied last so that it colours
     * the freshly wired views.
     */
    override fun onSummaryAction(
        callBack: SummaryCallback,
        config: NavigationBottomSheetConfig,
        isMapSearch: Boolean
    ) {
        this.callBack = callBack
        this.config = config
        setupViews(isMapSearch)
        applyTheme(config.isNightMode)
    }

    /**
     * Runs on every route-progress update. The shown ETA is clamped to at least 60 (seconds, since
     * the arrival time multiplies it by 1000 ms): 45 shows as 60, while the arrival clock still
     * uses the raw 45. A negative remaining distance shows as 0, and the same formatted distance
     * fills both the total and the distance-to-go fields.
     */
    override fun onNavigationStarted(
        summary: com.evtetro.sdk.navigation.model.RouteProgress,
        navigationApplication: NavigationApplication,
        originalTime: Int
    ) {
        val eta = if (summary.getTimeRemaining() > 60) summary.getTimeRemaining() else 60
        val etaString = com.evtetro.sdk.navigation.DistanceFormatter.formatDuration(eta, navigationApplication)
        val distance = if (summary.getDistanceRemaining() > 0) summary.getDistanceRemaining() else 0
        val distanceString = com.evtetro.sdk.navigation.DistanceFormatter.formatDistanceText(distance.toFloat(), navigationApplication)
        val arrivalTimeString = formatArrivalTime(Date(System.currentTimeMillis() + summary.getTimeRemaining() * 1000L))
        var progressPercentage = 0
        // Example: 300 remaining and originalTime 1000 give 300 * 100 / 1000 = 30, so progress is
        // 70. Integer division by an originalTime of 0 throws ArithmeticException, which is logged
        // and leaves progress at 0.
        try {
            val divison = (summary.getDistanceRemaining() * 100) / originalTime
            progressPercentage = 100 - divison
        } catch (e: Exception) {
            Timber.e(e)
        }
        setArrivalText(arrivalTimeString)
        setTotalDistanceText(distanceString)
        setEtaText(etaString)
        setDistanceToGoText(distanceString)
        setProgressValue(progressPercentage)
        setAverageSpeedText(currentSpeedText())
        refreshLayout()
    }

    /**
     * Receives the raw BottomSheetBehavior state from NavigationView's sheet callback. 3 is
     * STATE_EXPANDED and shows the collapse icon, and 4 is STATE_COLLAPSED and shows the expand
     * icon. Dragging, settling and the other states leave the icon as it is.
     */
    override fun onDistanceChanged(waypointDistance: Int) {

        when (waypointDistance) {
            3 -> {
                binding.headerIcon.setImageResource(R.drawable.ic_more_navigation_options_collapse_light)
            }
            4 -> {
                binding.headerIcon.setImageResource(R.drawable.ic_more_navigation_options_light)
            }
        }
    }

    override fun onNightModeToggled(isMapSearch: Boolean) {
        callBack.onOverviewToggled(isMapSearch)
    }

    override fun onDirectionListClicked(enabled: Boolean) {
        callBack.onVoiceToggled(enabled)
    }

    /**
     * Only a VISIBLE sheet becomes GONE; one already INVISIBLE from onSummaryHidden stays
     * INVISIBLE. NavigationView calls this on reroute, and onRouteCleared undoes it.
     */
    override fun onNavigationEnded() {
        if (visibility == View.VISIBLE) visibility = View.GONE
    }

    override fun onSaveRouteClicked() {
        callBack.onNightModeRequested(config.isNightMode)
    }

    override fun onTrafficToggled(shouldReroute: Boolean) {
        callBack.onTrafficToggled(shouldReroute)
    }

    override fun onTitleChanged(title: String?) {
        setDestinationText(title)
    }

    /**
     * The traffic label copies the empty icon's visibility, so the two are always shown or hidden
     * together.
     */
    override fun onTrafficToggled2(enabled: Boolean) {
        if(enabled)
            binding.emptyIcon.visibility = View.VISIBLE
        else
            binding.emptyIcon.visibility = View.GONE
        binding.getRoot().findViewById<View>(R.id.nav_traffic_label).visibility = binding.emptyIcon.visibility
    }

    /**
     * etaColor is a colour resource id, as returned by NavigationView.getTrafficColor, not a
     * resolved colour. It is saved so that applyTheme can apply it again.
     */
    override fun onEtaChanged(etaColor: Int) {
        textColorRes = etaColor
        binding.emptyText.setTextColor(ContextCompat.getColor(context, etaColor))
    }

    override fun onSettingsClicked() {
        callBack.onCloseClicked()
    }

    /**
     * INVISIBLE keeps the sheet's space in the layout, unlike the GONE set by onNavigationEnded.
     */
    override fun onSummaryHidden() {
        visibility = View.INVISIBLE
    }

    override fun onSummaryShown() {
        visibility = View.VISIBLE
    }

    /**
     * Restores the sheet only from GONE, so a sheet hidden as INVISIBLE during a search stays
     * hidden until onSummaryShown.
     */
    override fun onRouteCleared() {
        if (visibility == View.GONE) visibility = View.VISIBLE
    }

    override fun onSatelliteToggled(isSatelliteModeLite: Boolean) {
        callBack.onSheetExpandedChanged(isSatelliteModeLite)
    }

    /**
     * The field and the adapter are updated together so that the grid and onSaveRouteClicked read
     * the same configuration.
     */
    override fun onModelUpdated(sheetConfig: NavigationBottomSheetConfig) {
        config = sheetConfig
        navigationBottomSheetAdapter.setConfig(sheetConfig)
        refreshLayout()
    }

    override fun onPreviewModeChanged(isNightMode: Boolean) {
        applyTheme(isNightMode)
        refreshLayout()
    }

    /**
     * themeNightMode is stored first because the colorize calls at the end read it. Both branches
     * set the same views, so each call fully overwrites what the previous theme left.
     */
    private fun applyTheme(isNightMode: Boolean) {
        themeNightMode = isNightMode
        if (isNightMode) {
            binding.topDivider.visibility= View.INVISIBLE
            binding.middleDivider.visibility= View.VISIBLE
            binding.contentLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dr_rounded_top_black_bg_bottom_view))
            binding.searchIcon.drawable.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
            binding.loadingIcon.drawable.setColorFilter(Color.parseColor("#019a86"), PorterDuff.Mode.SRC_IN)
            binding.backIcon.drawable.setColorFilter(Color.parseColor("#019a86"), PorterDuff.Mode.SRC_IN)
            binding.closeIcon.drawable.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
            binding.progressBar.progressDrawable.setColorFilter(Color.parseColor("#019a86"), PorterDuff.Mode.SRC_IN)
            binding.headerIcon.setColorFilter(ContextCompat.getColor(context, R.color.navigation_button_color_night_mode))
            binding.distanceText.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.navigation_button_color_night_mode))
            binding.addressText.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.listDivider.setBackgroundColor(ContextCompat.getColor(context,R.color.navigation_bottom_sheet_divider_night_mode))
            binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(context,R.color.navigation_bottom_sheet_divider_night_mode))
            binding.emptyIcon.setColorFilter(ContextCompat.getColor(context, R.color.navigation_button_color_night_mode), PorterDuff.Mode.SRC_IN)
        } else {
            binding.topDivider.visibility= View.VISIBLE
            binding.middleDivider.visibility= View.GONE
            binding.contentLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dr_rounded_top_bg_bottom_view))
            binding.searchIcon.drawable.setColorFilter(ContextCompat.getColor(context, R.color.new_toolbar_color), PorterDuff.Mode.SRC_IN)
            binding.loadingIcon.drawable.setColorFilter(ContextCompat.getColor(context, R.color.colorButtonText), PorterDuff.Mode.SRC_IN)
            binding.backIcon.drawable.setColorFilter(ContextCompat.getColor(context, R.color.colorButtonText), PorterDuff.Mode.SRC_IN)
            binding.closeIcon.drawable.setColorFilter(ContextCompat.getColor(context, R.color.new_toolbar_color), PorterDuff.Mode.SRC_IN)
            binding.progressBar.progressDrawable.setColorFilter(Color.parseColor("#0b1026"), PorterDuff.Mode.SRC_IN)

            binding.headerIcon.setColorFilter(ContextCompat.getColor(context, R.color.navigation_button_color_day_mode))
            binding.distanceText.setTextColor(ContextCompat.getColor(context, R.color.nav_frag_bottom_sheet_text_color))
            binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.nav_frag_bottom_sheet_text_color))
            binding.addressText.setTextColor(ContextCompat.getColor(context, R.color.nav_frag_bottom_sheet_text_color))
            binding.listDivider.setBackgroundColor(ContextCompat.getColor(context,R.color.navigation_bottom_sheet_divider_day_mode))
            binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(context,R.color.navigation_bottom_sheet_divider_day_mode))
            binding.emptyIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextPrimary), PorterDuff.Mode.SRC_IN)
        }

        refreshLayout()
        // These span colours follow the last applied isNightMode, so they match the theme above.
        colorizeDistanceText()
        colorizeSpeedText()
        binding.emptyText.setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    // Intentionally left empty.
    private fun refreshLayout() {

    }

    private fun currentSpeedText(): String {
        var speed = 0.0f
        // Throws NullPointerException if Trips.currentTrip() returns null. Non-positive values fall back to
        // 0.0f.
        if (Trips.currentTrip()!!.getAverageSpeed() > 0.0f) {
            speed = Trips.currentTrip()!!.getAverageSpeed()
        }
        return com.evtetro.sdk.navigation.DistanceFormatter.formatSpeed(
            speed,
            MapsApplication.getInstance()
        )
    }

    /**
     * Joins two strings with one foreground colour each; for ("Label", " 12 km/h", grey, black)
     * the label is grey and the value black. SPAN_EXCLUSIVE_EXCLUSIVE keeps a colour from
     * spreading onto text inserted at the span edges.
     */
    private fun buildColoredText(firstText: String, secondText: String, firstColor: Int, secondColor: Int): SpannableString {
        val builder = SpannableStringBuilder()
        val firstTextSpan = SpannableString(firstText)
        firstTextSpan.setSpan(
            ForegroundColorSpan(firstColor),
            0,
            firstTextSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(firstTextSpan)

        val secondTextSpan = SpannableString(secondText)
        secondTextSpan.setSpan(
            ForegroundColorSpan(secondColor),
            0,
            secondTextSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(secondTextSpan)
        return SpannableString.valueOf(builder)
    }

    /**
     * hh:mm aaa is a 12-hour clock with an AM/PM marker in the default locale; a time of 14:05
     * prints as 02:05 PM.
     */
    private fun formatArrivalTime(time: Date?): String {
        val simpleDateFormat = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
        return simpleDateFormat.format(time)
    }

    /**
     * Works like buildColoredText but uses StyleSpan; both formats are Typeface style constants
     * such as NORMAL and BOLD.
     */
    private fun buildBoldText(titleText: String, valueText: String, titleFormat: Int, textFormat: Int): SpannableString {
        val builder = SpannableStringBuilder()
        val labelSpan = SpannableString(titleText)
        labelSpan.setSpan(StyleSpan(titleFormat), 0, labelSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(labelSpan)
        val valueSpan = SpannableString(valueText)
        valueSpan.setSpan(StyleSpan(textFormat), 0, valueSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(valueSpan)
        return SpannableString.valueOf(builder)
    }

    private fun setupViews(isMapSearch: Boolean) {
        setupRecyclerView(isMapSearch)
    }

    /**
     * The grid's span count and the spacing decoration both use 3, so the two must change
     * together. The icon click listeners are wired only here, so the icons do nothing until
     * onSummaryAction.
     */
    private fun setupRecyclerView(isMapSearch: Boolean) {
        navigationBottomSheetAdapter = NavigationOptionsAdapter(context, config, this, isMapSearch)
        val layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.layoutManager = layoutManager
        val spacing = resources.getDimensionPixelSize(R.dimen.fragment_nav_grid_spacing)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
        binding.recyclerView.adapter = navigationBottomSheetAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.headerIcon.setOnClickListener(this::onMoreOptionsClick)
        binding.closeIcon.setOnClickListener(this::onRecenterClick)
        binding.searchIcon.setOnClickListener(this::onSearchClick)
        binding.emptyIcon.setOnClickListener(this::onAlongRouteClick)
    }

    private fun onMoreOptionsClick(view: View) {
        callBack.onMoreOptionsClicked()
    }

    private fun onRecenterClick(view: View) {
        callBack.onRecenterClicked()
    }

    private fun onSearchClick(view: View) {
        callBack.onSearchClicked()
    }

    private fun onAlongRouteClick(view: View) {
        callBack.onAlongRouteClicked()
    }

    /**
     * The label is normal weight and the title bold; a null title leaves just the label.
     */
    private fun setDestinationText(title: String?) {
        binding.nameText.text = buildBoldText("Destination: ", title ?: "", Typeface.NORMAL, Typeface.BOLD)
    }

    /**
     * A null time leaves the previous arrival text in place instead of clearing it.
     */
    private fun setArrivalText(estimatedArrivalTime: String?) {
        estimatedArrivalTime?.let {
            val arrivalString = "Arrival: $it"
            binding.distanceText.text = arrivalString
        }
    }

    /**
     * The text is built as label, space, value so that colorizeSpeedText can split it on the label
     * again.
     */
    private fun setAverageSpeedText(speed: String?) {
        binding.headerText.text = "${resources.getString(R.string.navigation_avg_speed_text)} ${speed ?: "0"}"
        colorizeSpeedText()
    }

    /**
     * Recovers the value by splitting the current text on the label: "<label> 12 km/h" splits into
     * "" and " 12 km/h", and index 1 keeps the leading space. It expects the label to be present,
     * as setAverageSpeedText writes it. Empty text, as before the first update, is skipped.
     */
    private fun colorizeSpeedText() {
        val speedText = binding.headerText.text.toString()
        if (!TextUtils.isEmpty(speedText)) {
            val speed = resources.getString(R.string.navigation_avg_speed_text)
            val speedArr = speedText.split(speed)
            if (themeNightMode)
                binding.headerText.text = buildColoredText(resources.getString(R.string.navigation_avg_speed_text),
                    speedArr[1], ContextCompat.getColor(context, R.color.nav_speed_distance_text_night),
                    ContextCompat.getColor(context, R.color.nav_speed_distance_value_night))
            else
                binding.headerText.text = buildColoredText(resources.getString(R.string.navigation_avg_speed_text),
                    speedArr[1], ContextCompat.getColor(context, R.color.nav_text_day),
                    ContextCompat.getColor(context, R.color.nav_value_text_day))

        }
    }

    private fun setTotalDistanceText(distance: String?) {
        binding.addressText.text = distance ?: context.getString(R.string.zero_km)
    }

    /**
     * Here the label follows the value: "4.2 km <label>" splits into "4.2 km " and "", so index 0
     * is the value and the label is appended again from resources. The first colour goes to the
     * value part and the second to the label.
     */
    private fun colorizeDistanceText() {
        val distanceText = binding.footerText.text.toString()
        if (!TextUtils.isEmpty(distanceText)) {
            val distance = resources.getString(R.string.navigation_distance_togo_text)
            val distanceArr = distanceText.split(distance).toTypedArray()
            if (themeNightMode)
                binding.footerText.text = buildColoredText(distanceArr[0],
                    distance, ContextCompat.getColor(context, R.color.nav_speed_distance_text_night),
                    ContextCompat.getColor(context, R.color.nav_speed_distance_value_night))
            else
                binding.footerText.text = buildColoredText(distanceArr[0],
                    distance, ContextCompat.getColor(context, R.color.nav_text_day),
                    ContextCompat.getColor(context, R.color.nav_value_text_day))

        }
    }

    /**
     * A null percent shows an empty bar.
     */
    private fun setProgressValue(percent: Int?) {
        binding.progressBar.progress = percent ?: 0
    }

    private fun setEtaText(time: String?) {
        binding.emptyText.text = time ?: "0"
    }

    /**
     * Writes the value and then the label, the order that colorizeDistanceText depends on.
     */
    private fun setDistanceToGoText(distance: String?) {
        binding.footerText.text = "${distance ?: "0"} ${resources.getString(R.string.navigation_distance_togo_text)}"
        colorizeDistanceText()
    }

    /**
     * Implemented by the screen that owns the sheet. This view only forwards events to it and
     * never reads anything back.
     */
    interface SummaryCallback {
        fun onSearchClicked()
        fun onMoreOptionsClicked()
        fun onAlongRouteClicked()
        fun onNightModeRequested(isCurrentlyNight: Boolean)
        fun onCloseClicked()
        fun onVoiceToggled(enabled: Boolean)
        fun onRecenterClicked()
        fun onTrafficToggled(enabled: Boolean)
        fun onSheetExpandedChanged(expanded: Boolean)
        fun onOverviewToggled(enabled: Boolean)

    }
}
