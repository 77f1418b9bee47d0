/*
 * Hosts the WMS screens as child fragments and owns the LayersViewModel they reach through
 * parentFragment. It opens the layer list first, swaps children in through showChildFragment, and
 * on back pops the child back stack before handing back to the base class. showLayerOnMap moves
 * the host activity's map to a layer's minimum zoom and replaces the overlay that draws the layer.
 * The overlay is hidden again when this fragment is destroyed.
 */
package com.galvivio.app.wms.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.earthObservation.Layer
import com.galvivio.app.wms.ViewIdentifiers
import com.galvivio.app.wms.LayoutIds
import com.galvivio.app.wms.databinding.ChildFragmentBinding
import com.galvivio.app.wms.di.ViewModelFactory
import com.galvivio.app.wms.maps.EarthObservationOverlay
import com.galvivio.app.wms.utils.FragmentLifecycleValue
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory

class WMSParentFragment : BaseV2Fragment(), InjectionMarker {

    /**
     * Must be assigned before layersViewModel is first read, because the viewModels delegate calls
     * this factory lazily on first access.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: FragmentLifecycleValue<ChildFragmentBinding>

    val layersViewModel: LayersViewModel by viewModels { viewModelFactory }

    private var mapHelper: EarthObservationOverlay? = null

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_w_m_s_parent
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // Added to the back stack, so one entry means only the list is showing.
        showChildFragment(WMSLayersFragment.newInstance(), "WMSGroupFragment", true)
        (activity as BaseMapActivity).setLoading(false)
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {

    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.binding = FragmentLifecycleValue(this, binding as ChildFragmentBinding)
    }

    fun showChildFragment(fragment: Fragment, name: String?, addToBackStack: Boolean) {
        // Locks on this fragment, so concurrent calls build and commit their transactions one at a
        // time.
        synchronized(this@WMSParentFragment) {
            val ft = childFragmentManager.beginTransaction()
            ft.replace(ViewIdentifiers.child_fragment_container, fragment, name)
            if (addToBackStack) {
                ft.addToBackStack(name)
            }
            ft.commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapHelper?.setVisible(false)
        mapHelper = null
    }


    override fun handleBack() {
        // With the list and a detail child open, the count is 2 and back returns to the list. At a
        // count of 1, the base class handles back.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            super.handleBack()
        }
    }

    override fun getScreenName(): String {
        return "WMSParentFragment"
    }

    override fun getScreenClassName(): String {
        return "WMSParentFragment"
    }

    fun showLayerOnMap(layer: Layer?, date: String?) {
        val activity = activity
        // Does nothing unless hosted by a BaseMapActivity.
        if (activity is BaseMapActivity) {
            val mapView = activity.mapView

            if (layer != null) {
                // Captured before the async callback, which runs once the map is ready. A null
                // layer leaves the camera where it is.
                val zoom = layer.min_zoom
                // move the camera to the layer's minimum zoom once the map is available
                mapView.getMapAsync {
                    val cameraPosition = CameraPosition.Builder()
                        .bearing(0.0)
                        .zoom(zoom.toDouble())
                        .build()
                    it.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }

            // The old overlay is hidden before being dropped, so only the new one shows. A null
            // layer still gets a new overlay.
            mapHelper?.setVisible(false)
            mapHelper = EarthObservationOverlay(mapView)
            mapHelper?.setLayer(layer, date)
            mapHelper?.setVisible(true)
        }
    }

    fun setMapVisible(visible: Boolean) {
        mapHelper?.setVisible(visible)
    }

    companion object {
        fun newInstance(): WMSParentFragment {
            return WMSParentFragment()
        }
    }

}
