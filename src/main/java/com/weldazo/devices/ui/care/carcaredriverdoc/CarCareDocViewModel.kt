/*
 * Holds a driver-documents screen's driving-licence files, Aadhaar files and driver details, and
 * fills the two file lists from a CarCareDetails document map keyed by file type.
 */
package com.weldazo.devices.ui.care.carcaredriverdoc

import androidx.lifecycle.ViewModel
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.CarCareFile
import com.weldazo.devices.vo.DriverDetail
import com.weldazo.devices.vo.MappingConstants

class CarCareDocViewModel : ViewModel() {
    val drivingLicenseFiles = ArrayList<CarCareFile>()
    val aadhaarFiles = ArrayList<CarCareFile>()
    var driverDetails = arrayListOf<DriverDetail>()

    fun loadDocuments(carCareDetails: CarCareDetails) {
        // A null document map leaves both lists as they were, and entries under any other file
        // type are skipped.
        carCareDetails.documents?.entries?.forEach { entry ->
            if (entry.key == MappingConstants.FileTypeValue.DRIVING_LICENSE_UPLOAD.fileType) {
                // Clearing before adding makes a reload replace the list instead of appending to
                // it.
                drivingLicenseFiles.clear()
                drivingLicenseFiles.addAll(entry.value)
            }

            if (entry.key == MappingConstants.FileTypeValue.AADHAAR_UPLOAD.fileType) {
                aadhaarFiles.clear()
                aadhaarFiles.addAll(entry.value)
            }
        }
    }
}
