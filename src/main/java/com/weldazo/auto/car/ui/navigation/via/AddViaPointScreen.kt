/*
 * Car screen offering ways to add a via point during navigation: one search row and six category
 * rows. Choosing a row pushes either the search screen or a ViaPointResultScreen for that category
 * and path. When the pushed screen returns a pick, this screen passes it on through its own result
 * and pops itself, so whoever pushed it receives the chosen stop. A settings action on the strip
 * opens settings on top of this screen.
 */
package com.weldazo.auto.car.ui.navigation.via

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.lifecycle.LifecycleOwner

import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.evtetro.sdk.maps.Coordinates
import com.evtetro.sdk.maps.Stop
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.StringIds
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.search.SearchScreen
import com.weldazo.auto.car.ui.setting.SettingScreen
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.AutoSuggestPlace

/**
 * path is not used here beyond being handed, together with a category code, to each result
 * screen's lookup.
 */
class AddViaPointScreen constructor(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private val path: String
) : BaseScreen(carContext, surfaceRenderer) {

    private var title = "Add Viapoint"

    init {
        // Registering the screen as an observer of its own lifecycle is what makes the overridden
        // lifecycle callbacks run.
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun inject(create: Component) {}

    /**
     * Rows are fixed and in this order: search, EV station, coffee, parking, petrol, restaurants,
     * groceries. Each category row differs only in its label, icon and the category code it passes
     * on, and its label also becomes the result screen's title.
     */
    private fun buildPlaceList(): ItemList {
        return ItemList.Builder()
            .addItem(
                Row.Builder().setTitle(getStringRes(StringIds.car_home_screen_search))
                    .setImage(createIcon(DrawableResources.ic_auto_search))
                    .setBrowsable(true)
                    .setOnClickListener { openSearchScreen() }
                    .build()
            )
            .addItem(
                Row.Builder().setTitle(getStringRes(StringIds.ev_station))
                    .setImage(createIcon(DrawableResources.ic_ev_station))
                    .setBrowsable(true)
                    .setOnClickListener {
                        openResultScreen(
                            getStringRes(StringIds.ev_station),
                            ViaPointCode.EV_STATION
                        )
                    }
                    .build()
            )
            .addItem(
                Row.Builder().setTitle(getStringRes(StringIds.add_via_coffee))
                    .setImage(createIcon(DrawableResources.ic_coffee_cup))
                    .setBrowsable(true)
                    .setOnClickListener {
                        openResultScreen(
                            getStringRes(StringIds.add_via_coffee),
                            ViaPointCode.COFFEE
                        )
                    }
                    .build()
            )
            .addItem(
                Row.Builder().setTitle(getStringRes(StringIds.add_via_parking))
                    .setImage(createIcon(DrawableResources.ic_park))
                    .setBrowsable(true)
                    .setOnClickListener {
                        openResultScreen(
                            getStringRes(StringIds.add_via_parking),
                            ViaPointCode.PARKING
                        )
                    }
                    .build()
            )
            .addItem(
                Row.Builder().setTitle(getStringRes(StringIds.add_via_petrol))
                    .setImage(createIcon(DrawableResources.ic_petrol_pump_list))
                    .setBrowsable(true)
                    .setOnClickListener {
                        openResultScreen(
                            getStringRes(StringIds.add_via_petrol),
                            ViaPointCode.PETROL
                        )
                    }
                    .build()
            )
            .addItem(
                Row.Builder().setTitle(getStringRes(StringIds.restaurants))
                    .setImage(createIcon(DrawableResources.ic_food))
                    .setBrowsable(true)
                    .setOnClickListener {
                        openResultScreen(
                            getStringRes(StringIds.restaurants),
                            ViaPointCode.RESTAURANT
                        )
                    }
                    .build()
            )
            .addItem(
                Row.Builder().setTitle(getStringRes(StringIds.groceries))
                    .setImage(createIcon(DrawableResources.ic_shopping))
                    .setBrowsable(true)
                    .setOnClickListener {
                        openResultScreen(
                            getStringRes(StringIds.groceries), ViaPointCode.
                            GROCERIES
                        )
                    }
                    .build()
            ).build()
    }

    /**
     * The search screen may return either a suggested place or a history entry. Both are turned
     * into a Stop built from the entry coordinates and the place name.
     */
    private fun openSearchScreen() {
        screenManager.pushForResult(
            SearchScreen(carContext, surfaceRenderer)
        ) {
            // Any other value sets no result, but the screen still finishes, so the user goes back
            // past this screen to the one that opened it.
            when (it) {
                is AutoSuggestPlace -> {
                    setResult(
                        Stop(
                            it.getEntryCoordinates(),
                            it.name
                        )
                    )
                }
                is SearchHistoryItem -> {
                    setResult(
                        Stop(
                            Coordinates(it.placeEntryLatitude, it.placeEntryLongitude),
                            it.placeName
                        )
                    )
                }
            }
            // setResult has to come before finish, since the result is delivered to the opener
            // when this screen is popped.
            finish()
        }
    }

    private fun openResultScreen(title: String, categoryCode: String) {
        screenManager.pushForResult(
            ViaPointResultScreen(carContext, surfaceRenderer, title, categoryCode, path)
        ) {
            // The result screen's pick is forwarded unchanged.
            setResult(it)
            finish()
        }
    }

    companion object {
        // Category codes used to look up nearby places along the route
        object ViaPointCode {
            const val EV_STATION = "TRNECS"
            const val COFFEE = "FODCOF"
            const val RESTAURANT = "FODIND"
            const val PARKING = "TRNPRK"
            const val PETROL = "TRNPMP"
            const val GROCERIES = "RTSKRN"
        }
    }

    override fun getScreenName(): String = "Auto:Add Via Point Screen"

    override fun getScreenClassName(): String = "Auto:AddViaPointScreen"

    /**
     * The template is built the same way on every call. Loading is set to false because the list
     * is static, and the header back action pops this screen.
     */
    override fun onGetTemplate(): Template {
        val builder = PlaceListNavigationTemplate.Builder()
        builder.setTitle(title)
        builder.setHeaderAction(Action.BACK)
        val actionStrip = ActionStrip.Builder().addAction(
            Action.Builder()
                .setIcon(createIcon(DrawableResources.ic_baseline_settings_24))
                .setOnClickListener {
                    // Settings is pushed on top, so leaving it lands back on this screen.
                    screenManager.push(SettingScreen(carContext, surfaceRenderer))
                }
                .build()
        ).build()
        builder.setActionStrip(actionStrip)
        builder.setItemList(buildPlaceList())
        builder.setLoading(false)
        return builder.build()
    }
}
