/*
 * Reads settings choices from preferences and from JSON asset files, and turns them into drawable
 * ids, marker ids, names and model lists for the settings screens. Every marker and language
 * lookup parses its asset again through Gson with nothing cached, so each call reads the file
 * anew. The marker helpers treat the first entry of marker.json as the default.
 */
package com.weldazo.maps.ui.setting

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.extentions.SettingsExtensionsKt.getNavigationMarkerSelected
import com.weldazo.maps.ui.setting.language.Language
import com.weldazo.maps.utils.MapUtils2

object SettingsRepository {
    // --- marker/navigation helpers ---
    fun getNavigationIconRes(ctx: Context): Int {
        val id = getNavigationMarkerSelected(ctx)
        val markers = loadMarkers(ctx)
        val marker = markers.firstOrNull { it.id == id }
        // Example: a stored id of 3 with no marker of id 3 gives 0 here, so the first marker's
        // navigation drawable is used. This method and getDefaultMarkerId expect marker.json to
        // hold at least one entry.
        val resId = if (marker != null) ctx.resources.getIdentifier(marker.markerToShowOnNavigation, "drawable", ctx.packageName) else 0
        // Fall back to the first marker when no matching drawable was found
        return if (resId != 0) resId else
            ctx.resources.getIdentifier(markers.get(0).markerToShowOnNavigation,"drawable",ctx.packageName)
    }
    fun getMarkerName(ctx: Context): String {
        val id = getNavigationMarkerSelected(ctx)
        val markers = loadMarkers(ctx)
        val name = markers.firstOrNull { it.id == id }?.markerName
        return name?: "default"
    }


    /**
     * Maps the ';'-separated guidance preference to fixed ids in a set order. "Safety;Traffic"
     * gives ["2","5"]. An empty string splits to [""], which gives an empty list.
     */
    fun getVisualMarkerIds(): ArrayList<String> {
        val types = getVisualTypes()
        var mIds = ArrayList<String>()
        if (types.contains("Traffic")) mIds.add("2")
        if (types.contains("Safety")) mIds.add("5")
        if (types.contains("RoadCondition")) mIds.add("6")
        return mIds
    }
    private fun getVisualTypes(): List<String> {
        return AppPreferences.getInstance()
            .getVisualGuidanceSelected()
            .split(";")
    }

    // --- languages helpers ---
    fun loadLanguages(ctx: Context): ArrayList<Language> {
        val json = MapUtils2.readAssetText(ctx, "languages.json")
        return Gson().fromJson(json, object : TypeToken<ArrayList<Language>>() {}.type)
    }
    fun loadMarkers(ctx: Context): ArrayList<NavigationMarker> {
        val json = MapUtils2.readAssetText(ctx,"marker.json")
        return Gson().fromJson(json, object : TypeToken<ArrayList<NavigationMarker>>() {}.type)
    }
    fun getDefaultMarkerId(ctx: Context): Int {
        return loadMarkers(ctx).get(0).id
    }
    fun findSelectedLanguage(ctx: Context): Language? {
        val code = AppPreferences.getInstance().getAppLanguage()
        return loadLanguages(ctx).firstOrNull { it.code == code }
    }


}
