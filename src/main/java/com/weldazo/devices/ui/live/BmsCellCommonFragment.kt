/*
 * Shows the strings passed in through newInstance as one list of BmsCellItem rows, each tagged
 * with the same cell type. The Groupie adapter holds cellSection, which holds headerSection, which
 * holds the rows. These live in fields, so they outlive the fragment's view. initViews sets up the
 * toolbar and attaches the adapter, then initCompleted fills headerSection with rows built from
 * data.
 */
package com.weldazo.devices.ui.live

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.HeaderRecyclerBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class BmsCellCommonFragment : BaseFragment() {

    override fun getScreenClassName(): String = "BmsCellCommonFragment"
    override fun getScreenName(): String = "BMS Cell Screen"

    private lateinit var mBinding: FragmentScopedValue<HeaderRecyclerBinding>
    /**
     * lateinit and set only in onCreate when arguments exist; without them, building the rows
     * throws.
     */
    private lateinit var data: ArrayList<String>
    private var cellType = 0

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val items = ArrayList<BmsCellItem>()
    private val cellSection = Section()
    private val headerSection = Section()

    private fun buildCellItems(): ArrayList<BmsCellItem> {
        // Rebuilds the items field from data on each call. Each row's index is
        // its position in data, from 0.
        items.clear()
        // For data ["a", "b"] and cellType 2, this gives BmsCellItem("a", 0, 2) and
        // BmsCellItem("b", 1, 2).
        data.forEachIndexed { index, item ->
            items.add(BmsCellItem(item, index, cellType))
        }
        return items
    }

    private fun prepareAdapter(): GroupAdapter<GroupieViewHolder> {
        // getItemCount counts the rows inside nested groups, so once headerSection holds rows, a
        // recreated view does not nest it again.
        if (cellSection.getItemCount() < 1) {
            cellSection.add(headerSection)
        }
        // Likewise, cellSection is added to the adapter only on the first call.
        if (adapter.getGroupCount() < 1) {
            adapter.add(cellSection)
        }
        return adapter
    }

    override fun getTopViewForPaddingFix(view: View): View =
        mBinding.value.includedToolbar.appBar

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_bms_common
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        // update diffs the new rows against the ones headerSection already shows.
        headerSection.update(buildCellItems())
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        this.mBinding =
            FragmentScopedValue(
                this,
                binding?.value as HeaderRecyclerBinding
            )

        this.mBinding.value.includedToolbar.toolbar.setTitle("Cell Detail")
        this.mBinding.value.includedToolbar.toolbar.setNavigationOnClickListener {
            // Back goes through the activity's back handling rather than handleBack.
            activity?.onBackPressed()
        }

        val recyclerView = this.mBinding.value.recyclerView
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = prepareAdapter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if data_key is absent; cellType falls back to 0 when cell_key is
            // absent.
            data = it.getStringArrayList("data_key")!!
            cellType = it.getInt("cell_key")
        }
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {}

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(data: ArrayList<String>, cellType: Int): BmsCellCommonFragment {
            return BmsCellCommonFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("data_key", data)
                    putInt("cell_key", cellType)
                }
            }
        }
    }
}
