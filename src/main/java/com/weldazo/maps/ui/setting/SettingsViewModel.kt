/*
 * Holds the settings screen's toggle flags and voice option lists, and writes some choices
 * straight to app preferences. Two LiveData streams exist: toggleLiveData reports the result of
 * updateLocationSetting, and toggleState carries whatever setToggleValue is given. Callers set the
 * plain flags. updateLocationSetting reads locationAllowed, so that flag has to be set before the
 * toggle is handled.
 */
package com.weldazo.maps.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker

class SettingsViewModel : ViewModel() {

    val toggleLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var mapEnabled = false
    var darkMode = false
    var voiceEnabled = false
    var locationEnabled = false
    var notificationOn = false
    var locationAllowed = false
    var trafficEnabled = false
    var safetyOn = false
    var hasPendingChange = false
    var selectedLanguage = ""
        get(){
            return field
        }
        set(value){
            field = value
        }

    // List of voice options
    val voiceOptions: ArrayList<VoiceOptionModel> = ArrayList()
        get() {
            return field
        }
    /**
     * Both lists are handed out as the same instances, so callers fill and change them in place.
     */
    val selectedOptions: ArrayList<VoiceOptionModel> = ArrayList()
        get() {
            return field
        }

    private val _toggleState = MutableLiveData<Boolean>()
    val toggleState: LiveData<Boolean> get() = _toggleState

    fun setToggleValue(value: Boolean) {
        // Assigning value directly means this must be called on the main thread, as LiveData's
        // setValue requires.
        _toggleState.value = value
    }


    /** Prints the value and stores it as the current-speed preference. */
    fun setPreferenceFlag(value: Boolean) {
        println(value)
        AppPreferences.getInstance().setCurrentSpeed(value)
    }


    // Reads the B2B-account flag from preferences.
    fun hasLocationPermission(): Boolean {
        return AppPreferences.getInstance().isAccountB2b()

    }


    /** Toggle / update the personal timeline location preference */
    fun updateLocationSetting(isChecked: Boolean) {
        // When location is not allowed, nothing is written and neither LiveData changes.
        if (!locationAllowed) return

        val userProfile: UserProfileData? = AppPreferences.getInstance().getUserProfile()
        // The preference is saved even without a profile; only the analytics click needs a
        // profile.
        AppPreferences.getInstance().setPersonalTimeLine(isChecked)
        if (userProfile != null) {
            if (isChecked) {
                AnalyticsTracker.getInstance()
                    .trackClick("Settings Screen", "settings_location_toggle", "location_on")
            } else {
                AnalyticsTracker.getInstance()
                    .trackClick("Settings Screen", "settings_location_toggle", "location_off")
            }
        }

        // LiveData update: true only when a profile exists and the toggle is on
        toggleLiveData.value = userProfile != null && isChecked
    }

}
