/*
 * Shows the reports found along a route in a RecyclerView, grouped by parent category. The
 * companion factory packs the arguments into a Bundle, and onCreate reads them back into fields.
 * initViews then stores the binding, and initCompleted builds a flat list of category headers,
 * report rows and one footer. That list goes, with the grouped map, to EventListAdapter. initViews
 * must run before initCompleted, because bindingHolder is lateinit.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.RecyclerViewBinding
import com.weldazo.maps.ui.directions.model.RouteSummaryItem
import com.weldazo.maps.ui.directions.model.RouteSummaryItemFooter
import com.weldazo.maps.ui.directions.model.RouteSummaryItemHeader
import com.weldazo.maps.ui.reports.Reports
import com.weldazo.maps.ui.reports.toReport

class RouteSummaryEventFragment : BaseV2Fragment() {
    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingHolder: FragmentScopedValue<RecyclerViewBinding>
    private var masterCategories: ArrayList<ParentCategory>? = null
    private var reportDetails: ArrayList<ReportDetails>? = null
    private var position = 0
    private var nightMode = false
    private var source: String? = null


    override fun getScreenName(): String = "Route Reports Screen"

    override fun getScreenClassName(): String = "RouteSummaryEventFragment"

    companion object Factory {
        /**
         * Null lists are not written to the bundle, so onCreate's containsKey checks leave the
         * matching fields null. The report list is copied into an ArrayList because
         * putParcelableArrayList only accepts ArrayList.
         */
        fun newInstance(
            position: Int,
            masterCategories: ArrayList<ParentCategory>?,
            reportList: List<ReportDetails>?,
            nightMode: Boolean
        ): RouteSummaryEventFragment {
            val frag = RouteSummaryEventFragment()
            val bundle = Bundle()
            bundle.putInt("key_position", position)
            if (masterCategories != null) {
                bundle.putParcelableArrayList("key_categories", masterCategories)
            }
            if (reportList != null) {
                bundle.putParcelableArrayList(
                    "key_report_categories",
                    ArrayList(reportList)
                )
            }
            bundle.putBoolean("key_is_night_mode", nightMode)
            frag.arguments = bundle
            return frag
        }
    }

    override fun getTopViewForPaddingFix(snapshotRoot: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(snapshotRoot: View): View? {
        return null
    }

    override fun initAppBar(
        root: View,
        appBar: AppBarLayout?,
        toolbar: Toolbar?
    ) {
    }

    override fun initViews(
        binding: ViewDataBinding?,
        root: View
    ) {
        // The cast throws if the binding is null or of another type.
        bindingHolder =
            FragmentScopedValue(this, binding as RecyclerViewBinding)
    }

    override fun initCompleted(
        root: View,
        savedInstanceState: Bundle?
    ) {
        val mReportLists = ArrayList<RouteSummaryItem>()
        val heapReportList: HashMap<String, ArrayList<ReportDetails>> =
            HashMap()
        // Null details show headerView instead of the list. An empty but non-null list still takes
        // this branch and produces only the footer.
        if (reportDetails != null) {
            // group reports by their parent category
            for (item in reportDetails!!) {
                val key = item.parentCategory
                // The map is a HashMap, so the order of the groups does not follow the order of
                // the input reports.
                if (heapReportList.containsKey(key)) {
                    heapReportList[key]?.add(item)
                } else {
                    val value = ArrayList<ReportDetails>()
                    value.add(item)
                    heapReportList[key] = value
                }
            }
            for ((key, value) in heapReportList) {
                val listSize = value.size
                // Each group starts with one item, so value[0] always exists. A group of 5 gets a
                // header with count 5 and the flag true, followed by only its first two reports.
                // Groups of 1 or 2 get the flag false and all of their reports.
                if (listSize > 2) {
                    val icon = value[0].getReportIcon("48px")
                    val header = RouteSummaryItemHeader(key, icon, listSize, true)
                    mReportLists.add(header)
                    //adding 2 items
                    mReportLists.add(value[0].toReport())
                    mReportLists.add(value[1].toReport())
                } else {
                    val iconStr = value[0].getReportIcon("48px")
                    val header = RouteSummaryItemHeader(key, iconStr, listSize, false)
                    mReportLists.add(header)
                    for (details in value) {
                        mReportLists.add(details.toReport())
                    }
                }
            }
            // One footer is added after all the groups, whatever their number.
            mReportLists.add(RouteSummaryItemFooter("footer"))
            bindingHolder.value.headerView.visibility = View.GONE
            bindingHolder.value.recyclerView.visibility = View.VISIBLE
        } else {
            bindingHolder.value.recyclerView.visibility = View.GONE
            bindingHolder.value.headerView.visibility = View.VISIBLE
        }
        bindingHolder.value.recyclerView.setHasFixedSize(true)
        val mLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        bindingHolder.value.recyclerView.layoutManager = mLayoutManager
        // If the fragment has no context, the adapter is null and the RecyclerView is left without
        // one.
        val adapter: EventListAdapter? = context?.let {
            EventListAdapter(it, mReportLists,
                object : ReportListener {
                    override fun onReportSelected(report: Reports) {

                    }

                    override fun onReportSubmitted(
                        parentCategoryId: String,
                        parentCategoryName: String,
                        reportList: java.util.ArrayList<ReportDetails>,
                        icon: String
                    ) {
                       // Opens the screen for one category with the full report list. This throws
                       // if the host activity is not a BaseActivity.
                       MapNavigator.getInstance().showRouteSummaryAllEvents(
                           activity as BaseActivity,
                           parentCategoryId,
                           parentCategoryName,
                           reportList,
                           masterCategories,
                           nightMode,
                       )
                    }

                },
                masterCategories,
                heapReportList,
                source,
                nightMode
            )
        }
        bindingHolder.value.recyclerView.adapter = adapter
        // Turns off nested scrolling so the list does not take part in a parent's nested scroll.
        ViewCompat.setNestedScrollingEnabled(bindingHolder.value.recyclerView, false)

    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_route_summary_event
    }


    /**
     * A key missing from the arguments keeps the field's default: 0, null or false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            if (args.containsKey("key_position")) {
                position = args.getInt("key_position")
            }
            if (args.containsKey("key_categories")) {
                masterCategories = args.getParcelableArrayList("key_categories")
            }
            if (args.containsKey("key_report_categories")) {
                reportDetails = args.getParcelableArrayList("key_report_categories")
            }
            if (args.containsKey("key_is_night_mode")) {
                nightMode = args.getBoolean("key_is_night_mode")
            }
        }
    }
}
