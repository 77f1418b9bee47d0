/*
 * Holds the app's preference store and its typed keys: one process-wide DataStore file plus eleven
 * boolean keys and one int key, each reached through a public getter so callers share the same
 * keys.
 */
package com.weldazo.auto.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate yields one DataStore per file name; a second instance on the same file in one
 * process is an error, so access goes through this property.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

/**
 * These strings are the stored names: renaming one leaves old values unread, and an unset key
 * reads as null.
 */
private val trafficKey = booleanPreferencesKey("traffic")
private val threeDKey = booleanPreferencesKey("three_d")
private val northUpKey = booleanPreferencesKey("north_up")
private val spiderRangeKey = booleanPreferencesKey("spider_range")
private val smartRangeKey = booleanPreferencesKey("smart_range")
private val motorWaysKey = booleanPreferencesKey("motor_ways")
private val tollsKey = booleanPreferencesKey("tolls")
private val ferriesKey = booleanPreferencesKey("ferries")
private val mapDisplayColorIndexKey = intPreferencesKey("map_display_color_index")
private val navigationSimulationModeKey = booleanPreferencesKey("navigation_simulation_mode")
private val navigationAlertKey = booleanPreferencesKey("navigation_alert")
private val voiceAlertKey = booleanPreferencesKey("voice_alert")

fun getTrafficKey() = trafficKey
fun getThreeDKey() = threeDKey
fun getNorthUpKey() = northUpKey
fun getSpiderRangeKey() = spiderRangeKey
fun getSmartRangeKey() = smartRangeKey
fun getMotorWaysKey() = motorWaysKey
fun getTollsKey() = tollsKey
fun getFerriesKey() = ferriesKey
fun getMapDisplayColorIndexKey() = mapDisplayColorIndexKey
fun getNavigationSimulationModeKey() = navigationSimulationModeKey
fun getNavigationAlertKey() = navigationAlertKey
fun getVoiceAlertKey() = voiceAlertKey

/**
 * Exposes the private delegate so code outside this file reaches the same store.
 */
fun Context.getDataStore2() = dataStore
