/*
 * Shows one list of devices, phone or IoT, chosen by the argument that create stores, with a grid
 * of four status chips above it and the same devices drawn as markers on a map plugin. onCreate
 * gets the view model and subscribes the observers, initViews and initCompleted wire the bindings
 * and adapters, and initCompleted asks for the first load. Every list result passes through
 * resourceObserver, which fills the adapter and the markers and schedules another load 15 seconds
 * later. Filters arrive two ways, from the filter screen through onFiltersApplied and from the
 * chips through onStatusClick, and both end in applyFilters, which rebuilds the view model's query
 * and chip flags from the shared FilterConfig list.
 */
package com.weldazo.devices.ui.devicelist

import android.content.ActivityNotFoundException
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.R
import com.weldazo.devices.binding.FragmentBinderMapper
import com.weldazo.devices.databinding.FragmentDeviceListBindingImpl
import com.weldazo.devices.map.plugin.DevicesPlugin
import com.weldazo.devices.ui.base.BaseMapFragment
import com.weldazo.devices.ui.common.FilterConfig
import com.weldazo.devices.ui.common.FilterListener
import com.weldazo.devices.ui.common.FilterMode
import com.weldazo.devices.ui.common.FragmentNavigator
import com.weldazo.devices.ui.common.errors.CommonErrorFragment
import com.weldazo.devices.ui.custom.DividerItemDecoration
import com.weldazo.devices.util.BannerSettings
import com.weldazo.devices.util.DeviceFormatUtils
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.TooltipHelper
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.devices.vo.DeviceMarker
import com.weldazo.devices.vo.DeviceMovementStatus
import com.weldazo.devices.vo.DeviceTypeModel
import com.weldazo.devices.vo.DevicesMovementStatusCount
import com.weldazo.devices.vo.FilterQueryModel
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status

/**
 * The fragment acts as the listener for list rows, empty-state actions, the filter screen, map
 * taps and chip taps. Its parent must be a DeviceListParentFragment, because many methods cast
 * parentFragment to that type.
 */
class DevicesListFragment : BaseMapFragment(), DeviceListAdapter.OnDeviceClickListener, NewDeviceActions, FilterListener, EvtetroMap.OnMapClickListener, MovementStatusAdapter.OnStatusClickListener {

    companion object {
        /**
         * The enum name is stored under deviceTypeKey, and onCreate turns it back with valueOf.
         * The fragment must therefore carry this argument, since valueOf of the empty fallback
         * throws.
         */
        fun create(deviceListType: DeviceListType): DevicesListFragment {
            val fragment = DevicesListFragment()
            val b = Bundle()
            b.putString(fragment.deviceTypeKey, deviceListType.toString())
            fragment.arguments = b
            return fragment
        }
    }

    enum class DeviceListType {
        PHONE,
        IOT
    }

    /**
     * Read in onCreate, so it must be assigned before that runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var navigationController: FragmentNavigator

    private lateinit var map: EvtetroMap

    lateinit var viewModel: DevicesListViewModel

    lateinit var dataBindingComponent: DataBindingComponent

    /**
     * Both wrappers are built in initViews. Observers and callbacks read them through value, so
     * they must not fire before initViews.
     */
    lateinit var binding: FragmentScopedValue<FragmentDeviceListBindingImpl>
    lateinit var adapter: FragmentScopedValue<DeviceListAdapter>
    /**
     * Holds the last counts delivered to countObserver, so onStatusClick can redraw the chips with
     * new selection flags without waiting for fresh counts.
     */
    private var movementStatusCount: DevicesMovementStatusCount? = null
    lateinit var movementStatusAdapter : FragmentScopedValue<MovementStatusAdapter>

    /**
     * Assigned in setupMap once the map style has loaded, from the host activity's selectedItem.
     * While it is null, every marker update in this class is skipped.
     */
    private var mapPlugin: DevicesPlugin? = null

    /**
     * Created lazily by scheduleRefresh and set back to null by cancelRefresh, so a non-null value
     * means a reload may be pending.
     */
    private var refreshHandler: Handler? = null

    /**
     * Set to true only by applyFilters and to false only by onFiltersReset. While it is true,
     * resourceObserver leaves the parent's menu items as they are.
     */
    private var hasActiveFilters = false

