/*
 * Stores and reads navigation, map, guidance and route-option settings as typed entries in a
 * Preferences DataStore obtained from the context. The exposed Flows re-map the whole preferences
 * snapshot to one value each time the store changes. The suspend getters instead take a single
 * snapshot with first() and build a settings state object from it. Each setter runs one edit
 * transaction on a single key, and the Flows then emit the new value. Keys that are absent fall
 * back to defaults written at each read site, so an empty store still yields complete states.
 */
package com.weldazo.auto.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.weldazo.auto.LazyValue
import com.weldazo.auto.vo.GuidanceSettingState
import com.weldazo.auto.vo.MapSettingState
import com.weldazo.auto.vo.RouteOptionSettingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SettingPref private constructor(private val context: Context) {

    /*
     Note: At any given point in time, only one DataStore instance
      can be active for a given file in your application. If you
      create multiple instances of DataStore for the same file,
      your DataStore instances share a singleton cache and singleton
       file access across your app.
     */ //single instance needed

    // DataStore
    val navigationSimulationFlow: Flow<Boolean> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getNavigationSimulationModeKey()] ?: false
        }
    /**
     * Each of these flows maps every emitted snapshot, so it emits again whenever any key in the
     * store changes, not only its own; a missing key yields the elvis default.
     */
    private val trafficFlow: Flow<Boolean?> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getTrafficKey()] ?: false
        }
    private val threeDFlow: Flow<Boolean?> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getThreeDKey()] ?: false
        }
    private val northUpFlow: Flow<Boolean?> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getNorthUpKey()] ?: false
        }
    /**
     * Defaults to true when unset, the same fallback getMapState uses for this key.
     */
    val spiderRangeFlow: Flow<Boolean> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getSpiderRangeKey()] ?: true
        }
    private val smartRangeFlow: Flow<Boolean?> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getSmartRangeKey()] ?: false
        }
    /**
     * Route option flows read as true when the key has never been written.
     */
    private val motorWaysFlow: Flow<Boolean?> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getMotorWaysKey()] ?: true
        }
    private val tollsFlow: Flow<Boolean?> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getTollsKey()] ?: true
        }

    private val voicePromptFlagHFlow: Flow<Boolean?> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getSmartRangeKey()] ?: true
        }

    /**
     * Holds a position index rather than a color, and falls back to 0, like
     * getMapDisplayColorIndex.
     */
    val mapDisplayColorFlow: Flow<Int?> = context.getDataStore2().data //common to all function
        .map { pref ->
            pref[getMapDisplayColorIndexKey()] ?: 0
        }

    /**
     * Unlike the other setters, this one returns the Preferences snapshot produced by edit, so a
     * caller can read the committed state.
     */
    suspend fun setNavigationSimulationMode(isChecked: Boolean): Preferences =
        context.getDataStore2().edit { pref -> pref[getNavigationSimulationModeKey()] = isChecked }

    /**
     * Each setter suspends until edit has persisted the change; if the write throws, the exception
     * reaches the caller and the stored value stays unchanged.
     */
    suspend fun setNavigationAlert(isNavigationAlert: Boolean) {
        context.getDataStore2().edit { pref -> pref[getNavigationAlertKey()] = isNavigationAlert }
    }

    suspend fun setVoicePromptAlert(isVoicePromptAlert: Boolean) {
        context.getDataStore2().edit { pref -> pref[getVoiceAlertKey()] = isVoicePromptAlert }
    }

    suspend fun setTraffic(traffic: Boolean) {
        context.getDataStore2().edit { pref -> pref[getTrafficKey()] = traffic }
    }

    suspend fun setThreeD(threeD: Boolean) {
        context.getDataStore2().edit { pref -> pref[getThreeDKey()] = threeD }
    }

    suspend fun setSpiderRange(spiderRange: Boolean) {
        context.getDataStore2().edit { pref -> pref[getSpiderRangeKey()] = spiderRange }
    }

    suspend fun setMotorWays(motorWays: Boolean) {
        context.getDataStore2().edit { pref -> pref[getMotorWaysKey()] = motorWays }
    }

    suspend fun setTolls(tolls: Boolean) {
        context.getDataStore2().edit { pref -> pref[getTollsKey()] = tolls }
    }

    suspend fun setFerries(ferries: Boolean) {
        context.getDataStore2().edit { pref -> pref[getFerriesKey()] = ferries }
    }

    /**
     * No range check is made here, so any code that indexes a list with this value must bound it
     * itself.
     */
    suspend fun setMapDisplayColorIndex(position: Int) {
        context.getDataStore2().edit { pref -> pref[getMapDisplayColorIndexKey()] = position }
    }

    /**
     * Reads one snapshot through first(), returning the current value once instead of observing
     * later changes; 0 when unset.
     */
    suspend fun getMapDisplayColorIndex(): Int =
        context.getDataStore2().data.first()[getMapDisplayColorIndexKey()] ?: 0

    /**
     * Both alerts count as on until a setter stores an explicit value; a fresh store gives
     * GuidanceSettingState(true, true).
     */
    suspend fun getGuidanceSettingState(): GuidanceSettingState {
        val pref = context.getDataStore2().data.first()
        val navigationAlert: Boolean = pref[getNavigationAlertKey()] ?: true
        val voiceAlert: Boolean = pref[getVoiceAlertKey()] ?: true
        return GuidanceSettingState(navigationAlert, voiceAlert)
    }

    /**
     * All six values come from the same snapshot, so they stay consistent with each other even if
     * an edit runs meanwhile. An empty store gives (false, false, false, true, false, false).
     */
    suspend fun getMapState(): MapSettingState {
        val pref = context.getDataStore2().data.first()
        val traffic: Boolean = pref[getTrafficKey()] ?: false
        val threeD: Boolean = pref[getThreeDKey()] ?: false
        val northUp: Boolean = pref[getNorthUpKey()] ?: false
        val spiderRange: Boolean = pref[getSpiderRangeKey()] ?: true
        val smartRange: Boolean = pref[getSmartRangeKey()] ?: false
        val navigationSimulationMode: Boolean = pref[getNavigationSimulationModeKey()] ?: false

        // Arguments are positional, so their order must match the MapSettingState constructor
        // parameters.
        return MapSettingState(
            traffic,
            threeD,
            northUp,
            spiderRange,
            smartRange,
            navigationSimulationMode
        )
    }


    /**
     * Each missing key becomes false here, so an empty store gives RouteOptionSettingState(false,
     * false, false).
     */
    suspend fun getRouteOptionSettingState(): RouteOptionSettingState {
        val pref = context.getDataStore2().data.first()
        val motorWays: Boolean = pref[getMotorWaysKey()] ?: false
        val tolls: Boolean = pref[getTollsKey()] ?: false
        val ferries: Boolean = pref[getFerriesKey()] ?: false

        return RouteOptionSettingState(
            motorWays,
            tolls,
            ferries
        )
    }

    /**
     * Because the constructor is private, the companion is the only place an instance is created,
     * with the Context passed to the factory it inherits.
     */
    companion object : LazyValue<SettingPref, Context>(::SettingPref)
}
