/*
 * Shows a list screen with two on/off rows for guidance settings, backed by SettingPref. On
 * creation a coroutine reads the saved GuidanceSettingState, stores it and calls invalidate so the
 * host asks for the template again; until then the template only shows loading. Each toggle writes
 * its new value through SettingPref, then copies it into the held state so a later rebuild shows
 * it.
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
import com.weldazo.auto.vo.GuidanceSettingState
import kotlinx.coroutines.launch

class GuidanceScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private val settingPref: SettingPref
) : BaseScreen(carContext, surfaceRenderer) {

    /**
     * Null until the read in onCreate finishes, which onGetTemplate treats as loading. The toggle
     * handlers change its fields in place.
     */
    private var settingState: GuidanceSettingState? = null

    init {
        // The onCreate below is a lifecycle observer callback, so without this registration the
        // settings would never be read and the list would stay loading.
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleScope.launch {
            settingState = settingPref.getGuidanceSettingState()
            // The host then calls onGetTemplate again, which now finds settingState set and builds
            // the rows.
            invalidate()
        }
    }

    override fun onGetTemplate(): Template {
        val listBuilder = ListTemplate.Builder()
        listBuilder.setTitle(getStringRes(StringIds.car_guidance_title))
        listBuilder.setHeaderAction(Action.BACK)

        // Show a loading state until the settings have been read
        settingState?.let {
            if (listBuilder.setSingleList(buildItemList(it)) == null) {
                listBuilder.setLoading(true)
            }
        } ?: listBuilder.setLoading(true)

        return listBuilder.build()
    }

    /**
     * Both toggle handlers get this same state object, so their changes reach the one the screen
     * holds.
     */
    private fun buildItemList(settingState: GuidanceSettingState): ItemList {
        val builder = ItemList.Builder()

        builder.addItem(
            Row.Builder()
                .setTitle(getStringRes(StringIds.car_setting_item_navigation_alerts))
                .setImage(createIcon(DrawableResources.ic_traffic_light))
                .setToggle(
                    Toggle.Builder { isChecked ->
                        updateNavigationAlert(settingState, isChecked)
                    }.setChecked(settingState.navigationAlert).build()
                )
                .build()
        )

        builder.addItem(
            Row.Builder()
                .setTitle(getStringRes(StringIds.car_setting_item_navigation_voice_prompts))
                .setImage(createIcon(DrawableResources.ic_navigation_voice_prompt))
                .setToggle(
                    Toggle.Builder { isChecked ->
                        updateVoicePrompt(settingState, isChecked)
                    }.setChecked(settingState.voicePrompt).build()
                )
                .build()
        )

        return builder.build()
    }

    /**
     * The saved value is written first and the in-memory field set only after the write returns.
     * No invalidate follows, so the field matters only when the template is next built.
     */
    private fun updateNavigationAlert(settingState: GuidanceSettingState, isChecked: Boolean) {
        lifecycleScope.launch {
            settingPref.setNavigationAlert(isChecked)
            settingState.navigationAlert = isChecked
        }
    }

    /**
     * Same order as updateNavigationAlert, for the value written with setVoicePromptAlert.
     */
    private fun updateVoicePrompt(settingState: GuidanceSettingState, isChecked: Boolean) {
        lifecycleScope.launch {
            settingPref.setVoicePromptAlert(isChecked)
            settingState.voicePrompt = isChecked
        }
    }

    override fun inject(create: Component) {}

    override fun getScreenClassName(): String = "Auto:GuidanceScreen"

    override fun getScreenName(): String = "Auto:Guidance Screen"

    companion object
}
