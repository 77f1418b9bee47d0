package com.weldazo.maps.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.module.http.model.maplayers.MapLayer
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.MapUtils2

class NavigationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var viewModel: NavigationViewModel? = null
    private var homeScreenActivity: HomeScreenActivity? = null

    /**
     * Chooses the satellite or the plain map style. Nothing happens without homeScreenActivity.
     * Without viewModel, a null layer is passed to showMapLayer.
     */
    internal class MapLayerUpdater(private val satellite: Boolean, private val navigationView: NavigationView) : (com.evtetro.sdk.maps.EvtetroMap) -> Unit {
        override fun invoke(handle: com.evtetro.sdk.maps.EvtetroMap) {

            if (satellite) {
                var mapLayer: MapLayer? = null
                if (navigationView.homeScreenActivity != null) {
                    if (navigationView.viewModel != null) {
                        mapLayer = navigationView.viewModel?.loadSatelliteStyle(navigationView.context)
                    }
                    navigationView.homeScreenActivity!!.showMapLayer(mapLayer, 1)
                }
            } else if (navigationView.homeScreenActivity != null) {
                var mapLayer: MapLayer? = null
                if (navigationView.viewModel != null) {
                    mapLayer = navigationView.viewModel?.loadMapStyle(navigationView.context)
                }
                navigationView.homeScreenActivity!!.showMapLayer(mapLayer, 1)
            }
        }
    }

    class BottomSheetSlideListener internal constructor(private val searchAlongAddView: NavigationSearchAlongAddView, navigationView: NavigationView) : BottomSheetBehavior.BottomSheetCallback() {
        private val navigationView: NavigationView

        init {
            this.navigationView = navigationView
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The top padding scales with the drag, e.g. a 24 px status bar at offset 0.5 gives 12
            // px. Offsets below the collapsed state are negative, and so is the padding then.
            val top = (MapUtils2.getStatusBarHeight(navigationView.activity).toFloat() * slideOffset).toInt()
            searchAlongAddView.setPadding(0, top, 0, 0)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }
    }
}
