/*
 * Keeps the image viewer's state across fragment recreation: a flat asset list filled from
 * arguments, the page currently shown, and the paged place-image model. New pages are fetched
 * through the repository.
 */
package com.weldazo.maps.ui.place.images

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.Asset
import com.galvivio.app.module.http.model.place.PlaceImageModel
import com.galvivio.app.module.http.repository.PlaceRepository

class ImagesViewModel(private val placeRepository: PlaceRepository) : ViewModel() {
    val assets: ArrayList<Asset> = ArrayList()
    lateinit var currentItem: Asset
    var placeImageModel: PlaceImageModel? = null

    fun fetchPlaceImages(eloc: String, page: Int): LiveData<Resource2<PlaceImageModel>> {
        // Each request asks for a page of 10 images.
        return placeRepository.getPlaceImages(eloc, page, 10)
    }
}
