/*
 * Shows a car list screen with three route-avoidance switches, motorways, tolls and ferries,
 * backed by the SettingPref passed in by the caller. When the screen is created, it loads
 * RouteOptionSettingState in a lifecycle coroutine and then invalidates. onGetTemplate shows a
 * loading state until that load completes and then builds one row per option. Each switch change
 * saves the new value through SettingPref and then writes it into the shared state object. Later
 * rebuilds of the list read that object, so they show the latest choices without another read.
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
import com.weldazo.auto.vo.RouteOptionSettingState

import kotlinx.coroutines.launch

class RouteOptionScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private var settingPref: SettingPref
) : BaseScreen(carContext, surfaceRenderer) {

    /**
     * Null means not yet loaded; it is set once by the coroutine in onCreate.
     */
    private var routeOptionSettingState: RouteOptionSettingState? = null

    init {
        // Without this registration the onCreate override would not be called, the state would
        // never load and the screen would stay loading.
        lifecycle.addObserver(this)
    }

    override fun inject(create: Component) {}

    /**
     * All three rows share one state object. For example, with motorWays false, switching
     * motorways on calls toggleMotorways(state, true), which saves true and sets state.motorWays
     * to true. The next build then shows that row as checked.
     */
    private fun getItemList(routeOptionSettingState: RouteOptionSettingState): ItemList {
        return ItemList.Builder().apply {
            addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_item_motorways))
                    .setImage(createIcon(DrawableResources.ic_motorways))
                    .setToggle(
                        Toggle.Builder { buttonView ->
                            toggleMotorways(routeOptionSettingState, buttonView)
                        }
                            .setChecked(routeOptionSettingState.motorWays)
                            .build()
                    ).build()
            )
            addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_item_tolls))
                    .setImage(createIcon(DrawableResources.ic_tolls))
                    .setToggle(
                        Toggle.Builder { buttonView ->
                            toggleTolls(routeOptionSettingState, buttonView)
                        }
                            .setChecked(routeOptionSettingState.tolls)
                            .build()
                    ).build()
            )
            addItem(
                Row.Builder()
                    .setTitle(getStringRes(StringIds.car_setting_item_ferries))
                    .setImage(createIcon(DrawableResources.ic_ferries))
                    .setToggle(
                        Toggle.Builder { buttonView ->
                            toggleFerries(routeOptionSettingState, buttonView)
                        }
                            .setChecked(routeOptionSettingState.ferries)
                            .build()
                    ).build()
            )
        }.build()
    }

    /**
     * The save finishes before the field changes, so a save that throws leaves the in-memory value
     * as it was.
     */
    private fun toggleMotorways(
        routeOptionSettingState: RouteOptionSettingState,
        value: Boolean
    ) {
        lifecycleScope.launch {
            settingPref.setMotorWays(value)
            routeOptionSettingState.motorWays = value
        }
    }

    /**
     * Same order as toggleMotorways: save the tolls value, then update the state.
     */
    private fun toggleTolls(routeOptionSettingState: RouteOptionSettingState, value: Boolean) {
        lifecycleScope.launch {
            settingPref.setTolls(value)
            routeOptionSettingState.tolls = value
        }
    }

    /**
     * Same order for ferries: save the value, then update the state.
     */
    private fun toggleFerries(routeOptionSettingState: RouteOptionSettingState, value: Boolean) {
        lifecycleScope.launch {
            settingPref.setFerries(value)
            routeOptionSettingState.ferries = value
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleScope.launch {
            // Suspends until the saved state is read; the coroutine is tied to the screen's
            // lifecycle.
            routeOptionSettingState = settingPref.getRouteOptionSettingState()
            // Makes the host call onGetTemplate again, which now takes the list branch instead of
            // the loading one.
            invalidate()
        }
    }

    /**
     * Called by the host whenever it needs the screen's content; the result depends only on
     * whether the state has loaded yet.
     */
    override fun onGetTemplate(): Template {
        return ListTemplate.Builder()
            .setTitle(getStringRes(StringIds.car_route_options_title))
            .setHeaderAction(Action.BACK)
            .apply {
                // Shows a loading state until the saved settings have been read
                this@RouteOptionScreen.routeOptionSettingState?.let {
                    setSingleList(getItemList(it)) ?: setLoading(true)
                } ?: setLoading(true)
            }.build()
    }

    override fun getScreenClassName(): String = "Auto:RouteOptionScreen"

    override fun getScreenName(): String = "Auto:Route Option Screen"

    companion object
}
