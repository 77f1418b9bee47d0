/*
 * Shows a full-screen dialog that lists the report parent categories enabled by a remote feature
 * flag, each with the number of child events currently selected under it. On view creation the
 * allowed parent ids are parsed from the flag. The stored parent-to-children map is then loaded
 * and pruned of parents no longer allowed, and the repository's report LiveData is observed to
 * fill the list. Tapping a parent opens MapLayerEventFragment with this fragment as its callback.
 * That callback and onResume both reload the stored map and recount children on the existing rows,
 * and the adapter's list is refilled in place before notifyDataSetChanged.
 */
package com.weldazo.maps.ui.fragments.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.reportMapLayer.ReportParentCustomData
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.devices.util.IconUrls
import com.weldazo.maps.R
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.databinding.ReportEventParentBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.ReportParentAdapter
import com.weldazo.maps.utils.MapUtils2
import javax.inject.Inject

class MapLayerReportEventParentFragment : DialogFragment(),
    InjectionMarker,
    MapLayerEventFragment.CategoryCallback,
    ReportParentAdapter.ParentSelectionListener {

    companion object Factory {
        fun newInstance(): MapLayerReportEventParentFragment =
            MapLayerReportEventParentFragment().apply {
                arguments = Bundle()
            }
    }

    @Inject lateinit var reportRepository: ReportRepository

    private var _binding: ReportEventParentBinding? = null
    private val binding get() = _binding!!

    /**
     * Parent category ids allowed by the remote flag; filled in onViewCreated and used both to
     * filter categories from the repository and to prune stored selections.
     */
    private var selectedParentIds = arrayListOf<Long>()
    private var parentCustomData = arrayListOf<ReportParentCustomData>()
    /**
     * Created at construction with parentCustomData and this as the selection listener; the code
     * below only mutates parentCustomData in place, never reassigns it, and then notifies this
     * adapter.
     */
    private val adapter: ReportParentAdapter = ReportParentAdapter(parentCustomData, this)
    /**
     * Stored selections keyed by parent id as a decimal string; each value is a comma-separated
     * child list or the marker "-1", which countSelectedChildren treats as no selection.
     */
    private var selectedChildrenMap = hashMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ReportEventParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so on first show parentCustomData is usually still empty and
        // only the adapter is notified; on later resumes the counts are recomputed from whatever
        // is stored at that time.
        refreshChildCounts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.setTitle("Posts")
        binding.toolbar.setTitleTextAppearance(context, R.style.RobotoMediumAppearance)

        // Order matters: the allowed ids and the stored map must be loaded before
        // removeStaleSelections prunes by them and before observeReports filters categories by
        // them.
        selectedParentIds.addAll(loadSelectedParentIds())
        selectedChildrenMap = MapUtils2.getStoredStringMap()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        removeStaleSelections()
        observeReports()
    }

    private fun observeReports() {
        reportRepository.reportCartMaster.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Loading and error states only drive the host's loading dialog, and on error the
                // current rows are kept; the cast requires the host activity to extend
                // BaseActivity.
                Resource2.Status2.LOADING -> (activity as BaseActivity).showDefaultLoadingDialog()
                Resource2.Status2.API_ERROR -> (activity as BaseActivity).dismissLoading()
                Resource2.Status2.API_SUCCESS -> {
                    (activity as BaseActivity).dismissLoading()
                    val data = resource.data as AuthorizationErrorResponse?
                    val categories = data?.parentCategories
                    val baseUrl = data?.baseURLObj?.icon_url
                    val densityBucket = IconUrls.getDensityBucket(context)
                    // An icon URL is baseUrl, then this path, then the category's icon name; for
                    // density bucket b and icon a.png it ends in
                    // "0/android/92px/drawable-b/a.png".
                    val endPath = "0/android/92px/drawable-$densityBucket/"

                    // Cleared on every success so the list holds only the latest response; when
                    // categories is null the list stays empty but the adapter is not notified
                    // here.
                    parentCustomData.clear()
                    if (categories != null) {
                        categories.forEach { category ->
                            if (selectedParentIds.contains(category.id)) {
                                val iconUrl = baseUrl + endPath + category.icon
                                val selectedChildCount = countSelectedChildren(category.id)
                                val parentCustom = ReportParentCustomData(
                                    category.id, category.name, iconUrl, selectedChildCount
                                )
                                parentCustomData.add(parentCustom)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onParentSelected(parentId: Long, parentName: String) {
        // The Long id is narrowed with toInt() for MapLayerEventFragment; registering this as the
        // callback lets the child dialog call onSelectionChanged.
        showEventDialog(parentId.toInt(), parentName)
    }

    override fun onSelectionChanged() {
        refreshChildCounts()
    }

    private fun showEventDialog(parentId: Int, parentName: String) {
        val dialog = MapLayerEventFragment.newInstance(parentId, parentName)
        dialog.setCallbackObject(this)
        dialog.show(requireActivity().supportFragmentManager, "MapLayerEventFragment")
    }

    private fun loadSelectedParentIds(): List<Long> {
        val remoteConfig = if (activity is HomeScreenActivity) {
            (activity as HomeScreenActivity).featureFlags
        } else {
            null
        }
        // Without a HomeScreenActivity host or a flag value the input falls back here, and a null
        // result from Gson becomes an empty list, so no parents are shown.
        val storedValue = remoteConfig?.getString("param_report_events_pids") ?: ""
        // The flag value must be a JSON array of numbers, for example [3,7] gives ids 3 and 7;
        // malformed JSON makes Gson throw, and nothing here catches it.
        val parsed = Gson().fromJson<ArrayList<Long>>(
            storedValue,
            object : TypeToken<ArrayList<Long>>() {}.type
        )
        return parsed ?: arrayListOf()
    }

    private fun removeStaleSelections() {
        // Iterate over a copy so that entries can be removed from the map
        val savedParents = selectedChildrenMap.keys.toList()
        // Keys are parsed with toLong(); a key that is not a number throws, which ends the loop at
        // that key and leaves it and any later keys in the map.
        try {
            for (parentId in savedParents) {
                if (!selectedParentIds.contains(parentId.toLong())) {
                    selectedChildrenMap.remove(parentId)
                }
            }
        } catch (e: Exception) {
            // Ignored; the map is saved as it is below
        }
        // Saved whether or not anything was removed, so storage matches the in-memory map after
        // pruning.
        saveSelections()
    }

    private fun saveSelections() {
        val json = Gson().toJson(selectedChildrenMap)
        // Stored as a JSON object, for example {"7":"12,15"} for two children under parent 7.
        AppPreferences.getInstance().setReportEventSelected(json)
    }

    private fun countSelectedChildren(parentId: Long): Int {
        val key = parentId.toString()
        val value = selectedChildrenMap[key]
        // A missing key, a null value or the "-1" marker counts as 0; otherwise the count is the
        // size of the list MapUtils2.splitCommaSeparated returns for the value.
        return if (selectedChildrenMap.containsKey(key) && value != null && value != "-1") {
            MapUtils2.splitCommaSeparated(value).size
        } else {
            0
        }
    }

    private fun refreshChildCounts() {
        // Reloads from storage rather than using the copy read at view creation, then updates
        // counts on the existing rows without refetching or refiltering parents.
        selectedChildrenMap.clear()
        selectedChildrenMap = MapUtils2.getStoredStringMap()
        if (parentCustomData.size > 0) {
            parentCustomData.forEach { parent ->
                parent.numberOfSelectedChild = countSelectedChildren(parent.parentId)
            }
        }
        adapter.notifyDataSetChanged()
    }
}
