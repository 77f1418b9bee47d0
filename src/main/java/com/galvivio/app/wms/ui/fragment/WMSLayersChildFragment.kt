/*
 * Lists the layers that share the group of the layer selected in the parent's layersViewModel and
 * opens further screens from that list. Tapping a layer pushes a WMSLayerDetailsFragment with no
 * date; asking for a date pushes a WMSDateSelectorFragment. Both go through the parent's
 * showChildFragment with a tag. With no selected layer the list is empty and the title stays the
 * default one.
 */
package com.galvivio.app.wms.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.earthObservation.Layer
import com.galvivio.app.wms.LayoutIds
import com.galvivio.app.wms.StringResources
import com.galvivio.app.wms.databinding.AppBarRecyclerBinding
import com.galvivio.app.wms.ui.adapter.WmsChildAdapter
import com.galvivio.app.wms.utils.FragmentLifecycleValue

class WMSLayersChildFragment : BaseV2Fragment() {

    companion object {

        fun newInstance(): WMSLayersChildFragment {
            return WMSLayersChildFragment()
        }

    }

    private lateinit var mBinding: FragmentLifecycleValue<AppBarRecyclerBinding>

    private lateinit var layerAdapter: WmsChildAdapter

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.value.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getScreenClassName(): String {
        return "WMSChildFragment"
    }

    override fun getScreenName(): String {
        return "WMSChildFragment"
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_layer_child
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        // Sets the default title; initCompleted overwrites it with the group name when a layer is
        // selected.
        mBinding.value.toolbar.setTitle(getString(StringResources.earth_observation_data))
    }

    override fun initViews(mDataBinding: ViewDataBinding?, view: View) {
        mBinding = FragmentLifecycleValue(this, mDataBinding as AppBarRecyclerBinding)
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

        mBinding.value.toolbar.setNavigationOnClickListener { onBackClicked(it) }

        var myList: List<Layer>? = null
        // Hard cast: the parent must be a WMSParentFragment or a ClassCastException is thrown.
        val layer = (parentFragment as WMSParentFragment).layersViewModel.selectedLayer
        // Without a selected layer, myList stays null and the adapter gets an empty list.
        if (layer != null) {
            mBinding.value.toolbar.setTitle(layer.groupName)
            // Only the layers of the selected layer's group
            myList = (parentFragment as WMSParentFragment).layersViewModel.layers
                ?.filter { it.groupName == layer.groupName }
        }

        // A null layers list in the view model also ends up here as an empty ArrayList.
        layerAdapter = WmsChildAdapter(myList ?: ArrayList(), object : WmsChildAdapter.OnWmsChildClickListener{
            // Passes null as date, so the details fragment gets no "key_date" argument.
            override fun onItemSelected(layer: Layer) {
                (parentFragment as WMSParentFragment).showChildFragment(
                    WMSLayerDetailsFragment.newInstance(
                        layer,
                        null
                    ), "WMSLayerDetailsFragment", true
                )
            }

            // Opens the date picker for this layer instead of its details.
            override fun onDateRequested(layer: Layer) {
                (parentFragment as WMSParentFragment).showChildFragment(
                    WMSDateSelectorFragment.newInstance(
                        layer
                    ), "WMSDateSelectorFragment", true
                )
            }

        })
        mBinding.value.recyclerView.adapter = layerAdapter

    }

    /**
     * Back navigation is handed to the parent, which requires the parent to be a
     * WMSParentFragment.
     */
    private fun onBackClicked(view: View) {
        (parentFragment as WMSParentFragment).handleBack()
    }

}
