/*
 * Shows a full-screen dialog listing the child categories of one parent map-layer category,
 * identified by the parent id and name that newInstance puts in the arguments. The user toggles
 * single children with the adapter's callback or all of them with the toolbar switch. Selections
 * for every parent live in selectionMap, keyed by the parent id as a string. Each value is either
 * comma-joined child ids or "-1" when everything is deselected. After each change the whole map is
 * written as JSON to AppPreferences and the host is told through CategoryCallback.
 * reportRepository and the callback object are lateinit, so both must be set before the view is
 * created or a selection changes.
 */
package com.weldazo.maps.ui.fragments.layer

import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.R
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.databinding.MapLayerEventLayoutBinding
import com.weldazo.maps.utils.MapUtils2

class MapLayerEventFragment : DialogFragment(), com.galvivio.app.base.di.InjectionMarker,
    com.weldazo.maps.ui.adapters.ChildCategoryAdapter.ChildCategoryListener {

    private var _binding: MapLayerEventLayoutBinding? = null

    /**
     * Valid only while _binding is set, that is from onCreateView on; any access before that
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var headerSwitch: SwitchCompat
    /**
     * Never assigned here. It must be set before onViewCreated, which observes its
     * reportCartMaster.
     */
    lateinit var reportRepository: ReportRepository
    private var parentId: Int = 0
    private var childCategories = ArrayList<ChildCategory>()
    private lateinit var mapLayerEventadapter: com.weldazo.maps.ui.adapters.ChildCategoryAdapter
    private var isUpdating = false
    lateinit var parentName: String
    /**
     * Replaced by the stored map in loadSelectionMap, so entries for other parents loaded from
     * storage are kept and written back by persistSelection.
     */
    private var selectionMap = HashMap<String?, String?>()
    private fun updateAdapter(cats: List<ChildCategory>, ids: ArrayList<String>) {
        mapLayerEventadapter.setItems(cats, ids)
    }

    /**
     * Despite the name, this returns the ids of every loaded child, not just the selected ones;
     * for children 4 and 7 it gives ["4","7"].
     */
    private val selectedChildIds: ArrayList<String>
        get() = ArrayList(childCategories.map { it.id.toString() })

    lateinit var mCallBackCategoryObject: CategoryCallback

    /**
     * Selecting all stores, for example, "4,7" for this parent, saves it, shows every row checked,
     * and notifies the host.
     */
    private fun selectAllChildren() {
        val allIds = selectedChildIds
        selectionMap[parentId.toString()] = java.lang.String.join(",", allIds)
        persistSelection()
        updateAdapter(childCategories, allIds)
        isUpdating = true
        mCallBackCategoryObject.onSelectionChanged()
    }

    /**
     * The listener is removed before isChecked is set, so this programmatic change does not run
     * onHeaderSwitchChanged and overwrite the selection. The switch is on when the parent has at
     * least one selected child.
     */
    private fun setupHeaderSwitch() {
        headerSwitch.setOnCheckedChangeListener(null)
        headerSwitch.isChecked = getSelectedIds().isNotEmpty()
        headerSwitch.setOnCheckedChangeListener { compoundButton, b ->
            onHeaderSwitchChanged(compoundButton, b)
        }
    }

    private fun onHeaderSwitchChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (headerSwitch.isChecked) {
            selectAllChildren()
        } else {
            clearSelection()
        }
    }

    /**
     * If a usable entry exists, its ids are split and this id is toggled, and an emptied list
     * becomes "-1". Otherwise, when the entry is missing, null or "-1", the selection restarts
     * with just this id. For example, stored "4,7" and a tap on 7 gives "4"; a tap on 4 then gives
     * "-1"; a further tap on 9 gives "9".
     */
    override fun onChildChecked(categoryId: Long) {
        if (selectionMap.containsKey(parentId.toString()) && selectionMap[parentId.toString()] != null && selectionMap[parentId.toString()] != "-1") {
            val ids =
                MapUtils2.splitCommaSeparated(selectionMap[parentId.toString()]!!)
            val listCopy = ArrayList<String>()
            listCopy.addAll(ids)
            if (listCopy.contains(categoryId.toString())) {
                listCopy.remove(categoryId.toString())
            } else {
                listCopy.add(categoryId.toString())
            }
            if (listCopy.size > 0) {
                selectionMap[parentId.toString()] =
                    java.lang.String.join(",", listCopy)
            } else {
                selectionMap[parentId.toString()] = "-1"
            }
        } else {
            selectionMap[parentId.toString()] = categoryId.toString()
        }
        val localList = arrayListOf<String>()
        // This is a substring test, so any stored value containing "-1" yields no checked rows.
        if (!selectionMap[parentId.toString()]!!.contains("-1"))
            localList.addAll(MapUtils2.splitCommaSeparated(selectionMap[parentId.toString()]!!))
        persistSelection()
        // Re-syncs the header switch without firing its listener, so unchecking the last child
        // turns the switch off without running clearSelection.
        setupHeaderSwitch()
        updateAdapter(childCategories, localList)
        isUpdating = false

        mCallBackCategoryObject.onSelectionChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
        // Throws if no arguments were set, so the fragment must be created through newInstance.
        val args = arguments!!
        parentId = args.getInt(PARENT_ID)
        parentName = args.getString(PARENT_NAME) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MapLayerEventLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }
        binding.toolbar.inflateMenu(com.weldazo.maps.R.menu.menu_report_header_switch)
        // Loaded before observeCategories and setupHeaderSwitch, since both read selectionMap.
        loadSelectionMap()
        val item =
            binding.toolbar.menu.findItem(com.weldazo.maps.R.id.header_switch).actionView
        val title = item!!.findViewById<TextView>(com.weldazo.maps.R.id.text_view_header_title)!!
        title.text = parentName
        // Resources.getFont exists only from API 26, so older devices keep the default typeface on
        // the header title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeFace: Typeface = resources.getFont(com.weldazo.maps.R.font.roboto_medium)
            val item =
                binding.toolbar.menu.findItem(com.weldazo.maps.R.id.header_switch).actionView
            val title = item!!.findViewById<TextView>(com.weldazo.maps.R.id.text_view_header_title)!!
            title.typeface = typeFace
        }
        binding.toolbar.setTitleTextAppearance(
            context, com.weldazo.maps.R.style.RobotoMediumAppearance
        )

        val item2 =
            binding.toolbar.menu.findItem(com.weldazo.maps.R.id.header_switch).actionView
        // headerSwitch is assigned here, and setupHeaderSwitch at the end relies on it.
        headerSwitch = item2!!.findViewById(com.weldazo.maps.R.id.switch_events_parent)!!
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        mapLayerEventadapter = com.weldazo.maps.ui.adapters.ChildCategoryAdapter()
        binding.recyclerView.adapter = mapLayerEventadapter
        mapLayerEventadapter.setCallback(this)
        observeCategories()
        setupHeaderSwitch()
    }

    private fun persistSelection() {
        val gson = Gson()
        val localEventString = gson.toJson(selectionMap)
        AppPreferences.getInstance().reportEventSelected = localEventString
    }

    private fun loadSelectionMap() {
        selectionMap.clear()
        selectionMap = MapUtils2.getStoredStringMap()
    }

    // "-1" marks a parent whose children are all deselected
    private fun getSelectedIds(): List<String> {
        val key = parentId.toString()
        // Returns an empty list when the entry is missing, null or contains "-1".
        return if (selectionMap.containsKey(key) && selectionMap[key] != null && !selectionMap[key]!!.contains("-1")) MapUtils2.splitCommaSeparated(
            selectionMap[key]!!
        ) else ArrayList()
    }


    private fun observeCategories() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. LOADING
        // shows the host activity's loading dialog, and API_ERROR dismisses it without touching
        // the list.
        reportRepository.reportCartMaster.observe(viewLifecycleOwner) { x: Resource2<AuthorizationErrorResponse> ->
            when (x.status) {
                Resource2.Status2.LOADING -> (getActivity() as BaseActivity?)!!.showDefaultLoadingDialog()
                Resource2.Status2.API_ERROR -> (getActivity() as BaseActivity?)!!.dismissLoading()
                Resource2.Status2.API_SUCCESS -> {
                    (getActivity() as BaseActivity?)!!.dismissLoading()
                    // Finds the parent whose id equals parentId. It falls back to -1 when data or
                    // its parent list is null, and in that case childCategories and the adapter
                    // are left as they were.
                    val children = x.data?.parentCategories?.indexOfFirst {
                        parentId.toLong() == it.id
                    } ?: -1
                    if (children != -1) {
                        childCategories =
                            x.data?.parentCategories?.get(children)?.childCategories as ArrayList<ChildCategory>
                        val localList = ArrayList<String>()
                        localList.addAll(getSelectedIds())
                        val listOfCategory = childCategories
                        // The selected ids are captured now, while the adapter update is posted to
                        // run later on the RecyclerView's queue.
                        binding.recyclerView.post { updateAdapter(listOfCategory, localList) }
                    }
                }

                else -> {}
            }
        }
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }


    /**
     * Stores "-1" rather than removing the entry, so the saved JSON records that this parent has
     * nothing selected.
     */
    private fun clearSelection() {
        val localList = arrayListOf<String>()
        selectionMap[parentId.toString()] = "-1"
        persistSelection()
        updateAdapter(childCategories, localList)
        isUpdating = true
        mCallBackCategoryObject.onSelectionChanged()
    }


    fun setCallbackObject(mCallbackObject: CategoryCallback) {
        this.mCallBackCategoryObject = mCallbackObject
    }

    interface CategoryCallback {
        fun onSelectionChanged()
    }

    companion object Factory {
        /**
         * Puts parentId and parentName into the arguments that onCreate reads back under the same
         * keys.
         */
        fun newInstance(parentId: Int, parentName: String): MapLayerEventFragment {
            val frag = MapLayerEventFragment()
            frag.arguments = Bundle().apply {
                putInt(PARENT_ID, parentId)
                putString(PARENT_NAME, parentName)
            }
            return frag
        }

        private const val PARENT_ID = "parent_id"
        private const val PARENT_NAME = "parent_name"
    }
}
