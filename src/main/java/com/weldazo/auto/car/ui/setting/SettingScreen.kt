/*
 * Builds the car settings list: two toggles (traffic layer and 3D map) backed by stored
 * preferences, plus browsable rows that push sub-screens. onCreate gets the SettingPref instance
 * and loads the MapSettingState in a coroutine, then invalidates so onGetTemplate swaps the
 * loading spinner for the list. Each toggle callback writes the preference first and then changes
 * the shared in-memory state object. On pause, that state is handed to the surface renderer so the
 * map picks up the changes. settingPref must be set in onCreate before any row is shown or tapped.
 */
package com.weldazo.auto.car.ui.setting

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.model.Toggle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.StringIds
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.datastore.SettingPref
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.MapSettingState
import kotlinx.coroutines.launch

/**
 * Car app setting screen.
 */
class SettingScreen(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer) :
    BaseScreen(carContext, surfaceRenderer) {

    /**
     * Set in onCreate. Toggle handlers and sub-screen constructors use it, and they can only run
     * once the list is shown, which needs the state loaded from it.
     */
    private lateinit var settingPref: SettingPref
    /**
     * Null until the load in onCreate completes. While null, onGetTemplate shows loading and
     * onPause applies nothing.
     */
    private var mapSettingState: MapSettingState? = null

    init {
        // The lifecycle overrides below take a LifecycleOwner, so the screen registers itself to
        // receive its own onCreate and onPause.
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        settingPref = SettingPref.get(carContext)

        // Runs in lifecycleScope, so the load is tied to this screen. The invalidate call requests
        // a fresh template once the state exists.
        lifecycleScope.launch {
            mapSettingState = settingPref.getMapState()
            invalidate()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pushes the state, including any toggles flipped here, to the map renderer as the screen
        // loses focus. If loading never finished, nothing is applied.
        mapSettingState?.let { surfaceRenderer.applyMapSettings(it) }
    }

    override fun onGetTemplate(): Template {
        val item = ListTemplate.Builder().also { builder ->
            builder.setTitle(getStringRes(StringIds.car_setting_screen_title))
            builder.setHeaderAction(Action.BACK)

            // A ListTemplate needs either a list or the loading flag, so a null state falls back
            // to loading with no list.
            mapSettingState?.let { sS ->
                builder.setSingleList(buildItemList(sS))
            } ?: builder.setLoading(true)
        }
        return item.build()
    }

    /**
     * Both toggle callbacks capture this same state instance, so their writes land in the object
     * later applied in onPause.
     */
    private fun buildItemList(mapSettingState: MapSettingState): ItemList {

        return ItemList.Builder().also {
            // The toggle starts from the stored value, and its callback receives the new checked
            // boolean.
            it.addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_item_traffic))
                    .setImage(createIcon(DrawableResources.ic_traffic_light))
                    .setToggle(
                        Toggle.Builder { onTrafficLayerToggled(mapSettingState, it) }
                            .setChecked(mapSettingState.isTrafficLayerEnabled)
                            .build()
                    )
                    .build()
            )

            it.addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_item_three_d))
                    .setImage(createIcon(DrawableResources.ic_cube))
                    .setToggle(
                        Toggle.Builder { onThreeDToggled(mapSettingState, it) }
                            .setChecked(mapSettingState.is3dMapEnabled)
                            .build()
                    )
                    .build()
            )

            // The browsable rows only navigate. They read nothing from mapSettingState.
            it.addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_item_guidance))
                    .setImage(createIcon(DrawableResources.ic_volume_pink))
                    .setBrowsable(true)
                    .setOnClickListener { onGuidanceClicked() }
                    .build()
            )

            it.addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_item_route_options))
                    .setImage(createIcon(DrawableResources.ic_setting_tunner))
                    .setBrowsable(true)
                    .setOnClickListener { onRouteOptionsClicked() }
                    .build()
            )

            it.addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_item_map_display_color))
                    .setImage(createIcon(DrawableResources.ic_display_color))
                    .setBrowsable(true)
                    .setOnClickListener { onMapDisplayColorClicked() }
                    .build()
            )

            // Compile-time constant check; always false in this build.
            if ("maps" != "maps") {
                it.addItem(
                    Row.Builder()
                        .setTitle(getStringRes(StringIds.car_setting_item_more))
                        .setImage(createIcon(DrawableResources.ic_settings_more))
                        .setBrowsable(true)
                        .setOnClickListener { onMoreClicked() }
                        .build()
                )
            }

        }.build()

    }

    /**
     * The preference is persisted before the in-memory field changes. No invalidate happens here;
     * the field is what onPause later sends to the renderer.
     */
    private fun onTrafficLayerToggled(mapSettingState: MapSettingState, enable: Boolean) {
        lifecycleScope.launch {
            settingPref.setTraffic(enable)
            mapSettingState.isTrafficLayerEnabled = enable
        }
    }

    private fun onThreeDToggled(mapSettingState: MapSettingState, enable: Boolean) {
        lifecycleScope.launch {
            settingPref.setThreeD(enable)
            mapSettingState.is3dMapEnabled = enable
        }
    }

    private fun onGuidanceClicked() {
        openGuidanceScreen()
    }

    private fun onRouteOptionsClicked() {
        openRouteOptionsScreen()
    }

    private fun onMapDisplayColorClicked() {
        openMapDisplayColorScreen()
    }

    private fun onMoreClicked() {
        openMoreSettingsScreen()
    }

    /**
     * Guidance, route options and map colour screens all receive this screen's SettingPref
     * instance.
     */
    private fun openGuidanceScreen() {
        screenManager.push(
            GuidanceScreen(
                carContext,
                surfaceRenderer,
                settingPref
            )
        )
    }

    private fun openRouteOptionsScreen() {
        screenManager.push(
            RouteOptionScreen(
                carContext,
                surfaceRenderer,
                settingPref
            )
        )
    }

    private fun openMapDisplayColorScreen() {
        screenManager.push(
            MapDisplayColorScreen(
                carContext,
                surfaceRenderer,
                settingPref
            )
        )
    }

    private fun openMoreSettingsScreen() {
        // Unlike the other sub-screens, this one is created without the SettingPref instance.
        screenManager.push(MoreSettingsScreen(carContext, surfaceRenderer))
    }

    override fun getScreenName(): String = "Auto:Setting Screen"
    override fun getScreenClassName(): String = "Auto:SettingScreen"

    override fun inject(create: Component) {
    }

    companion object

}
