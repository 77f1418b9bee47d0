/*
 * Shows a list of route reports for one category, built from the arguments that create packs.
 * create writes the category id and name, the report and parent-category lists and the night-mode
 * flag into a Bundle, and onCreate reads them back into fields. initAppBar then titles the toolbar
 * with the category name. initCompleted passes the rest to a RouteSummaryAdapter inside a vertical
 * RecyclerView. initViews must store the binding before initCompleted reads binding.value, or the
 * lateinit field throws.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AppBarRecyclerBinding2

class RouteSummaryAllEventsFragment : BaseV2Fragment(), RouteSummaryAdapter.ReportClickListener {

    private lateinit var binding: FragmentScopedValue<AppBarRecyclerBinding2>
    private var categoryId: String = ""
    private var categoryName: String = ""
    private var reportList: ArrayList<ReportDetails>? = null
    private var parentCategories: ArrayList<ParentCategory>? = null
    private var nightMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves its field at the default: empty strings, null lists and day mode.
        arguments?.let {
            // create always writes this key, so a null id given to create is read back here as
            // null and becomes "".
            if (it.containsKey(KEY_CATEGORY_ID)) categoryId = it.getString(KEY_CATEGORY_ID) ?: ""
            if (it.containsKey(KEY_CATEGORY_NAME)) categoryName = it.getString(KEY_CATEGORY_NAME) ?: ""
            if (it.containsKey(KEY_REPORT_LIST)) reportList = it.getParcelableArrayList(KEY_REPORT_LIST)
            if (it.containsKey(KEY_PARENT_LIST)) parentCategories = it.getParcelableArrayList(KEY_PARENT_LIST)
            if (it.containsKey(KEY_NIGHT_MODE)) nightMode = it.getBoolean(KEY_NIGHT_MODE)
        }
    }

    override fun getTopViewForMarginFix(rootView: View): View? = null

    /**
     * Returns the app bar inside the root layout, or null if the layout has no view with that id;
     * no view is returned for the margin hook above.
     */
    override fun getTopViewForPaddingFix(rootView: View): View? = rootView.findViewById<View>(R.id.appbar)

    override fun initViews(binding: ViewDataBinding?, rootView: View) {
        // The cast throws if the base class passes null or a different binding type.
        this.binding = FragmentScopedValue(this, binding as AppBarRecyclerBinding2)
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        // The toolbar is looked up in the inflated layout rather than taken from the parameter.
        val viewToolbar: Toolbar? = view.findViewById(R.id.toolbar)
        viewToolbar?.setTitle(categoryName)
        viewToolbar?.setNavigationOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        handleBack()
    }

    override fun initCompleted(rootView: View, argument: Bundle?) {
        binding.value.recyclerView.setHasFixedSize(true)
        binding.value.recyclerView.layoutManager = LinearLayoutManager(context)
        // The list background follows the same night flag that the adapter receives.
        if (nightMode) {
            binding.value.recyclerView.setBackgroundResource(R.color.nav_frag_bottom_sheet_night_background)
        } else {
            binding.value.recyclerView.setBackgroundResource(R.color.white)
        }
        // Without a context the adapter is set to null and the list stays empty; the lists passed
        // on may also be null when create got null.
        binding.value.recyclerView.adapter = context?.let {
            RouteSummaryAdapter(
                it,
                categoryId,
                reportList,
                parentCategories,
                this,
                nightMode
            )
        }
    }

    // Clicks on a report in this list have no action.
    override fun onReportClicked(report: ReportDetails) {

    }

    override fun getScreenName(): String = "Show all Route Reports Screen"

    override fun getScreenClassName(): String = RouteSummaryAllEventsFragment::class.java.simpleName

    override fun inflateLayout(): Int = R.layout.fragment_route_summary_all_events

    companion object {
        const val KEY_CATEGORY_ID = "key_category_id"
        const val KEY_CATEGORY_NAME = "key_category_name"
        const val KEY_REPORT_LIST = "key_report_list"
        const val KEY_PARENT_LIST = "key_parent_list"
        const val KEY_NIGHT_MODE = "key_is_night_mode"

        @JvmStatic
        fun create(
            parentCategoryId: String?,
            parentCategoryName: String?,
            events: ArrayList<ReportDetails>?,
            parentCategories: ArrayList<ParentCategory>?,
            isNightMode: Boolean
        ): RouteSummaryAllEventsFragment {
            val fragment = RouteSummaryAllEventsFragment()
            val args = Bundle()
            args.putString(KEY_CATEGORY_ID, parentCategoryId)
            args.putString(KEY_CATEGORY_NAME, parentCategoryName)
            args.putParcelableArrayList(KEY_REPORT_LIST,events)
            args.putParcelableArrayList(KEY_PARENT_LIST,parentCategories)
            args.putBoolean(KEY_NIGHT_MODE, isNightMode)
            fragment.arguments = args
            return fragment
        }
    }
}
