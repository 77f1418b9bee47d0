/*
 * Holds two saved places from SavedLocations, "my" place (getPlaceAsStop(true)) and a shared place
 * (getPlaceAsStop(false)), together with observable validity flags and values for data binding.
 * refreshLocations is the only method that changes the stops or the observables. Until it is
 * called, both flags are false and both values are empty. Valid values are read from
 * MapsApplication's etaPrimary and etaSecondary.
 */
package com.weldazo.maps.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.galvivio.app.base.extensions.isValidLocation
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.helper.SavedLocations

class LocationShareViewModel(application: Application) : AndroidViewModel(application) {
    var myStop: Stop? = null
        private set
    /**
     * Holds etaPrimary while myStop has a valid location, and null otherwise.
     */
    private val myValueLive = ObservableField<Long>()

    var sharedStop: Stop? = null
        private set
    private val sharedValueLive = ObservableField<Long>()

    private val myValueValid = ObservableBoolean(false)
    private val sharedValueValid = ObservableBoolean(false)

    fun getMyValueLive(): ObservableField<Long> {
        return myValueLive
    }

    fun getSharedValueLive(): ObservableField<Long> {
        return sharedValueLive
    }

    fun getMyValueValid(): ObservableBoolean {
        return myValueValid
    }

    fun getSharedValueValid(): ObservableBoolean {
        return sharedValueValid
    }

    /**
     * The stops load only when a user is present or isMyShowingLocation is true. Otherwise
     * everything is cleared. On each side the flag is true only if the stop is non-null and its
     * location passes isValidLocation. For example, with a valid myStop and a null sharedStop, the
     * result is myValueValid true with etaPrimary, and sharedValueValid false with null.
     */
    fun refreshLocations(user: UserProfileData?, isMyShowingLocation: Boolean) {
        if (isMyShowingLocation || user != null) {
            myStop = SavedLocations.getInstance().getPlaceAsStop(true)
            sharedStop = SavedLocations.getInstance().getPlaceAsStop(false)
            if (myStop != null) {
                if (myStop!!.location.isValidLocation) {
                    myValueValid.set(true)
                    // The ETA is copied when this runs. Later changes to etaPrimary only show up
                    // after the next refreshLocations call.
                    myValueLive.set((getApplication<Application>() as MapsApplication).etaPrimary)
                } else {
                    myValueValid.set(false)
                    myValueLive.set(null)
                }
            } else {
                myValueValid.set(false)
                myValueLive.set(null)
            }
            if (sharedStop != null) {
                if (sharedStop!!.location.isValidLocation) {
                    sharedValueValid.set(true)
                    // Works the same way as the primary side, but uses etaSecondary for the shared
                    // stop.
                    sharedValueLive.set((getApplication<Application>() as MapsApplication).etaSecondary)
                } else {
                    sharedValueValid.set(false)
                    sharedValueLive.set(null)
                }
            } else {
                sharedValueValid.set(false)
                sharedValueLive.set(null)
            }
        } else {
            // Clearing the stops here stops callers reading stale places after the user is gone
            // and location showing is off.
            myStop = null
            sharedStop = null
            myValueValid.set(false)
            sharedValueValid.set(false)
            myValueLive.set(null)
            sharedValueLive.set(null)
        }
    }
}
