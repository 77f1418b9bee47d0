/*
 * Shows a single-choice list of three map colour modes, Day, Night and Auto; the index of the
 * chosen row is what gets saved through SettingPref. Each build marks the row at colorMode as
 * selected and starts a read of the saved index. When that index differs, colorMode takes it and
 * invalidate asks the host to build again. Choosing a row only writes the index.
 */
package com.weldazo.auto.car.ui.setting

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.StringIds
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.datastore.SettingPref
import com.weldazo.auto.di.Component
import kotlinx.coroutines.launch

class MapDisplayColorScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private val settingPref: SettingPref
) : BaseScreen(carContext, surfaceRenderer) {

    /** The saved colour mode's row, Day until the saved index has been read. */
    private var colorMode = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onGetTemplate(): Template {
        // Create the template
        val listBuilder = ListTemplate.Builder()
        listBuilder.setTitle(getStringRes(StringIds.car_map_display_color_title))
        listBuilder.setHeaderAction(Action.BACK)
        listBuilder.setSingleList(buildItemList())
        return listBuilder.build()
    }

    private fun buildItemList(): ItemList {
        val itemListBuilder = ItemList.Builder()
        // The listener receives the row position, so the order of the three addItem calls fixes
        // the saved values: 0 Day, 1 Night, 2 Auto.
        itemListBuilder.setOnSelectedListener { index -> updateColorMode(index) }
        itemListBuilder.addItem(
            Row.Builder()
                .setTitle(getStringRes(StringIds.car_setting_item_day))
                .setImage(createIcon(DrawableResources.ic_day))
                .build()
        )
        itemListBuilder.addItem(
            Row.Builder()
                .setTitle(getStringRes(StringIds.car_setting_item_night))
                .setImage(createIcon(DrawableResources.ic_night))
                .build()
        )
        itemListBuilder.addItem(
            Row.Builder()
                .setTitle(getStringRes(StringIds.car_setting_item_auto))
                .setImage(createIcon(DrawableResources.ic_auto))
                .build()
        )
        // loadColorMode returns the index written by updateColorMode, in the same row order. It
        // is read after this list is built, so a changed index asks the host for a new template.
        lifecycleScope.launch {
            val savedColorMode = settingPref.getMapDisplayColorIndex()
            // For example, with saved index 2 and colorMode 0, colorMode becomes 2 and the screen
            // invalidates. The rebuilt list selects Auto, and its own read finds 2 equal, so
            // rebuilding stops there.
            if (savedColorMode != colorMode) {
                colorMode = savedColorMode
                invalidate()
            }
        }
        // Uses the value known at build time; a different saved value appears only in the rebuilt
        // list.
        itemListBuilder.setSelectedIndex(colorMode)
        return itemListBuilder.build()
    }

    /**
     * Does not touch colorMode or invalidate; the read in the next build picks the new index up.
     */
    private fun updateColorMode(index: Int) {
        lifecycleScope.launch {
            settingPref.setMapDisplayColorIndex(index)
        }
    }

    override fun inject(create: Component) {

    }

    override fun getScreenClassName(): String = "Auto:MapDisplayColorScreen"

    override fun getScreenName(): String = "Auto:Map Display Color Screen"

    companion object
}
