/*
 * Full-screen filter sheet for the device list. It reads a list of FilterConfig from its
 * arguments, or from saved state after recreation, and shows each config as a section of header,
 * option grid and footer. The configs are handed back to a FilterListener on apply, clear or the
 * reset menu item, and each of these actions then closes the screen. initCompleted uses the
 * recycler views and binding set up in initViews, so it must run after initViews.
 */
package com.weldazo.devices.ui.devicelist

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.R
import com.weldazo.devices.databinding.FilterSheetBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.common.FilterChild
import com.weldazo.devices.ui.common.FilterConfig
import com.weldazo.devices.ui.common.FilterListener
import com.weldazo.devices.util.FragmentScopedValue
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class DeviceListFilterFragment : BaseFragment(), FilterOptionsAdapter.OnFilterChangeListener ,
    View.OnClickListener{

    lateinit var viewModelFactory: ViewModelProvider.Factory

    // ui views
    private var menuRecyclerView: RecyclerView? = null
    private var filterRecyclerView: RecyclerView? = null
    /**
     * Holds one section per filter config and is itself added to menuAdapter, which the
     * recyclerSecond list shows.
     */
    private var parentAdapter: Section = Section()
    private var menuAdapter = GroupAdapter<GroupieViewHolder>()
    private var clearButton: Button? = null
    private var applyButton: Button? = null

    /**
     * This stays null until setCallbacks is called, and while it is null the apply, clear and
     * reset actions do nothing, so the screen stays open.
     */
    private var callbacks: FilterListener? = null
    private var filterAdapter: FilterMenuAdapter? = null
    private var childAdapter: FilterOptionsAdapter? = null
    /**
     * The configs are loaded from arguments in onCreate, replaced from saved state in
     * initCompleted, and written back under the same "filter_config_list" key in
     * onSaveInstanceState.
     */
    private var filterConfigs: ArrayList<FilterConfig>? = null
    lateinit var mBinding: FragmentScopedValue<FilterSheetBinding>



    /**
     * Makes one option item per child of the config at position, each given that config's
     * selectedItems. The list is empty when there are no configs, and position must be in range.
     */
    private fun buildChildItems(position: Int): List<FilterOptionItem> {
        val list = ArrayList<FilterOptionItem>()
        filterConfigs?.let { filterConfigs ->
            for (i in 0 until filterConfigs[position].children.size) {
                // Every child must be a FilterChild or this cast throws.
                val child = filterConfigs[position].children[i] as FilterChild
                val selectedItems = filterConfigs[position].selectedItems
                list.add(FilterOptionItem(child, selectedItems))
            }
        }
        return list
    }

    /**
     * Each config i becomes a section with its name as header, one grid item wrapping its own
     * adapter of child items, and a footer. For example, configs with 3 and 2 children give two
     * sections whose grids hold 3 and 2 options.
     */
    private fun buildParentItems(): List<Section> {
        val list = ArrayList<Section>()
        filterConfigs?.let { filterConfigs ->
            for (i in filterConfigs.indices) {
                val section = Section()
                val name: String = filterConfigs[i].name
                section.setHeader(FilterParentItem(name))
                val gridAdapter = GroupAdapter<GroupieViewHolder>()
                gridAdapter.addAll(buildChildItems(i))
                section.add(FilterGridItem(gridAdapter))
                section.setFooter(FilterFooterItem())
                list.add(section)
            }
        }
        return list
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_device_list_filter
    }

    override fun getScreenClassName(): String? {
        return "DeviceListFilterFragment"
    }

    override fun getScreenName(): String? {
        return "Filter device list Screen"
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        // The toolbar from the binding is configured and the passed toolbar is ignored, so
        // mBinding must already be set by initViews.
        mBinding.get()?.toolbar?.setTitle(getString(R.string.title_filter))
        mBinding.get()?.toolbar?.setNavigationIcon(R.drawable.ic_close_black_24dp)
        mBinding.get()?.toolbar?.inflateMenu(R.menu.menu_reset)
        mBinding.get()?.toolbar?.setOnMenuItemClickListener { item: MenuItem ->
            onFilterMenuItemSelected(
                item
            )
        }
        mBinding.get()?.toolbar?.setNavigationOnClickListener { v: View? ->
            onFilterNavigationClick(
                v
            )
        }
    }

    /**
     * Any menu item reports a reset, with no id check, and closes the screen. The click is
     * consumed even when no listener is set.
     */
    private fun onFilterMenuItemSelected(item: MenuItem): Boolean {
        if (callbacks != null){
            callbacks!!.onFiltersReset(filterConfigs)
            handleBack()
        }

        return true
    }
    private fun onFilterNavigationClick(view: View?) {
        handleBack()
    }
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // Saved state takes priority over arguments, and if neither supplies configs, no adapters
        // are attached.
        if (savedInstanceState != null) {
            filterConfigs = savedInstanceState.getParcelableArrayList("filter_config_list")
        }
        filterConfigs?.let {
            filterAdapter = FilterMenuAdapter(activity, it)
            menuRecyclerView!!.adapter = filterAdapter
            parentAdapter.update(buildParentItems())
            menuAdapter.add(parentAdapter)
            // The options of the first config are shown at start.
            showFilterAt(0)
        }

    }
    override fun initViews(dataBinding: FragmentScopedValue<ViewDataBinding?>?, view: View?) {
        // The binding must be a non-null FilterSheetBinding, or this cast throws.
        val dataBinding = dataBinding?.get() as FilterSheetBinding
        mBinding = FragmentScopedValue<FilterSheetBinding>(this, dataBinding)
        menuRecyclerView =  view?.findViewById<RecyclerView>(R.id.filter_recycler_view_menu)
        menuRecyclerView!!.layoutManager = LinearLayoutManager(activity)
        mBinding.get()?.recyclerSecond?.layoutManager = LinearLayoutManager(activity)
        mBinding.get()?.recyclerSecond?.adapter = menuAdapter
        applyButton = view?.findViewById<Button>(R.id.filter_apply_btn)
        // The layout must contain the apply button for this !! to pass, while the clear button is
        // optional.
        applyButton!!.setOnClickListener(this)
        clearButton = view?.findViewById<Button>(R.id.filter_clear_btn)
        clearButton?.setOnClickListener(this)
    }


    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.get()?.toolbar
    }

    fun setCallbacks(callbacks: FilterListener) {
        this.callbacks = callbacks
    }

    /**
     * Apply reports the configs as applied and clear reports them as reset, and the screen closes
     * only when a listener is set.
     */
    override fun onClick(v: View) {
        when (v.id) {
            clearButton!!.id -> {
                if (callbacks != null){
                    callbacks!!.onFiltersReset(filterConfigs)
                    handleBack()
                }
            }
            applyButton!!.id->{
                if (callbacks != null){
                    callbacks!!.onFiltersApplied(filterConfigs)
                    handleBack()
                }

            }
            else -> {

            }
        }
    }

    private fun showFilterAt(position: Int) {
        // Any exception, such as a position out of range, is printed and swallowed, leaving the
        // previous adapter in place.
        try {
            val config = filterConfigs!![position]
            childAdapter = FilterOptionsAdapter(activity, this, config.children, config.selectedItems, config.selectionType)
            filterRecyclerView!!.adapter = childAdapter
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            filterConfigs = requireArguments().getParcelableArrayList("filter_config_list")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current configs are saved so that initCompleted can restore them after the fragment
        // is recreated.
        outState.putParcelableArrayList("filter_config_list", filterConfigs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(mList: ArrayList<FilterConfig>): DeviceListFilterFragment {
            val args = Bundle()
            args.putParcelableArrayList("filter_config_list", mList)
            val fragment = DeviceListFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
