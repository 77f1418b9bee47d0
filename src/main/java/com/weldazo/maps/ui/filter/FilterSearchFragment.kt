/*
 * Loads filter definitions for a fixed category and flattens each one into title, value and
 * divider rows. The rows appear as a flex grid inside a single QuickGridItem. Tapping value rows
 * builds up selectedFilters. A filter allows only one chosen value per key unless its
 * selectionType is "multiple". Apply turns the selection into a "key:name;name,key:name" string,
 * passes it to HomeScreenActivity and goes back. Reset clears every selection. allFilterData and
 * sectionList are indexed the same way, and each FilterCombinedItem keeps its index, so index i
 * means the same row in both lists.
 */
package com.weldazo.maps.ui.filter

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.filtermodel.Filter
import com.galvivio.app.module.http.model.filtermodel.FilterCombinedData
import com.galvivio.app.module.http.model.filtermodel.FilterComparatorByKey
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AbstractSearchActivityBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject

class FilterSearchFragment : BaseV2Fragment(), InjectionMarker, FilterCombinedItem.FilterClickListener, Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in initViews; the binding getter fails if it is read before that.
     */
    lateinit var mBinding: FragmentScopedValue<AbstractSearchActivityBinding>

    @Inject
    lateinit var filterRepository: FilterRepository

    /**
     * Holds one Section per row, so a single row can be swapped by index and re-diffed.
     */
    private val sectionList: ArrayList<Section> = ArrayList()
    /**
     * This inner adapter holds the rows and is shown by QuickGridItem's nested RecyclerView.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * This outer adapter is attached to recyclerSearch and holds only headerSection.
     */
    private val filterAdapter = GroupAdapter<GroupieViewHolder>()
    private val allFilterData: ArrayList<FilterCombinedData> = ArrayList()
    /**
     * Holds the same objects as allFilterData entries, which lets onCombinedFilterClicked remove
     * them by the clicked data.
     */
    private val selectedFilters: ArrayList<FilterCombinedData> = ArrayList()
    /**
     * Responses are appended here, not swapped in.
     */
    private val filters: ArrayList<Filter> = ArrayList()
    private val headerSection = Section()
    private val binding: AbstractSearchActivityBinding
        get() = mBinding.get()

    companion object {
        fun newInstance() = FilterSearchFragment()
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById<View>(R.id.app_bar)
    }

    override fun inflateLayout(): Int {
        return R.layout.layout_filter_search_fragment
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        mBinding = FragmentScopedValue(this, binding as AbstractSearchActivityBinding)

    }

    override fun initCompleted(view: View, bundle: Bundle?) {
        // Apply groups same-key selections. For example, keys and names (a,x), (a,y), (b,z) become
        // "a:x;y,b:z".
        binding.textViewApply.setOnClickListener {
            // Sort selectedFilter by key
            selectedFilters.sortWith(FilterComparatorByKey())
            println(selectedFilters)
            val filterString=StringBuilder()
            var keyOfPrevious=""
            for(filter in selectedFilters){
                if(keyOfPrevious==filter.key){
                    filterString.append(";").append(filter.name)
                }else{
                    // keyOfPrevious starts empty, so the first group gets no leading comma.
                    if(keyOfPrevious.isNotEmpty()){
                        filterString.append(",")
                    }
                    // A selected row with a null key throws here.
                    keyOfPrevious=filter.key!!
                    filterString.append(filter.key).append(":").append(filter.name)
                }
            }
            println("Filter Data: $filterString")
            // The cast throws if the fragment is hosted by any other activity.
            val homeActivity = activity as HomeScreenActivity
            homeActivity.updatePoiResultsQuery(filterString.toString())
            // Going back happens only after the query has been handed to the activity.
            handleBack()

        }
        loadFilters()
    }

    private fun loadFilters() {
        // Without a network the request is skipped entirely and only the no-connection view is
        // shown.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The category code is fixed, so this screen always requests the same filter set.
            val q = HashMap<String, String>().apply {
                put("catCode", "TRNECS")
            }
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
            // binding is not touched after that.
            filterRepository.fetchFilters(q).observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource2.Status2.API_SUCCESS -> {
                        // Null data shows the no-data view. Non-null data with null filters
                        // changes no state views at all.
                        if (it.data == null) {
                            binding.layoutNoInternetConnection.visibility = View.GONE
                            binding.layoutNoDataFound.visibility = View.VISIBLE
                            binding.layoutSomethingWentWrong.visibility = View.GONE
                        }
                        it.data?.filters?.let { filters ->
                            this.filters.addAll(filters)
                            binding.layoutNoInternetConnection.visibility = View.GONE
                            binding.layoutNoDataFound.visibility = View.GONE
                            binding.layoutSomethingWentWrong.visibility = View.GONE
                            // The list is only built when recyclerSearch has no adapter yet, so
                            // later emissions add to filters without rebuilding the rows.
                            setupFilterList()
                        }
                        // The progress dialog is hidden on success whether or not any data
                        // arrived.
                        hideProgressDialog()
                    }
                    Resource2.Status2.LOADING -> {
                        showProgressDialog()
                    }
                    Resource2.Status2.API_ERROR -> {
                        hideProgressDialog()
                        binding.layoutNoInternetConnection.visibility = View.GONE
                        binding.layoutNoDataFound.visibility = View.GONE
                        binding.layoutSomethingWentWrong.visibility = View.VISIBLE
                    }
                    else -> {
                        println("xmcn,mcn")
                    }
                }

            }
        } else {
            Toast.makeText(context, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            binding.layoutNoInternetConnection.visibility= View.VISIBLE
            binding.layoutNoDataFound.visibility = View.GONE
            binding.layoutSomethingWentWrong.visibility = View.GONE
        }
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.inflateMenu(R.menu.menu_reset)
        // Navigation and Apply both use handleBack, but only Apply sends the query first.
        toolbar?.setNavigationOnClickListener {
            handleBack()
        }
        // The menu_reset item is handled by onMenuItemClick.
        toolbar?.setOnMenuItemClickListener(this)
        toolbar?.title = getString(R.string.filter_heading)
    }

    /**
     * Flattens each filter into a title row (rowType 0), one value row per entry (1) and a divider
     * (2). A filter with two values therefore adds four rows; if it comes first, its value rows
     * get indices 1 and 2. A null values list throws.
     */
    private fun buildFilterAdapter(): GroupAdapter<GroupieViewHolder> {
        filterAdapter.clear()
        // Row types: 0 = title, 1 = value, 2 = divider
        for (filter: Filter in filters) {
            allFilterData.add(FilterCombinedData(filter.catcode, filter.displayName, filter.key, filter.selectionType, "", "", false, 0))
            filter.values!!.forEach { value ->
                allFilterData.add(FilterCombinedData(filter.catcode, filter.displayName, filter.key, filter.selectionType, value.name, value.value, false, 1))
            }
            allFilterData.add(FilterCombinedData(filter.catcode, filter.displayName, filter.key, filter.selectionType, "", "", false, 2))
        }
        // Each row gets its own Section, so later swaps by index replace exactly one row.
        for (i in 0 until allFilterData.size) {
            sectionList.add(Section().apply {
                add(FilterCombinedItem(allFilterData[i], i, this@FilterSearchFragment))
            })
        }
        groupAdapter.update(sectionList)
        // All rows sit inside one QuickGridItem, so the outer list has a single item and the flex
        // layout does the wrapping.
        headerSection.add(QuickGridItem(groupAdapter))
        filterAdapter.add(headerSection)
        return filterAdapter
    }

    private fun setupFilterList() {
        binding.recyclerSearch.layoutManager = LinearLayoutManager(binding.recyclerSearch.context, LinearLayoutManager.VERTICAL, false)
        // The adapter is built only once; without this check each call would rebuild rows and
        // append duplicates to allFilterData and sectionList.
        if (binding.recyclerSearch.adapter == null)
            binding.recyclerSearch.adapter = buildFilterAdapter()
    }

    /**
     * filterCombinedData is the same object as allFilterData[index]. The clicked row rebinds
     * itself through notifyChanged after this returns. Other rows whose flag changes are replaced
     * with new Sections and pushed through updateAsync.
     */
    override fun onCombinedFilterClicked(filterCombinedData: FilterCombinedData, index: Int) {
        if (filterCombinedData.isSelected) {
            selectedFilters.remove(filterCombinedData)
            // The value is read from the same object before it is written, so this sets the flag
            // to false.
            allFilterData[index].isSelected = !filterCombinedData.isSelected
        } else {
            // Any selectionType other than "multiple" is treated as single choice.
            if (filterCombinedData.selectionType == "multiple") {
                allFilterData[index].isSelected = !filterCombinedData.isSelected
                selectedFilters.add(filterCombinedData)

            } else {
                // Example: key "sort" has A selected and the user taps B. A is dropped from
                // selectedFilters here, the loop clears A's flag and rebuilds its Section, and
                // then B is flagged and added.
                selectedFilters.removeAll { filter -> filter.key == filterCombinedData.key }
                for (i in 0 until allFilterData.size) {
                    if (i != index && allFilterData[i].isSelected && allFilterData[i].key == filterCombinedData.key) {
                        allFilterData[i].isSelected = false
                        sectionList[i] = Section().apply {
                            add(FilterCombinedItem(allFilterData[i], i, this@FilterSearchFragment))
                        }
                    }
                }
                // The sections handed over are new objects, so the diff rebinds those rows with
                // their cleared flags.
                groupAdapter.updateAsync(sectionList)
                allFilterData[index].isSelected = !filterCombinedData.isSelected
                selectedFilters.add(filterCombinedData)
            }
        }
    }

    override fun getScreenClassName(): String = "FilterSearchFragment"

    override fun getScreenName(): String = "Filter Search Screen"

    /**
     * Reset clears every flag, rebuilds only the rows that were selected, and empties
     * selectedFilters. Any menu item returns true, so every click counts as handled.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        return when (menuItem?.itemId) {
            R.id.reset -> {
                for (i in 0 until allFilterData.size) {
                    if (allFilterData[i].isSelected) {
                        allFilterData[i].isSelected = false
                        sectionList[i] = Section().apply {
                            add(FilterCombinedItem(allFilterData[i], i, this@FilterSearchFragment))
                        }
                    }
                }
                groupAdapter.updateAsync(sectionList)
                selectedFilters.clear()
                true
            }

            else -> true
        }

    }

}
