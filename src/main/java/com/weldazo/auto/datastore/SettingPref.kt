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
    val navigationSimulationFlow: Flow<Boolean?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[navigationSimulationModeKey] ?: false
        }
    /**
     * Each flow maps every emission of the shared DataStore data, so it emits again whenever any
     * key in the file changes, not just its own. A key that was never written yields the fallback
     * after the elvis.
     */
    private val trafficFlow: Flow<Boolean?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[trafficKey] ?: false
        }
    private val threeDFlow: Flow<Boolean?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[threeDKey] ?: false
        }
    private val northUpFlow: Flow<Boolean?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[northUpKey] ?: false
        }
    val spiderRangeFlow: Flow<Boolean?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[spiderRangeKey] ?: true
        }
    private val smartRangeFlow: Flow<Boolean?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[smartRangeKey] ?: false
        }
    private val motorWaysFlow: Flow<Boolean?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[motorWaysKey] ?: true
        }
    private val tollsFlow: Flow<Boolean?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[tollsKey] ?: true
        }

    private val voicePromptFlagHFlow: Flow<Boolean?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[smartRangeKey] ?: true
        }

    val mapDisplayColorFlow: Flow<Int?> = context.dataStore.data //common to all function
        .map { pref ->
            pref[mapDisplayColorIndexKey] ?: 0
        }

    /**
     * Returns the Preferences snapshot produced by the edit, so a caller can read the stored value
     * without another read.
     */
    suspend fun setNavigationSimulationMode(isChecked: Boolean): Preferences =
        context.dataStore.edit { pref -> pref[navigationSimulationModeKey] = isChecked }

    /**
     * edit applies the change atomically and suspends until it has been persisted.
     */
    suspend fun setNavigationAlert(isNavigationAlert: Boolean) {
        context.dataStore.edit { pref -> pref[navigationAlertKey] = isNavigationAlert }
    }

    suspend fun setVoicePromptAlert(isVoicePromptAlert: Boolean) {
        context.dataStore.edit { pref -> pref[voiceAlertKey] = isVoicePromptAlert }
    }

    suspend fun setTraffic(traffic: Boolean) {
        context.dataStore.edit { pref -> pref[trafficKey] = traffic }
    }

    suspend fun setThreeD(threeD: Boolean) {
        context.dataStore.edit { pref -> pref[threeDKey] = threeD }
    }

    suspend fun setSpiderRange(spiderRange: Boolean) {
        context.dataStore.edit { pref -> pref[spiderRangeKey] = spiderRange }
    }

    suspend fun setMotorWays(motorWays: Boolean) {
        context.dataStore.edit { pref -> pref[motorWaysKey] = motorWays }
    }

    suspend fun setTolls(tolls: Boolean) {
        context.dataStore.edit { pref -> pref[tollsKey] = tolls }
    }

    suspend fun setFerries(ferries: Boolean) {
        context.dataStore.edit { pref -> pref[ferriesKey] = ferries }
    }

    suspend fun setMapDisplayColorIndex(position: Int) {
        context.dataStore.edit { pref -> pref[mapDisplayColorIndexKey] = position }
    }

    /**
     * Reads a single snapshot instead of collecting; gives 0 when the index was never set.
     */
    suspend fun getMapDisplayColorIndex(): Int =
        context.dataStore.data.first()[mapDisplayColorIndexKey] ?: 0

    suspend fun getGuidanceSettingState(): GuidanceSettingState {
        val pref = context.dataStore.data.first()
        // Unset alert keys read as true, so both guidance alerts count as on until first turned
        // off.
        val navigationAlert: Boolean = pref[navigationAlertKey] ?: true
        val voiceAlert: Boolean = pref[voiceAlertKey] ?: true
        return GuidanceSettingState(navigationAlert, voiceAlert)
    }

    suspend fun getMapState(): MapSettingState {
        // All six values come from one snapshot taken by first(), so they are consistent with each
        // other even if an edit runs at the same time.
        val pref = context.dataStore.data.first()
        val traffic: Boolean = pref[trafficKey] ?: false
        val threeD: Boolean = pref[threeDKey] ?: false
        val northUp: Boolean = pref[northUpKey] ?: false
        val spiderRange: Boolean = pref[spiderRangeKey] ?: true
        val smartRange: Boolean = pref[smartRangeKey] ?: false
        val navigationSimulationMode: Boolean = pref[navigationSimulationModeKey] ?: false

        return MapSettingState(
            traffic,
            threeD,
            northUp,
            spiderRange,
            smartRange,
            navigationSimulationMode
        )
    }


    suspend fun getRouteOptionSettingState(): RouteOptionSettingState {
        val pref = context.dataStore.data.first()
        // Route option keys that were never written read as false here.
        val motorWays: Boolean = pref[motorWaysKey] ?: false
        val tolls: Boolean = pref[tollsKey] ?: false
        val ferries: Boolean = pref[ferriesKey] ?: false

        return RouteOptionSettingState(
            motorWays,
            tolls,
            ferries
        )
    }

    /**
     * The constructor is private, so instances are built only through this companion, which is
     * handed ::SettingPref and a Context.
     */
    companion object : LazyValue<SettingPref, Context>(::SettingPref)
}
