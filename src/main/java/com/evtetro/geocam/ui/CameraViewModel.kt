/*
 * Holds the camera screen's state across configuration changes: the current location, chosen pin,
 * captured image URI and time, the nearby pin list and whether posting on the map is offered.
 * Callers set and read its plain mutable fields directly.
 */
package com.evtetro.geocam.ui

import android.content.Context
import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.ReverseGeocodeRepository
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinResponse
import com.evtetro.sdk.maps.geometry.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class CameraViewModel : ViewModel() {
    var location: Location? = null
    var pinId: Long = 0
    var imageUri: Uri? = null
    var captureTime: Long = 0
    var index: Int = 0
    private val scope: CoroutineScope = MainScope()
    val pins = arrayListOf<EvtetroPinObj>()
    var selectedPin: EvtetroPinObj? = null
    var showPostOnMap = false

    /**
     * Builds a new repository from the given context on each call and returns its LiveData
     * unchanged for the caller to observe; the view model keeps nothing of the result.
     */
    fun fetchNearbyPins(latlng: LatLng, context: Context): LiveData<Resource2<EvtetroPinResponse>> {
        return ReverseGeocodeRepository.create(context).fetchEvtetroPin(latlng)
    }


}