    /**
     * Assigned by deviceTypesObserver only when a non-null list arrives, so it stays uninitialised
     * until then.
     */
    lateinit var deviceTypes : ArrayList<DeviceTypeModel>

    val deviceTypeKey = "param_device_type"

    private var filterConfigs : ArrayList<FilterConfig>? = null

    /**
     * The configs are built on the first call, and that same list object becomes
     * viewModel.filters. Chip taps and the filter screen then edit the same FilterConfig objects.
     * It needs viewModel, so it must not be called before onCreate.
     */
    private fun getFilterConfigs(): ArrayList<FilterConfig> {
        if (filterConfigs == null) {
            filterConfigs = buildFilterConfigs()
            viewModel.filters = filterConfigs
        }
        return filterConfigs!!
    }

    /**
     * Shows the one-time tooltip above the status chips. It is called only from initViews when
     * BannerSettings reports that an update is needed, and it does nothing if the binding has no
     * alertRecycler.
     */
    private fun positionPopupWindow() {
        val alertRecycler = binding.value?.alertRecycler
        if (alertRecycler != null) {
            val width = resources.displayMetrics.widthPixels - DeviceFormatUtils.dpToPx(requireContext(), 24f)
            // Example on a 1080px-wide screen at density 3 with a 168px toolbar: width is 1008, y
            // offset is -(168 + 96) = -264, and x is 540. bindingToolbar must be present or this throws.
            val height = (parentFragment as DeviceListParentFragment).bindingToolbar?.measuredHeight!!
            TooltipHelper.show(requireContext(),
                alertRecycler,
                width,
                -(height + DeviceFormatUtils.dpToPx(requireContext(), 32f)),
                false,
                resources.displayMetrics.widthPixels/2
            )
        }
    }

    override fun getScreenName(): String? {
        return "Device List Screen"
    }

    override fun getScreenClassName(): String? {
        return "DevicesListFragment"
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_device_list
    }

