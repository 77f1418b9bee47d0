/*
 * Shows a car list screen with two switches, spider range and navigation simulation, whose values
 * are saved in SettingPref. When the screen is created, it reads the saved MapSettingState in a
 * lifecycle coroutine and then calls invalidate. The template shows a loading state until that
 * read finishes; after that it shows one row per switch. A switch change first saves the new value
 * and then updates the same state object, so later rebuilds of the list show it.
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

class MoreSettingsScreen(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer) :
    BaseScreen(carContext, surfaceRenderer) {

    /**
     * Null until the load in onCreate finishes; onGetTemplate treats null as still loading.
     */
    private var mapSettingState: MapSettingState? = null
    /**
     * Set in onCreate; reading it earlier throws. The toggle callbacks only use it once rows
     * exist, and rows exist only after onCreate has run.
     */
    private lateinit var settingPref: SettingPref

    init {
        // Registers the screen as its own observer so the onCreate override below runs when the
        // screen's lifecycle starts.
        lifecycle.addObserver(this)
    }

    override fun inject(create: Component) {}

    /**
     * Each switch takes its checked value from the state at build time, and its callback keeps a
     * reference to that same object, so what a callback writes is what the next build shows.
     */
    private fun getItemList(mapSettingState: MapSettingState): ItemList {
        return ItemList.Builder().apply {
            addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_more_item_spider_range))
                    .setImage(createIcon(DrawableResources.ic_spider_range))
                    .setToggle(
                        Toggle.Builder { buttonView ->
                            toggleSpiderRange(
                                mapSettingState,
                                buttonView
                            )
                        }
                            .setChecked(mapSettingState.isSpiderRangeEnabled)
                            .build()
                    ).build()
            )
            addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_more_item_simulation))
                    .setImage(createIcon(DrawableResources.ic_equalizer_blue))
                    .setToggle(
                        Toggle.Builder { buttonView ->
                            toggleSimulation(
                                mapSettingState,
                                buttonView
                            )
                        }
                            .setChecked(mapSettingState.isSimulationEnabled)
                            .build()
                    ).build()
            )
        }.build()
    }

    /**
     * The new value is stored first and the in-memory field is set only after the save returns. No
     * invalidate follows, because the host already shows the switch in its new position.
     */
    private fun toggleSpiderRange(mapSettingState: MapSettingState, value: Boolean) {
        lifecycleScope.launch {
            settingPref.setSpiderRange(value)
            mapSettingState.isSpiderRangeEnabled = value
        }
    }

    private fun toggleSimulation(mapSettingState: MapSettingState, value: Boolean) {
        lifecycleScope.launch {
            settingPref.setNavigationSimulationMode(value)
            mapSettingState.isSimulationEnabled = value
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        settingPref = SettingPref.get(carContext)
        // The read runs off the template path, so the first onGetTemplate call finds the state
        // still null and shows loading.
        lifecycleScope.launch {
            mapSettingState = settingPref.getMapState()
            // Asks the host for a new template, which now has a state to build rows from.
            invalidate()
        }
    }

    override fun onGetTemplate(): Template {
        return ListTemplate.Builder()
            .setTitle(getStringRes(StringIds.car_setting_item_more))
            .setHeaderAction(Action.BACK)
            .apply {
                // Shows a loading state until the saved settings have been read
                this@MoreSettingsScreen.mapSettingState?.let {
                    setSingleList(getItemList(it)) ?: setLoading(true)
                } ?: setLoading(true)
            }.build()
    }

    override fun getScreenClassName(): String = "Auto:MoreSettingsScreen"

    override fun getScreenName(): String = "Auto:More Settings Screen"

    companion object
}
