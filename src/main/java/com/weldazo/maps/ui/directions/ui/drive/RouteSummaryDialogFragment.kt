/*
 * Shows a bottom sheet that pages through the routes of a route report summary, one page per
 * route. Each page has a tab header giving the ETA, the distance and an ETA colour based on
 * traffic. create stores the summary, the selected route index and night mode as arguments, and
 * onCreate reads them and fetches the activity-scoped DirectionStateViewModel. onCreateView
 * inflates the binding, and onViewCreated builds the pager and tabs before applying day or night
 * colours. Tab headers take ETA and distance from the view model's directions response, matched to
 * pages by index, and page selections are forwarded to pageChangeListener. viewModelFactory must
 * be injected before onCreate, which uses it.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvivio.app.base.di.InjectionMarker
import com.evtetro.sdk.navigation.DistanceFormatter
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.databinding.TabPagerBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.DirectionStateViewModel
import javax.inject.Inject

class RouteSummaryDialogFragment: BottomSheetDialogFragment(), InjectionMarker {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Obtained with the activity as owner, so fragments of that activity asking for this class
     * share one instance.
     */
    lateinit var homeScreenActivityViewModel: DirectionStateViewModel
    private lateinit var binding: FragmentScopedValue<TabPagerBinding>
    private lateinit var adapter: RouteSummaryPagerAdapter
    private var routeSummary: RouteReportSummaryResponse? = null
    private var nightMode: Boolean = false
    /**
     * Stays 0 when the argument is absent, since getInt returns 0 for a missing key.
     */
    private var routeIndex: Int = 0
    lateinit var repository: ReportRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeScreenActivityViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[DirectionStateViewModel::class.java]
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        arguments?.let {
            routeSummary = it.getParcelable(KEY_ROUTE_SUMMARY)
            routeIndex = it.getInt(KEY_ROUTE_INDEX)
            nightMode = it.getBoolean(KEY_NIGHT_MODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )= DataBindingUtil.inflate<TabPagerBinding>(inflater, R.layout.fragment_route_summary_dialog, null, false).also {
        binding = FragmentScopedValue(this, it)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        val titleColor = if (nightMode) R.color.navigation_button_color_night_mode else R.color.colorTextPrimary
        val iconTint = if (nightMode) R.color.navigation_button_color_night_mode else R.color.colorTextPrimary
        val headerBg = if (nightMode) R.color.nav_frag_bottom_sheet_night_background else R.color.white

        // Binding fields are nullable, so a view missing from the layout is skipped rather than
        // styled.
        context?.let { binding.value.titleText?.setTextColor(ContextCompat.getColor(it, titleColor)) }
        context?.let { view.findViewById<TextView>(R.id.route_summary_close_label).setTextColor(ContextCompat.getColor(it, titleColor)) }
        context?.let { binding.value.backButton?.setColorFilter(ContextCompat.getColor(it, iconTint), PorterDuff.Mode.SRC_IN) }
        binding.value.headerLayout?.setBackgroundResource(headerBg)
        context?.let { binding.value.logoImage?.setColorFilter(ContextCompat.getColor(it, iconTint), PorterDuff.Mode.SRC_IN) }
        binding.value.backButton?.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun setupViewPager() {
        // Pages come from the summary's routes; a null summary passes null routes to the adapter.
        adapter = RouteSummaryPagerAdapter(childFragmentManager, 1, routeSummary?.routes, null,nightMode)
        binding.value.viewPager?.adapter = adapter
        binding.value.viewPager?.offscreenPageLimit = 0

        // setupWithViewPager creates one tab per adapter page, which is what lets addRouteTabs
        // find each tab by index.
        binding.value.tabLayout?.setupWithViewPager(binding.value.viewPager)
        binding.value.viewPager?.currentItem = routeIndex
        // With one route the tab strip is hidden and no custom headers are built; with a null list
        // the visibility set in the layout is kept.
        routeSummary?.routes?.let {
            if (it.size > 1) {
                binding.value.tabLayout?.visibility = View.VISIBLE
                addRouteTabs()
            } else {
                binding.value.tabLayout?.visibility = View.GONE
            }
        }
        binding.value.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(p0: Int) {
                pageChangeListener?.onPageSelected(p0)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun addRouteTabs() {
        val routes = routeSummary?.routes ?: return
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)

        // Header i is built for summary route i; getTabAt returns null when the pager has fewer
        // pages, and that header is then dropped.
        for (i in routes.indices) {
            val inflater = LayoutInflater.from(context)
            val view: View = inflater.inflate(R.layout.route_summary_tab_layout, null)
            val etaTextView: TextView = view.findViewById(R.id.route_summary_eta_textview)
            val distanceTextView: TextView = view.findViewById(R.id.route_summary_distance)
            val routeLevelTextView: TextView = view.findViewById(R.id.route_summary_route_level)
            if (i == 0) {
                // The first route gets the combined label and every later route gets the padded
                // one.
                routeLevelTextView.text = "Shortest & Fastest"
            } else {
                routeLevelTextView.text = "      Fastest      "
            }

            // If the directions response has no route at index i, the header shows only its label.
            homeScreenActivityViewModel.directionState?.directionsResponse?.routes()?.let { routes ->
                if (routes.size > i) {
                    // A missing duration falls back to 1 and a missing distance to 0 before
                    // formatting.
                    val eta: Int = routes[i]?.duration()?.toInt() ?: 1
                    etaTextView.text =
                        DistanceFormatter.formatDuration(eta, MapsApplication.getInstance())
                    val distance: Float = routes[i]?.distance()?.toFloat() ?: 0f
                    distanceTextView.text =
                        DistanceFormatter.formatDistanceText(distance, MapsApplication.getInstance())

                    // The colour comes from the first leg of this tab's own route.
                    val etaColor = homeScreenActivityViewModel.directionState?.let { _ ->
                        routes[i]?.legs()?.get(0)?.annotation()?.congestion()
                    }?.let {
                        // Index 0 scores the whole congestion list of the first leg.
                        getCongestionColor(it, 0)
                    }
                   // If any step of the chain is null, the ETA text keeps its layout colour.
                   etaColor?.let { applyTextColor(etaTextView,it) }


                }
            }

            val tab = binding.value.tabLayout?.getTabAt(i)
            tab?.customView = view
        }
    }

    // Picks the ETA text colour from the share of congested segments from the given index on.
    private fun getCongestionColor(congestion: List<String>, currentIndex: Int): Int {

        // Only "severe", "moderate" and "heavy" count as congested, among the entries from
        // currentIndex to the end.
        val subList = congestion.slice(currentIndex until congestion.size)
        val congestedCount = subList.count {
            it == "severe" || it == "moderate" || it == "heavy"
        }
        // Integer division rounds the share down. For example, 3 congested of 20 gives 15 (low
        // traffic), 2 of 20 gives 10 (no traffic), 11 of 40 gives 27 (traffic), and an empty slice
        // gives 0.
        val percentage = if (subList.isNotEmpty()) (congestedCount * 100) / subList.size else 0

        return when {
            percentage <= 10 -> R.color.navigation_eta_text_color_with_out_traffic
            percentage in 11..25 -> R.color.navigation_eta_text_color_with_low_traffic
            percentage > 25 -> R.color.navigation_eta_text_color_with_traffic
            else -> R.color.navigation_eta_text_color_with_out_traffic

        }
    }

    private fun applyTextColor(view: TextView, color: Int) {
        // The colour is resolved only while a context is available; otherwise the text is left
        // unchanged.
        context?.let {
            view.setTextColor(ContextCompat.getColor(it, color))
        }
    }
    companion object {
        private const val KEY_ROUTE_SUMMARY = "key_route_summary"
        private const val KEY_ROUTE_INDEX = "key_route_index"
        private const val KEY_NIGHT_MODE = "key_is_night_mode"

        /**
         * selectedTrip becomes routeIndex, the page the pager opens on.
         */
        fun create(routeSummary: RouteReportSummaryResponse?, selectedTrip: Int, isNightMode: Boolean): RouteSummaryDialogFragment =
            RouteSummaryDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ROUTE_SUMMARY, routeSummary)
                    putInt(KEY_ROUTE_INDEX, selectedTrip)
                    putBoolean(KEY_NIGHT_MODE, isNightMode)
                }
            }
    }

    /**
     * Implemented by callers that follow which route page the user selects.
     */
    interface PageChangeListener {
        fun onPageSelected(position: Int)
    }

    /**
     * Set by the owner after create; while it is null, page changes are not reported.
     */
    var pageChangeListener: PageChangeListener? = null


}
