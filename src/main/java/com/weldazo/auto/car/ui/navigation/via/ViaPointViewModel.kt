/*
 * Hands a via-point lookup for a category and path straight to the repository and returns that
 * repository's LiveData of a possibly null result wrapped in a Resource.
 */
package com.weldazo.auto.car.ui.navigation.via

import androidx.lifecycle.LiveData
import com.weldazo.auto.car.ui.base.BaseViewModel
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.repository.ViaPointResultRepository
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.ViaPointResult

class ViaPointViewModel : BaseViewModel() {

    /**
     * Fetched from AppComponent.getInstance() once, when the view model is constructed.
     */
    private val viaPointResultRepository: ViaPointResultRepository = AppComponent.getInstance().viaPointResultRepository

    fun loadViaPointResult(category:String,path:String): LiveData<Resource<ViaPointResult?>> {
        return viaPointResultRepository.viaPoint(category,path)
    }
}