    /**
     * The handlers are attached by fixed position in the parent toolbar's menu: item 1 opens the
     * filter screen and item 2 opens search. Reordering the menu changes which action runs. The
     * filter screen gets the shared config list and this fragment as its FilterListener, so its
     * result comes back through onFiltersApplied or onFiltersReset.
     */
    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        (parentFragment as DeviceListParentFragment).bindingToolbar?.menu?.getItem(1)?.setOnMenuItemClickListener { item ->
            navigationController.showDeviceFilter(getFilterConfigs(), this)
            true
        }
        (parentFragment as DeviceListParentFragment).bindingToolbar?.menu?.getItem(2)?.setOnMenuItemClickListener { item ->
            navigationController.showDeviceSearch()
            true
        }
    }

    /**
     * Attaches both adapters and then starts the first load. Its result reaches the list through
     * resourceObserver.
     */
    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        binding.value?.deviceRecycler?.adapter = adapter.value
        binding.value?.deviceRecycler?.background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.dr_list_background
        )

        binding.value?.alertRecycler?.adapter = movementStatusAdapter.value

        viewModel.refresh()
    }

    /**
     * Replaces the base binding with the typed one. dataBindingComponent must exist before either
     * adapter is built, because both adapters take it.
     */
    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>, view: View) {
        this.binding = FragmentScopedValue(this, binding.value as FragmentDeviceListBindingImpl)
        dataBindingComponent = FragmentBinderMapper(this)
        adapter = FragmentScopedValue(this, DeviceListAdapter(dataBindingComponent, this, this))
        movementStatusAdapter = FragmentScopedValue(this, MovementStatusAdapter(dataBindingComponent, this))

        // Four columns, one for each chip position 0 to 3. These positions are the same indices
        // that selectedFilters uses.
        this.binding.value?.alertRecycler?.layoutManager = GridLayoutManager(requireContext(), 4)

        val divider = DividerItemDecoration(
            context,
            DeviceFormatUtils.dpToPx(context, 68f),
            0, DeviceFormatUtils.dpToPx(context, 2f), false)
        divider.setColor(ContextCompat.getColor(requireContext(), R.color.colorGainsboro))

        this.binding.value?.deviceRecycler?.isNestedScrollingEnabled = false
        this.binding.value?.deviceRecycler?.addItemDecoration(divider)
        this.binding.value?.deviceRecycler?.itemAnimator = DefaultItemAnimator()
        this.binding.value?.setIsEmpty(viewModel.isRefreshing)
        this.binding.value?.setIsLoading(viewModel.isEmpty)
        // The layout's presenter calls refresh(true), which is the only refresh call in this class
        // that passes an argument.
        this.binding.value?.setPresenter { viewModel.refresh(true) }
        this.binding.value?.setViewModel(this)
        // If the package lookup throws, both catch blocks only print the error, so
        // BannerSettings.isUpdateNeeded is asked about version 0.
        var versionCode = 0
        try {
            versionCode =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionCode
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Once the tooltip has been shown, the counter and the current version are written back to
        // BannerSettings, which makes the next isUpdateNeeded check depend on them.
        if (BannerSettings.isUpdateNeeded(versionCode)) {
            positionPopupWindow()
            BannerSettings.incrementCounter()
            BannerSettings.setVersion(versionCode)
        }
        hideOverlayTemporarily()
    }

    /**
     * A null list is ignored and the previous deviceTypes stays in place.
     */
    private val deviceTypesObserver = Observer<List<DeviceTypeModel?>?> {response ->
        response?.let {
            deviceTypes = response as ArrayList<DeviceTypeModel>
        }
    }

    /**
     * scheduleRefresh runs for every emission, including LOADING, ERROR and null, so polling
     * continues after failures and before the first rows arrive.
     */
    private val resourceObserver = Observer<Resource<List<DeviceInfo>>?> { response ->
        binding.value?.setResource(response)
        scheduleRefresh()
        val data = response?.data
        if (data != null && !data.isEmpty()) {
            viewModel.initialFetch = false
            viewModel.devices = data
            viewModel.isRefreshing.set(false)
            viewModel.isEmpty.set(false)

            // Read before submitList, so it reflects the previous list. If that list held 0 or 1
            // rows, the new list is scrolled to the top, and longer lists keep their scroll
            // position.
            val scroll = adapter.value.itemCount <= 1
            adapter.value.submitList(data)
            if (scroll) {
                binding.value?.deviceRecycler?.scrollToPosition(0)
            }
            // The plugin is made visible before the markers are handed over. The markers come from
            // viewModel.devices, which was just set to this data.
            if (mapPlugin != null) {
                mapPlugin?.setPluginVisible(true)
                if (mapPlugin != null) {
                    mapPlugin?.setDevices(viewModel.devices as ArrayList<DeviceMarker>)
                }
            }
        } else {
            // With no rows, SUCCESS empties the list and the markers and clears both flags. LOADING
            // and ERROR change them only while nothing is listed, so rows already shown stay
            // visible during a reload or after a failed one.
            when (response?.status) {
                Status.SUCCESS -> {
                    viewModel.devices = data
                    adapter.value.submitList(data)
                    mapPlugin?.clearDevices()
                    viewModel.isRefreshing.set(false)
                    viewModel.isEmpty.set(false)
                }
                Status.LOADING -> if (adapter.value.itemCount == 0) {
                    viewModel.isRefreshing.set(true)
                    viewModel.isEmpty.set(false)
                }
                Status.ERROR -> if (adapter.value.itemCount == 0) {
                    viewModel.isRefreshing.set(false)
                    viewModel.isEmpty.set(true)
                }

                null -> {}
            }
        }
        // Receives the row count, with 0 when the response or its data is null. For example, 12
        // devices gives 12.
        binding.value?.setSelectedPosition(response?.data?.size ?: 0)

        (parentFragment as DeviceListParentFragment).startPostponedTransition()

        // With filters active, visibility is left unchanged, so a filtered result with no rows
        // does not hide the filter and search items. Without filters, the items show only when at
        // least one row came back.
        if (!hasActiveFilters) {
            (parentFragment as DeviceListParentFragment).setMenuItemsVisible((response?.data?.size ?: 0) > 0)
        }

        // Applies the binding changes made above right away instead of on the next frame.
        binding.value?.executePendingBindings()
    }

    /**
     * The chips are filled with the per-status mapping, the caution count (0 when missing) and the
     * current selection flags. The response is kept so onStatusClick can repopulate the chips
     * later.
     */
    private val countObserver = Observer<DevicesMovementStatusCount?> { response->
        movementStatusAdapter.value.populate(response?.statusCountMapping, response?.cautionCount ?: 0, viewModel.selectedFilters)
        this.movementStatusCount = response
    }

    /**
     * The tab position itself is not read. Any change in the parent's tab redraws the markers from
     * the last device list, clearing them first and adding none when that list is null or empty.
     */
    private val markersObserver = Observer<Int> { tabPosition ->
        if (mapPlugin != null) {
            mapPlugin?.clearDevices()
            if (viewModel.devices != null && !viewModel.devices!!.isEmpty()) {
                (viewModel.devices as ArrayList<DeviceMarker>?)?.let { mapPlugin?.setDevices(it) }
            }
        }
    }

    /**
     * Builds three groups in a fixed order: movement status at index 0, caution at index 1 and
     * activation at index 2. applyFilters and updateMovementStatusFilter read the groups by these
     * list positions, so the order must stay. The activation group has a single child with code 0.
     */
    private fun buildFilterConfigs(): ArrayList<FilterConfig> {
        val filterData = ArrayList<FilterConfig>()

        val mvcs =  ArrayList<ChildCategory>()
        val ccs =  ArrayList<ChildCategory>()
        val acs =  ArrayList<ChildCategory>()

        val mf = FilterConfig()
        mf.id = 0
        mf.name = getString(R.string.device_filter_title_movement_status)
        mvcs.add(ChildCategory(MappingConstants.MovementStatus.MOVING.code.toInt(), MappingConstants.MovementStatus.MOVING.displayName, true))
        mvcs.add(ChildCategory(MappingConstants.MovementStatus.STOPPED.code.toInt(), MappingConstants.MovementStatus.STOPPED.displayName, true))
        mvcs.add(ChildCategory(MappingConstants.MovementStatus.IDLE.code.toInt(), MappingConstants.MovementStatus.IDLE.displayName, true))
        mvcs.add(ChildCategory(MappingConstants.MovementStatus.TOWING.code.toInt(), MappingConstants.MovementStatus.TOWING.displayName, true))
        mvcs.add(ChildCategory(MappingConstants.MovementStatus.NO_GPS.code.toInt(), MappingConstants.MovementStatus.NO_GPS.displayName, true))
        mvcs.add(ChildCategory(MappingConstants.MovementStatus.NO_DATA.code.toInt(), MappingConstants.MovementStatus.NO_DATA.displayName, true))
        mf.children = mvcs
        mf.selectionType = FilterMode.MULTIPLE
        filterData.add(mf)

        val cf = FilterConfig()
        cf.id = 1
        cf.name = getString(R.string.device_filter_caution_title)
        ccs.add(ChildCategory(MappingConstants.CautionStatus.IMMOBILISED.code.toInt(),
                              MappingConstants.CautionStatus.IMMOBILISED.displayName,
                              true
        ))
        ccs.add(ChildCategory(MappingConstants.CautionStatus.PANIC.code.toInt(),
                              MappingConstants.CautionStatus.PANIC.displayName,
                              true
        ))
        ccs.add(ChildCategory(MappingConstants.CautionStatus.UNPLUGGED.code.toInt(),
                              MappingConstants.CautionStatus.UNPLUGGED.displayName,
                              true
        ))
        cf.selectionType = FilterMode.MULTIPLE
        cf.children = ccs
        filterData.add(cf)

        val af = FilterConfig()
        af.id = 2
        af.name = getString(R.string.device_filter_title_activation)
        acs.add(ChildCategory(0, getString(R.string.device_list_activation_in_process), true))
        af.children = acs
        af.selectionType = FilterMode.MULTIPLE
        filterData.add(af)
        return filterData
    }

    /**
     * The chip is matched by its display text, so chip labels must equal these displayName values
     * or "Caution" exactly. Flag indices 0 to 3 are moving, stopped, idle and caution, the same as
     * the chip positions. onStatusClick then calls applyFilters, which rebuilds every flag from
     * selectedItems, so the selectedItems edits made here are what last: selecting a movement chip
     * takes the selected caution chip's codes out, and selecting caution the three movement codes.
     */
    private fun updateMovementStatusFilter (item : DeviceMovementStatus?) {
        // A null item, or text that matches no branch, changes nothing here. onStatusClick still
        // goes on to call applyFilters and refresh.
        when (item?.text) {
            MappingConstants.MovementStatus.MOVING.displayName -> {
                if (!viewModel.selectedFilters[0]) {
                    viewModel.filters?.get(0)?.selectedItems?.put(MappingConstants.MovementStatus.MOVING.code.toInt(), true)
                    if (viewModel.selectedFilters[3]) viewModel.filters?.get(1)?.selectedItems?.clear()
                    viewModel.selectedFilters[3] = false
                } else {
                    viewModel.filters?.get(0)?.selectedItems?.delete(MappingConstants.MovementStatus.MOVING.code.toInt())
                }
                // The flag flips after the selection edit above, so the flag and the stored code
                // stay in step. Only chip 0 is redrawn, although caution's flag may also have been
                // cleared.
                viewModel.selectedFilters[0] = !viewModel.selectedFilters[0]
                movementStatusAdapter.value.notifyItemChanged(0)
            }
            MappingConstants.MovementStatus.STOPPED.displayName -> {
                if (!viewModel.selectedFilters[1]) {
                    viewModel.filters?.get(0)?.selectedItems?.put(MappingConstants.MovementStatus.STOPPED.code.toInt(), true)
                    if (viewModel.selectedFilters[3]) viewModel.filters?.get(1)?.selectedItems?.clear()
                    viewModel.selectedFilters[3] = false
                } else {
                    viewModel.filters?.get(0)?.selectedItems?.delete(MappingConstants.MovementStatus.STOPPED.code.toInt())
                }
                viewModel.selectedFilters[1] = !viewModel.selectedFilters[1]
                movementStatusAdapter.value.notifyItemChanged(1)
            }
            MappingConstants.MovementStatus.IDLE.displayName -> {
                if (!viewModel.selectedFilters[2]) {
                    viewModel.filters?.get(0)?.selectedItems?.put(MappingConstants.MovementStatus.IDLE.code.toInt(), true)
                    if (viewModel.selectedFilters[3]) viewModel.filters?.get(1)?.selectedItems?.clear()
                    viewModel.selectedFilters[3] = false
                } else {
                    viewModel.filters?.get(0)?.selectedItems?.delete(MappingConstants.MovementStatus.IDLE.code.toInt())
                }
                viewModel.selectedFilters[2] = !viewModel.selectedFilters[2]
                movementStatusAdapter.value.notifyItemChanged(2)
            }
            "Caution" -> {
                // Example: with moving and idle selected, the flags are [true, false, true,
                // false]. Tapping Caution stores the three caution codes, deletes the three
                // movement codes and gives [false, false, false, true] after the toggle below.
                if (!viewModel.selectedFilters[3]) {
                    viewModel.filters?.get(1)?.selectedItems?.put(MappingConstants.CautionStatus.IMMOBILISED.code.toInt(), true)
                    viewModel.filters?.get(1)?.selectedItems?.put(MappingConstants.CautionStatus.PANIC.code.toInt(), true)
                    viewModel.filters?.get(1)?.selectedItems?.put(MappingConstants.CautionStatus.UNPLUGGED.code.toInt(), true)
                    viewModel.filters?.get(0)?.selectedItems?.delete(MappingConstants.MovementStatus.MOVING.code.toInt())
                    viewModel.filters?.get(0)?.selectedItems?.delete(MappingConstants.MovementStatus.STOPPED.code.toInt())
                    viewModel.filters?.get(0)?.selectedItems?.delete(MappingConstants.MovementStatus.IDLE.code.toInt())
                    viewModel.selectedFilters[0] = false
                    viewModel.selectedFilters[1] = false
                    viewModel.selectedFilters[2] = false
                } else {
                    viewModel.filters?.get(1)?.selectedItems?.delete(MappingConstants.CautionStatus.IMMOBILISED.code.toInt())
                    viewModel.filters?.get(1)?.selectedItems?.delete(MappingConstants.CautionStatus.PANIC.code.toInt())
                    viewModel.filters?.get(1)?.selectedItems?.delete(MappingConstants.CautionStatus.UNPLUGGED.code.toInt())
                }
                viewModel.selectedFilters[3] = !viewModel.selectedFilters[3]
                // All four chips are redrawn, because this branch can change the three movement
                // flags as well as its own.
                movementStatusAdapter.value.notifyItemRangeChanged(0, 4)
            }
        }
    }

    /**
     * Gathers the selected keys by group position: group 0 goes into mCodes and group 1 into
     * filterFavourite. From group 2 only the first stored value is read, which sets bool to 1 when
     * that value is true. Groups past index 2 are ignored. In the non-empty case no load is
     * started here; onStatusClick calls refresh afterwards.
     */
    private fun applyFilters(appliedFilters : ArrayList<FilterConfig>){
        val mCodes = ArrayList<Int>()
        val alertCodes = ArrayList<Int>()
        val filterFavourite = ArrayList<Int>()
        var bool: Long = 0
        for (i in appliedFilters.indices) {
            if (appliedFilters[i].selectedItems.size() > 0) {
                when (i) {
                    0 -> {
                        for (j in 0 until appliedFilters[i].selectedItems.size()) {
                            mCodes.add(appliedFilters[i].selectedItems.keyAt(j))
                        }
                    }
                    1 -> {
                        for (j in 0 until appliedFilters[i].selectedItems.size()) {
                            filterFavourite.add(appliedFilters[i].selectedItems.keyAt(j))
                        }
                    }
                    2 -> {
                        bool =
                            if (appliedFilters[i].selectedItems.valueAt(0)) 1 else 0
                    }
                }
            }
        }

        // The flags are rebuilt from scratch on every call. For example, mCodes holding the MOVING
        // and IDLE codes gives [true, false, true, false] before the caution flag is set. Codes
        // other than these three set no flag.
        viewModel.selectedFilters = arrayOf(false, false, false, false).toCollection(ArrayList())

        for (mCode in mCodes) {
            if (mCode == MappingConstants.MovementStatus.MOVING.code.toInt()) {
                viewModel.selectedFilters[0] = true
            } else if (mCode == MappingConstants.MovementStatus.STOPPED.code.toInt()) {
                viewModel.selectedFilters[1] = true
            } else if (mCode == MappingConstants.MovementStatus.IDLE.code.toInt()) {
                viewModel.selectedFilters[2] = true
            }
        }

        // The caution flag is true only when two or more caution codes are selected. The Caution
        // chip's three codes give true, while one code picked on the filter screen gives false.
        viewModel.selectedFilters[3] = filterFavourite.size > 1

        // An empty selection in every group is handled as a full reset. onFiltersReset clears the
        // query, flags and selections and reloads. Otherwise the collected codes become the new
        // query.
        if (mCodes.size == 0 && alertCodes.size == 0 && filterFavourite.size == 0 && bool.toInt() == 0) {
            onFiltersReset(appliedFilters)
            viewModel.filterQuery = null
            appliedFilters.forEach { filterConfig ->
                filterConfig.selectedItems.clear()
            }
        } else {
            viewModel.filterQuery = FilterQueryModel(mCodes,
                                                     alertCodes,
                                                     filterFavourite,
                                                     bool
            )
        }

        // This loop can only set the flag to true. After the reset branch every selection is
        // empty, so the false written by onFiltersReset stays.
        for(i in 0 until appliedFilters.size) {
            if (appliedFilters[i].selectedItems.size() > 0) {
                hasActiveFilters = true
                break
            }
        }
        (parentFragment as DeviceListParentFragment).updateFilterIcon(hasActiveFilters)
    }

    /**
     * Hides the empty-state container for 400 ms after the views are set up and then makes it
     * visible again.
     */
    private fun hideOverlayTemporarily() {
        binding.value?.emptyContainer?.visibility = View.GONE
        val handler = Handler()
        handler.postDelayed({binding.value?.emptyContainer?.visibility = View.VISIBLE}, 400)
    }

    // Reloads the list 15 seconds after each result; any pending reload is dropped first
    private fun scheduleRefresh() {
        // Example: a result at t=0 schedules a reload at 15 s. A second result at t=5 s moves that
        // reload to 20 s, so at most one reload is waiting.
        cancelRefresh()
        if (refreshHandler == null) {
            refreshHandler = Handler()
        }
        refreshHandler!!.postDelayed(refreshRunnable, 15000L)
    }

    /**
     * removeCallbacksAndMessages(null) removes everything posted to this handler. The handler is
     * then dropped, and the next scheduleRefresh creates a new one.
     */
    private fun cancelRefresh() {
        if (refreshHandler != null) {
            refreshHandler!!.removeCallbacksAndMessages(null)
            refreshHandler = null
        }
    }

    /**
     * The returned list becomes viewModel.filters, so later chip taps edit these objects rather
     * than the list built by getFilterConfigs.
     */
    override fun onFiltersApplied(filterData: ArrayList<FilterConfig>) {
        viewModel.filters = filterData
        applyFilters(filterData)
    }

    /**
     * Clears the query, the four flags and the active-filter state, reloads, and empties the
     * selections both in the passed list and in viewModel.filters, which may be the same objects.
     */
    override fun onFiltersReset(mfilterData: ArrayList<FilterConfig>) {
        viewModel.filterQuery = null
        viewModel.selectedFilters = arrayOf(false, false, false, false).toCollection(ArrayList())
        hasActiveFilters = false
        viewModel.refresh()
        for(i in 0 until mfilterData.size) {
            mfilterData[i].selectedItems.clear()
        }
        viewModel.filters?.forEach { filterConfig ->
            filterConfig.selectedItems.clear()
        }
        (parentFragment as DeviceListParentFragment).updateFilterIcon(false)
    }

    /**
     * The tap is converted to a screen point and checked only against the device info-window
     * layer. The first feature hit supplies the entityId and deviceType string properties, which
     * are parsed as Long for the details screen. Returning false leaves taps elsewhere to other
     * handlers.
     */
    override fun onMapClick(point: LatLng): Boolean {
        val screenPoint: PointF = map.getProjection().toScreenLocation(point)
        val features: List<Feature> = map.queryRenderedFeatures(screenPoint, "device-plugin-info-window-layer")
        if (features.size > 0) {
            val feature: Feature = features[0]
            val deviceId = feature.getStringProperty("entityId")
            val deviceType = feature.getStringProperty("deviceType")
            navigationController.showDeviceDetails(deviceId.toLong(), deviceType.toLong())
            mapPlugin?.clearSelection()
            return true
        }
        return false
    }

    /**
     * Example at density 3: the top offset is 84dp, or 252px, added to the top dimension, and the
     * bottom is 250dp, or 750px. The same four values go to the map and the parent's content, and
     * the bottom value also goes to the activity.
     */
    protected fun applyMapPadding() {
        val mapTopOffset = DeviceFormatUtils.dpToPx(activity, 84f)
        val left = resources.getDimension(R.dimen.map_padding_left).toInt()
        val right = resources.getDimension(R.dimen.map_padding_right).toInt()
        val top = resources.getDimension(R.dimen.map_padding_top).toInt() + mapTopOffset
        val bottom = DeviceFormatUtils.dpToPx(context, 250f)
        map.setPadding(left, top, right, bottom)
        (parentFragment as DeviceListParentFragment).setContentPadding(
            left,
            top,
            right,
            bottom
        )
        val a = activity
        if (a is BaseMapActivity) {
            a.setBottomPadding(bottom.toFloat())
        }
    }

    /**
     * Does nothing unless both the view and the map are present. map is assigned only here, and
     * onMapClick and applyMapPadding depend on it. The plugin is fetched inside the style
     * callback, so mapPlugin stays null until the style has loaded.
     */
    override fun setupMap(mapView: MapView?, mapHandle: EvtetroMap?, savedInstanceState: Bundle?) {
        if (mapView != null && mapHandle != null) {
            map = mapHandle
            applyMapPadding()
            map.getStyle {
                mapPlugin = (activity as? BaseMapActivity)?.selectedItem as DevicesPlugin?
                if (mapPlugin != null) {
                    mapPlugin!!.setReady(true)
                }
            }
            map.addOnMapClickListener(this)
        }
    }

    override fun onMapPrepared() {
        TODO("Not yet implemented")
    }

    /**
     * Rows with an id of 0 or less are ignored. Details open when the device is activated and
     * either has no details or has a gprsTime above 0. Otherwise an inactive SIM error shows when
     * activationStatus is false, and an inactive device error shows when it is activated but
     * gprsTime is 0 or less.
     */
    override fun onDeviceClick(deviceInfo: DeviceInfo?) {
        if (deviceInfo != null) {
            if (deviceInfo.device.id <= 0L) return
            if (deviceInfo.device.activationStatus &&
                (deviceInfo.deviceDetails == null || deviceInfo.deviceDetails.gprsTime > 0L)) {
                baseNavigationController.showDeviceDetails(
                    deviceInfo.device.id,
                    deviceInfo.device.deviceType
                )
            } else baseNavigationController.showCommonError(
                if(!deviceInfo.device.activationStatus) CommonErrorFragment.ErrorType.ERROR_SIM_INACTIVE
                else CommonErrorFragment.ErrorType.ERROR_DEVICE_INACTIVE
            )
        }
    }

    /**
     * Observers are registered with the fragment, not its view, as lifecycle owner. viewModel is
     * obtained first because setListType and every observer registration use it.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val analyticsTracker = AnalyticsTracker.getInstance()
        analyticsTracker?.trackScreen(DevicesListFragment::class.java.simpleName)

        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(
                DevicesListViewModel::class.java
            )

        viewModel.setListType(DeviceListType.valueOf(arguments?.getString(deviceTypeKey) ?: ""))
        // The host activity must be a BaseMapActivity, or this cast throws.
        navigationController = FragmentNavigator((activity as BaseMapActivity))

        (parentFragment as DeviceListParentFragment).tabPositionData.observe(
            this,
            markersObserver
        )
        viewModel.entities.observe(this, resourceObserver)
        viewModel.deviceIds.observe(this, Observer { data ->
            if (data != null) {
                viewModel.selectedDeviceIds = data
            }
        })

        // Four flags, in chip order: moving, stopped, idle and caution. Chip handling and
        // applyFilters index them directly.
        viewModel.selectedFilters.clear()
        viewModel.selectedFilters.add(false)
        viewModel.selectedFilters.add(false)
        viewModel.selectedFilters.add(false)
        viewModel.selectedFilters.add(false)

        viewModel.movementStatusCount.observe(this, countObserver)
        viewModel.deviceTypes.observe(this, deviceTypesObserver)
    }

    /**
     * Calls onNavigationStarted on the host activity, and the next handler calls
     * onNavigationStopped. Both throw if no activity is attached.
     */
    override fun onAddClick(v: View) {
        ( (activity as BaseMapActivity?)!! ).onNavigationStarted()
    }
    override fun onConnectClick(v: View) {
        ( (activity as BaseMapActivity?)!! ).onNavigationStopped()
    }
    override fun onShowHelp(v: View) {
    }

    override fun onShowTroubleshooting(v: View) {
    }

    /**
     * The isInitialized check covers the case where setupMap never received a map. Markers are
     * cleared because the plugin comes from the activity rather than from this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::map.isInitialized) map.removeOnMapClickListener(this)
        if (mapPlugin != null) {
            mapPlugin!!.clearDevices()
        }
    }

    override fun getTopViewForMarginFix(pView: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(pView: View): View? {
        return null
    }

    /**
     * getFilterConfigs runs first so that viewModel.filters exists; otherwise the chip edits would
     * hit a null list and do nothing. The chips are then redrawn with the stored counts and the
     * rebuilt flags, and refresh loads with the new query.
     */
    override fun onStatusClick(item: DeviceMovementStatus) {
        getFilterConfigs()

        updateMovementStatusFilter(item)

        viewModel.filters?.let { applyFilters(it) }
        movementStatusAdapter.value.populate(movementStatusCount?.statusCountMapping, movementStatusCount?.cautionCount ?: 0, viewModel.selectedFilters)

        viewModel.refresh()
    }

    /**
     * The same instance is posted by scheduleRefresh each time, and it calls refresh with no
     * argument.
     */
    private val refreshRunnable = Runnable { viewModel.refresh() }
}
