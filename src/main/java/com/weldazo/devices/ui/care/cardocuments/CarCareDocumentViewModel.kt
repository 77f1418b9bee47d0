/*
 * Holds one vehicle's files in three lists, for registration, pollution and insurance documents,
 * which the fragment's adapters display.
 */
package com.weldazo.devices.ui.care.cardocuments

import androidx.lifecycle.ViewModel

import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.CarCareFile
import com.weldazo.devices.vo.MappingConstants

class CarCareDocumentViewModel : ViewModel() {


    val registrationFiles = ArrayList<CarCareFile>()
    val pollutionFiles = ArrayList<CarCareFile>()
    val insuranceFiles = ArrayList<CarCareFile>()

    /**
     * Walks the documents map and, for each key equal to a type's fileType, clears that list and
     * copies that key's files in; a null map changes nothing, and a list whose type is absent
     * keeps its earlier contents.
     */
    fun loadDocuments(carCareDetails: CarCareDetails) {

        val map = carCareDetails.documents
        map?.let {
            for((k, v) in it) {
                val key = k
                if (key == MappingConstants.FileTypeValue.REGISTRATION_UPLOAD.fileType) {
                    registrationFiles.clear()
                    registrationFiles.addAll(v)
                }
                if (key == MappingConstants.FileTypeValue.POLLUTION_UPLOAD.fileType) {
                    pollutionFiles.clear()
                    pollutionFiles.addAll(v)
                }
                if (key == MappingConstants.FileTypeValue.INSURANCE_UPLOAD.fileType) {
                    insuranceFiles.clear()
                    insuranceFiles.addAll(v)
                }
            }
        }
    }
}
