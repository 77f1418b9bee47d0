/*
 * Shows the catalogue's layers as a list with one entry per group, and opens the detail screen for
 * the layer tapped. It reads and writes the layer list and the selected layer in the parent
 * WMSParentFragment's LayersViewModel, so the catalogue is fetched only when that model holds no
 * list yet. Loading and failure states drive a progress panel, whose retry button requests the
 * catalogue again.
 */
package com.galvivio.app.wms.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.earthObservation.EarthCatalogueResponse
import com.galvivio.app.module.http.model.earthObservation.Layer
import com.galvivio.app.wms.LayoutIds
import com.galvivio.app.wms.StringResources
import com.galvivio.app.wms.databinding.ProgressAppBarAltBinding
import com.galvivio.app.wms.ui.adapter.LayerAdapter
import com.galvivio.app.wms.utils.FragmentLifecycleValue

class WMSLayersFragment : BaseV2Fragment() {

    private lateinit var layerAdapter: LayerAdapter

    /**
     * Set in initViews. Every other callback reads it, so they rely on initViews having run first,
     * or the lateinit access throws.
     */
    private lateinit var mBinding: FragmentLifecycleValue<ProgressAppBarAltBinding>

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.value.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_wms_layer
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        mBinding.value.toolbar.setTitle(getString(StringResources.earth_observation_data))
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        mBinding = FragmentLifecycleValue(this, binding as ProgressAppBarAltBinding)
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // Back goes through the parent so that it can pop its own child back stack instead of
        // leaving the whole screen.
        mBinding.value.toolbar.setNavigationOnClickListener {
            (parentFragment as WMSParentFragment).handleBack()
        }

        layerAdapter = LayerAdapter(ArrayList(), object : LayerAdapter.OnLayerClickListener {
            override fun onLayerSelected(item: Layer) {
                val parentFragment = parentFragment as WMSParentFragment
                // Stored in the shared view model before the child opens, since
                // WMSLayersChildFragment is created with no arguments.
                parentFragment.layersViewModel.selectedLayer = item
                (parentFragment as WMSParentFragment).showChildFragment(
                    WMSLayersChildFragment.newInstance(),
                    "WMSChildFragment",
                    true
                )
            }
        })

        mBinding.value.recyclerView.adapter = layerAdapter
        mBinding.value.progressLayout.retryButton.setOnClickListener {
            observeCatalogue()
        }

        val parentFragment = parentFragment as WMSParentFragment
        val layers = parentFragment.layersViewModel.layers
        // A list cached in the parent's view model, such as after returning from the child screen,
        // is shown without a new request.
        if (layers != null) {
            mBinding.value.progressLayout.root.visibility = View.GONE
            // keep only the first layer of each group
            val groupSet = HashSet<String?>()
            // HashSet.add returns false for a group already seen, so groups A, A, B, null, null
            // become A, B, null: the first of each group is kept, order is kept, and null counts
            // as one group.
            val uniqueElements = layers.filter { elem -> groupSet.add(elem.groupName) }
            layerAdapter.setLayers(ArrayList(uniqueElements))
        } else {
            observeCatalogue()
        }

    }

    /**
     * Maps each status of the catalogue request onto the progress panel. It is called on the first
     * show when nothing is cached, and again by retry.
     */
    private fun observeCatalogue() {
        (parentFragment as WMSParentFragment).layersViewModel.loadCatalogue().observe(viewLifecycleOwner, {
            when (it.status) {
                Resource2.Status2.LOADING -> {
                    mBinding.value.progressLayout.root.visibility = View.VISIBLE
                    mBinding.value.progressLayout.progressBar.visibility = View.VISIBLE
                    mBinding.value.progressLayout.retryButton.visibility = View.GONE
                    mBinding.value.progressLayout.errorMsg.visibility = View.GONE

                }

                // The full list is cached unfiltered, so the cached path above applies the same
                // grouping. Missing data caches null and shows an empty list.
                Resource2.Status2.API_SUCCESS -> {
                    mBinding.value.progressLayout.root.visibility = View.GONE
                    (parentFragment as WMSParentFragment).layersViewModel.layers = (it.data as EarthCatalogueResponse?)?.layerList
                    val groupSet = HashSet<String?>()
                    val uniqueElements = (it.data as EarthCatalogueResponse?)?.layerList?.filter { elem -> groupSet.add(elem.groupName) }
                    layerAdapter.setLayers(ArrayList(uniqueElements.orEmpty()))
                }

                // The panel stays over the list with the retry button, which calls
                // observeCatalogue again.
                Resource2.Status2.API_ERROR -> {
                    mBinding.value.progressLayout.root.visibility = View.VISIBLE
                    mBinding.value.progressLayout.progressBar.visibility = View.GONE
                    mBinding.value.progressLayout.retryButton.visibility = View.VISIBLE
                    mBinding.value.progressLayout.errorMsg.visibility = View.VISIBLE
                }

                else -> {}
            }
        })
    }

    override fun getScreenName(): String {
        return "WMSParentFragment"
    }

    override fun getScreenClassName(): String {
        return "WMSParentFragment"
    }

    companion object {
        fun newInstance(): WMSLayersFragment {
            return WMSLayersFragment()
        }
    }

}
