/*
 * Shows the details of one layer: its group name as title, its name and description, and its
 * legend list, and asks the parent to draw the layer on the map with the optional date. The layer
 * and date travel through the fragment arguments, which onCreate reads back before the views are
 * set up. Once the map arrives through getMapAsync, each camera move re-runs
 * updateLayerVisibility, which switches between the info panel (zoom outside the layer's range)
 * and the legend list (zoom inside it). The camera listener is added in initCompleted and onResume
 * and removed in onPause, and the zoom button animates the camera to the layer's minimum zoom.
 */
package com.galvivio.app.wms.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.earthObservation.Layer
import com.galvivio.app.wms.LayoutIds
import com.galvivio.app.wms.StringResources
import com.galvivio.app.wms.databinding.MapInfoBinding
import com.galvivio.app.wms.ui.adapter.LegendAdapter
import com.galvivio.app.wms.utils.FragmentLifecycleValue
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import timber.log.Timber

class WMSLayerDetailsFragment : BaseV2Fragment(), EvtetroMap.OnCameraMoveListener {

    companion object {

        /**
         * The date is stored only when non-null, so onCreate finds no "key_date" and leaves date
         * null.
         */
        fun newInstance(layer: Layer, selectedDate: String?): WMSLayerDetailsFragment {
            val bundle = Bundle()
            bundle.putParcelable("key_data", layer)
            if (selectedDate != null)
                bundle.putString("key_date", selectedDate)
            return WMSLayerDetailsFragment().also { fragment ->
                fragment.arguments = bundle
            }
        }

    }

    private lateinit var mBinding: FragmentLifecycleValue<MapInfoBinding>
    private var layer: Layer? = null
    private var date: String? = null
    private var map: EvtetroMap? = null

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.value.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getScreenClassName(): String {
        return "WMSLayerDetailsFragment"
    }

    override fun getScreenName(): String {
        return "WMS Layer Details Screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are checked before reading, so a missing layer or date keeps the field at null
        // instead of failing.
        arguments?.let { bundle ->
            if (bundle.containsKey("key_data"))
                layer = bundle.getParcelable("key_data")
            if (bundle.containsKey("key_date"))
                date = bundle.getString("key_date")
        }
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_wms_layer_details
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolBar: Toolbar?) {
        // Reads mBinding, so initViews must have run first; a lateinit property read before
        // assignment throws.
        layer?.let { mLayer ->
            mBinding.value.toolbar.setTitle(mLayer.groupName)
        } ?: run {
            mBinding.value.toolbar.setTitle(getString(StringResources.earth_observation_data))
        }
    }

    override fun initViews(mDataBinding: ViewDataBinding?, view: View) {
        mBinding = FragmentLifecycleValue(this, mDataBinding as MapInfoBinding)
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

        mBinding.value.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        mBinding.value.subtitleText.text = layer?.name ?: ""
        mBinding.value.titleText.text = layer?.description ?: ""
        mBinding.value.infoLayout.showInfoButton.setOnClickListener { onZoomToLayerClicked(it) }

        // A null or empty legend leaves the recycler view without an adapter.
        layer?.legend?.let { legendList ->
            if (legendList.isNotEmpty()) {
                val mAdapter = LegendAdapter(legendList)
                mBinding.value.recyclerView.adapter = mAdapter
            }
        }

        (parentFragment as? WMSParentFragment)?.showLayerOnMap(
            this.layer,
            date
        )

        // Keep the map and listen to its camera moves
        (activity as BaseMapActivity).mapView.getMapAsync {
            // Kept so that the zoom button and updateLayerVisibility can read and move the camera;
            // until this callback runs, both fall back on their null handling.
            map = it
            it.addOnCameraMoveListener(this)
        }
    }

    private fun onBackClicked(view: View) {
        (parentFragment as WMSParentFragment).handleBack()
    }

    /**
     * Hides the info panel and shows the legend right away, then asks the parent to show the map;
     * if the map has not arrived yet, no camera move happens.
     */
    private fun onZoomToLayerClicked(view: View) {
        mBinding.value.infoLayout.root.visibility = View.GONE
        mBinding.value.recyclerView.visibility = View.VISIBLE

        (parentFragment as? WMSParentFragment)?.setMapVisible(true)

        // Zoom to the minimum zoom of the layer
        this.layer?.let { mLayer ->
            val position = CameraPosition.Builder().bearing(0.0).zoom(mLayer.min_zoom.toDouble()).build()
            map?.let { mMap ->
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position))
            }
        }
    }

    /**
     * Removes this fragment as a camera listener so that moves while paused do not touch its
     * views.
     */
    override fun onPause() {
        super.onPause()

        (activity as BaseMapActivity).mapView.getMapAsync {
            it.removeOnCameraMoveListener(this)
        }

        (parentFragment as? WMSParentFragment)?.setMapVisible(false)
    }

    override fun onResume() {
        super.onResume()

        (activity as BaseMapActivity).mapView.getMapAsync {
            // Removing before adding means that, after initCompleted has already added this
            // fragment, a resume does not register it a second time.
            it.removeOnCameraMoveListener(this)
            it.addOnCameraMoveListener(this)
        }

        updateLayerVisibility()
    }

    /**
     * Any exception from the view updates is logged with Timber and not thrown back into the map's
     * callback.
     */
    override fun onCameraMove() {
        try {
            updateLayerVisibility()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun updateLayerVisibility() {
        // Falls back to zoom 16.0 while the map has not been delivered.
        val zoom = map?.getCameraPosition()?.zoom ?: 16.0
        // Truncates toward zero: a zoom of 5.9 becomes 5, so with min_zoom 6 and max_zoom 12 the
        // info panel stays visible.
        val myZoom = zoom.toInt()
        this.layer?.let { myLayer ->
            if (myZoom < myLayer.min_zoom.toInt() || myZoom > myLayer.max_zoom.toInt()) {
                mBinding.value.infoLayout.root.visibility = View.VISIBLE
                mBinding.value.recyclerView.visibility = View.GONE
            } else {
                mBinding.value.infoLayout.root.visibility = View.GONE
                mBinding.value.recyclerView.visibility = View.VISIBLE
            }
        }
    }

}
