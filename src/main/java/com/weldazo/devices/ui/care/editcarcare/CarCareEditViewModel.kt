/*
 * Holds the editing state for a vehicle's care documents (registration, pollution, insurance,
 * license and an extra ID document) between loading a CarCareDetails and saving it through
 * CarCareRepository. loadCarCareDetails must run first. It splits the stored documents map into
 * per-type file lists, marks each type EDIT or ADD, and seeds per-type URL lists that the screen
 * then edits through the list references the getters return. The *FilesToUpload methods compare
 * those URL lists against the loaded files to find new local paths. saveCarCareDetails compares
 * them the other way to find file names to delete, rewrites the documents map, and chains the
 * delete and update calls into one LiveData.
 */
package com.weldazo.devices.ui.care.editcarcare

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.repository.CarCareRepository
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.CarCareFile
import com.weldazo.devices.vo.MappingConstants.FileTypeValue
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import java.io.File
import java.util.Calendar

class CarCareEditViewModel(private val repository: CarCareRepository) : ViewModel() {
    /**
     * Set by loadCarCareDetails and then changed in place by applyFieldValue and
     * saveCarCareDetails before being sent to the repository; saving while it is still null throws
     * a NullPointerException at the update call.
     */
    private var carCareDetails: CarCareDetails? = null

    /**
     * ADD means a document type had no stored files at load time, EDIT means it had at least one;
     * the mode decides whether the upload lists are compared against stored files or taken whole.
     */
    enum class EditMode {
        ADD,
        EDIT
    }

    private var registrationMode = EditMode.ADD
    private var pollutionMode = EditMode.ADD
    private var insuranceMode = EditMode.ADD
    private var licenseMode = EditMode.ADD
    private var aadhaarMode = EditMode.ADD

    /**
     * Filled only by loadCarCareDetails and only read afterwards, so these lists stay the baseline
     * of what the server already holds for each type.
     */
    private val registrationFiles = ArrayList<CarCareFile>()
    private val pollutionFiles = ArrayList<CarCareFile>()
    private val insuranceFiles = ArrayList<CarCareFile>()
    private val licenseFiles = ArrayList<CarCareFile>()
    private val aadhaarFiles = ArrayList<CarCareFile>()

    /**
     * Seeded with the fileUrl of each loaded file and handed out by reference through the get*Urls
     * methods, so whatever callers add or remove is what upload and save later compare against the
     * baseline lists.
     */
    private val registrationUrls = ArrayList<String>()
    private val aadhaarUrls = ArrayList<String>()
    private val insuranceUrls = ArrayList<String>()
    private val licenseUrls = ArrayList<String>()
    private val pollutionUrls = ArrayList<String>()

    /**
     * -1 marks a date not picked on this screen; applyFieldValue then leaves the stored date as it
     * was.
     */
    private var licenseDate: Long = -1
    private var registrationDate: Long = -1
    private var pollutionDate: Long = -1
    private var insuranceDate: Long = -1

    /**
     * Pattern for android DateFormat.format: abbreviated weekday, abbreviated month, two-digit day
     * and year.
     */
    private var dateFormat = "EEE, MMM dd yyyy"

    /**
     * Lists are appended to, not reset, so a second call adds the same files again. Map keys other
     * than the five listed types, including the service type, are skipped, and a null documents
     * map leaves every list empty.
     */
    fun loadCarCareDetails(typeStr: String, carCareDetails: CarCareDetails) {
        this.carCareDetails = carCareDetails
        val documents = carCareDetails.documents
        documents?.let { docs ->
            for ((docType, docFiles) in docs) {
                when (docType) {
                    FileTypeValue.REGISTRATION_UPLOAD.fileType -> {
                        registrationFiles.addAll(docFiles)
                    }

                    FileTypeValue.POLLUTION_UPLOAD.fileType -> {
                        pollutionFiles.addAll(docFiles)
                    }

                    FileTypeValue.AADHAAR_UPLOAD.fileType -> {
                        aadhaarFiles.addAll(docFiles)
                    }

                    FileTypeValue.INSURANCE_UPLOAD.fileType -> {
                        insuranceFiles.addAll(docFiles)
                    }

                    FileTypeValue.DRIVING_LICENSE_UPLOAD.fileType -> {
                        licenseFiles.addAll(docFiles)
                    }
                }
            }
        }

        // A type with one or more stored files becomes EDIT, for example two registration files
        // give registrationMode EDIT, while a type with none stays ADD.
        registrationMode = if (registrationFiles.isNotEmpty()) EditMode.EDIT else EditMode.ADD
        pollutionMode = if (pollutionFiles.isNotEmpty()) EditMode.EDIT else EditMode.ADD
        insuranceMode = if (insuranceFiles.isNotEmpty()) EditMode.EDIT else EditMode.ADD
        licenseMode = if (licenseFiles.isNotEmpty()) EditMode.EDIT else EditMode.ADD
        aadhaarMode = if (aadhaarFiles.isNotEmpty()) EditMode.EDIT else EditMode.ADD

        // Files with a null fileUrl get no URL entry; their names are then picked up as deletions
        // by the getNew*FileNames methods on save.
        for (details in registrationFiles) {
            details.fileUrl?.let {
                registrationUrls.add(it)
            }
        }

        for (details in pollutionFiles) {
            details.fileUrl?.let {
                pollutionUrls.add(it)
            }
        }

        for (details in insuranceFiles) {
            details.fileUrl?.let {
                insuranceUrls.add(it)
            }
        }

        for (details in licenseFiles) {
            details.fileUrl?.let {
                licenseUrls.add(it)
            }
        }

        for (details in aadhaarFiles) {
            details.fileUrl?.let {
                aadhaarUrls.add(it)
            }
        }
    }

    /**
     * These setters only stage a value; it reaches carCareDetails when saveCarCareDetails calls
     * applyFieldValue for the matching type with a non-null field value.
     */
    fun setInsuranceDate(insuranceDate: Long) {
        this.insuranceDate = insuranceDate
    }

    fun setPollutionDate(pollutionDate: Long) {
        this.pollutionDate = pollutionDate
    }

    fun setRegistrationDate(registrationDate: Long) {
        this.registrationDate = registrationDate
    }

    fun setLicenseDate(licenseDate: Long) {
        this.licenseDate = licenseDate
    }

    /**
     * Returns false only for the Aadhaar and service types; every other type counts as a vehicle
     * document.
     */
    fun isVehicleDocument(docType: FileTypeValue): Boolean {
        return when (docType) {
            FileTypeValue.AADHAAR_UPLOAD, FileTypeValue.SERVICE_UPLOAD -> false
            else -> true
        }
    }

    /**
     * True only for the two types that also carry a document number, matching the types where
     * applyFieldValue stores the value.
     */
    fun isRegistrationOrLicense(docType: FileTypeValue): Boolean {
        return when (docType) {
            FileTypeValue.REGISTRATION_UPLOAD, FileTypeValue.DRIVING_LICENSE_UPLOAD -> true
            else -> false
        }
    }

    /**
     * Copies the staged date when it is not -1, and for registration and license also stores the
     * value as the document number, even when it is an empty string. For insurance and pollution
     * the value itself is ignored; only the date is used.
     */
    private fun applyFieldValue(value: String, docType: FileTypeValue) {
        when (docType) {
            FileTypeValue.REGISTRATION_UPLOAD -> {
                if (registrationDate != -1L)
                    carCareDetails?.registrationDate = registrationDate
                carCareDetails?.registrationNumber = value
            }
            FileTypeValue.INSURANCE_UPLOAD -> {
                if (insuranceDate != -1L)
                    carCareDetails?.insuranceDate = insuranceDate
            }
            FileTypeValue.POLLUTION_UPLOAD -> {
                if (pollutionDate != -1L)
                    carCareDetails?.pollution = pollutionDate
            }
            FileTypeValue.DRIVING_LICENSE_UPLOAD -> {
                if (licenseDate != -1L)
                    carCareDetails?.licenceDate = licenseDate
                carCareDetails?.licenceNumber = value
            }
            else -> {
            }
        }
    }

    /**
     * Emits loading, stages the field values, works out which stored files were removed, rewrites
     * the documents map to the files that remain, then reports deletion and update as one result.
     * The update call is made in every case; the delete call only when something was removed.
     */
    fun saveCarCareDetails(
        entityID: Long,
        regFieldValue: String?,
        pucFieldValue: String?,
        insFieldValue: String?,
        licenseFieldValue: String?
    ): LiveData<Resource<Void>> {
        val combinedLiveData: MediatorLiveData<Resource<Void>> = MediatorLiveData()
        // Observers see loading at once, before either repository LiveData has produced anything.
        combinedLiveData.value = Resource.loading(null)
        // A null field value skips that type completely, so its staged date is not applied either.
        regFieldValue?.let { applyFieldValue(it, FileTypeValue.REGISTRATION_UPLOAD) }
        pucFieldValue?.let { applyFieldValue(it, FileTypeValue.POLLUTION_UPLOAD) }
        insFieldValue?.let { applyFieldValue(it, FileTypeValue.INSURANCE_UPLOAD) }
        licenseFieldValue?.let { applyFieldValue(it, FileTypeValue.DRIVING_LICENSE_UPLOAD) }
        //consolidate deleted files
        val deletedFileNamesList: ArrayList<String> = ArrayList()
        // Collects the names of baseline files whose URL is no longer in the matching URL list,
        // across all five types, and joins them with commas for the delete call.
        deletedFileNamesList.addAll(getNewAadhaarFileNames())
        deletedFileNamesList.addAll(getNewLicenseFileNames())
        deletedFileNamesList.addAll(getNewRegistrationFileNames())
        deletedFileNamesList.addAll(getNewInsuranceFileNames())
        deletedFileNamesList.addAll(getNewPollutionFileNames())
        val deletedImageIds = deletedFileNamesList.joinToString(",")
        //retrieve remaining files
        val licenseFiles = licenseFiles.filter { !deletedFileNamesList.contains(it.fileName) }
        val registrationFiles = registrationFiles.filter { !deletedFileNamesList.contains(it.fileName) }
        val pollutionFiles = pollutionFiles.filter { !deletedFileNamesList.contains(it.fileName) }
        val insuranceFiles = insuranceFiles.filter { !deletedFileNamesList.contains(it.fileName) }
        val aadhaarFiles = aadhaarFiles.filter { !deletedFileNamesList.contains(it.fileName) }
        //clear all previous data
        carCareDetails?.documents?.get(FileTypeValue.REGISTRATION_UPLOAD.fileType)?.clear()
        carCareDetails?.documents?.get(FileTypeValue.DRIVING_LICENSE_UPLOAD.fileType)?.clear()
        carCareDetails?.documents?.get(FileTypeValue.POLLUTION_UPLOAD.fileType)?.clear()
        carCareDetails?.documents?.get(FileTypeValue.INSURANCE_UPLOAD.fileType)?.clear()
        carCareDetails?.documents?.get(FileTypeValue.AADHAAR_UPLOAD.fileType)?.clear()

        //add back remaining data
        carCareDetails?.documents?.get(FileTypeValue.DRIVING_LICENSE_UPLOAD.fileType)?.addAll(licenseFiles)
        carCareDetails?.documents?.get(FileTypeValue.REGISTRATION_UPLOAD.fileType)?.addAll(registrationFiles)
        carCareDetails?.documents?.get(FileTypeValue.POLLUTION_UPLOAD.fileType)?.addAll(pollutionFiles)
        carCareDetails?.documents?.get(FileTypeValue.INSURANCE_UPLOAD.fileType)?.addAll(insuranceFiles)
        carCareDetails?.documents?.get(FileTypeValue.AADHAAR_UPLOAD.fileType)?.addAll(aadhaarFiles)

        // carCareDetails must have been loaded before saving; the map and field changes above are
        // what this call sends.
        val updateLiveData = repository.updateCarCareDetails(entityID, carCareDetails!!)

        // When files were deleted, the delete result is observed first and the update result only
        // after it; otherwise the update result is observed directly.
        if (deletedFileNamesList.isNotEmpty()) {
            val deleteImagesLiveData = repository.deleteCarImage(entityID, deletedImageIds)
            combinedLiveData.addSource(deleteImagesLiveData) {
                handleUpdateResult(combinedLiveData, deleteImagesLiveData, updateLiveData, it)
            }
        } else {
            combinedLiveData.addSource(updateLiveData) {
                postResultSuccess(combinedLiveData, it)
            }
        }
        return combinedLiveData
    }

    /**
     * Receives each delete result. Once deletion reaches SUCCESS or ERROR, stops observing it and
     * switches to the update LiveData, so a failed delete still lets the update result decide the
     * final value.
     */
    private fun handleUpdateResult(
        combinedLiveData: MediatorLiveData<Resource<Void>>,
        deleteImagesLiveData: LiveData<Resource<Void>>,
        updateLiveData: LiveData<Resource<Void>>,
        uploadResourceItinResource: Resource<Void>?
    ) {
        if (uploadResourceItinResource?.status == Status.SUCCESS || uploadResourceItinResource?.status == Status.ERROR) {
            combinedLiveData.removeSource(deleteImagesLiveData)
            combinedLiveData.addSource(updateLiveData) {
                postSuccessOrResource(combinedLiveData, it)
            }
        } else {
            // Loading or null delete results pass straight through to observers.
            combinedLiveData.value = uploadResourceItinResource
        }
    }

    /**
     * Maps an update SUCCESS to a fresh Resource.success(null); any other update result, including
     * loading, error or null, is forwarded unchanged.
     */
    private fun postSuccessOrResource(
        combinedLiveData: MediatorLiveData<Resource<Void>>,
        updateResource: Resource<Void>?
    ) {
        if (updateResource?.status == Status.SUCCESS) {
            combinedLiveData.value = Resource.success(null)
        } else {
            combinedLiveData.value = updateResource
        }
    }

    /**
     * Same mapping as postSuccessOrResource, used on the path where no files were deleted.
     */
    private fun postResultSuccess(
        combinedLiveData: MediatorLiveData<Resource<Void>>,
        updateResource: Resource<Void>?
    ) {
        if (updateResource?.status == Status.SUCCESS) {
            combinedLiveData.value = Resource.success(null)
        } else {
            combinedLiveData.value = updateResource
        }
    }

    /**
     * A file counts here when its fileUrl is missing from aadhaarUrls. For example, files x and y
     * with aadhaarUrls holding only y's URL yield [x's name]; files without a name are skipped.
     */
    private fun getNewAadhaarFileNames(): ArrayList<String> {
        val fileNameToDelete: ArrayList<String> = ArrayList()
        for (file in aadhaarFiles) {
            if (!aadhaarUrls.contains(file.fileUrl)) {
                file.fileName?.let {
                    fileNameToDelete.add(it)
                }
            }
        }
        return fileNameToDelete
    }

    private fun getNewInsuranceFileNames(): ArrayList<String> {
        val fileNameToDelete: ArrayList<String> = ArrayList()
        for (file in insuranceFiles) {
            if (!insuranceUrls.contains(file.fileUrl)) {
                file.fileName?.let {
                    fileNameToDelete.add(it)
                }
            }
        }
        return fileNameToDelete
    }

    private fun getNewLicenseFileNames(): ArrayList<String> {
        val fileNameToDelete: ArrayList<String> = ArrayList()
        for (file in licenseFiles) {
            if (!licenseUrls.contains(file.fileUrl)) {
                file.fileName?.let {
                    fileNameToDelete.add(it)
                }
            }
        }
        return fileNameToDelete
    }

    private fun getNewPollutionFileNames(): ArrayList<String> {
        val fileNameToDelete: ArrayList<String> = ArrayList()
        for (file in pollutionFiles) {
            if (!pollutionUrls.contains(file.fileUrl)) {
                file.fileName?.let {
                    fileNameToDelete.add(it)
                }
            }
        }
        return fileNameToDelete
    }

    private fun getNewRegistrationFileNames(): ArrayList<String> {
        val fileNameToDelete: ArrayList<String> = ArrayList()
        for (file in registrationFiles) {
            if (!registrationUrls.contains(file.fileUrl)) {
                file.fileName?.let {
                    fileNameToDelete.add(it)
                }
            }
        }
        return fileNameToDelete
    }

    /**
     * In EDIT mode only URLs that match no loaded file's URL become File objects, so with loaded
     * URLs a and b and aadhaarUrls a, b and c only File(c) is returned. In ADD mode every URL
     * becomes a File.
     */
    fun getAadhaarFilesToUpload(): ArrayList<File> {
        val filesToUpload = ArrayList<File>()
        if (aadhaarMode == EditMode.EDIT) {
            val fileUrls: ArrayList<String?> = ArrayList()
            for (details in aadhaarFiles) {
                fileUrls.add(details.fileUrl)
            }
            for (licenseFileUrl in aadhaarUrls) {
                if (!fileUrls.contains(licenseFileUrl)) {
                    val file = File(licenseFileUrl)
                    filesToUpload.add(file)
                }
            }
        } else {
            for (licenseFileUrl in aadhaarUrls) {
                val file = File(licenseFileUrl)
                filesToUpload.add(file)
            }
        }
        return filesToUpload
    }

    /**
     * Returns the same instance this view model edits, so changes made through it show up in the
     * next save.
     */
    fun getCarCareDetails(): CarCareDetails? {
        return carCareDetails
    }

    fun getDateFormat(): String {
        return dateFormat
    }

    /**
     * Aadhaar and service share the additional-ID title; the when covers every FileTypeValue
     * constant without an else.
     */
    fun getDocumentTitle(docType: FileTypeValue): Int {
        return when (docType) {
            FileTypeValue.REGISTRATION_UPLOAD -> DeviceResourceIds.device_car_registration_certificate
            FileTypeValue.INSURANCE_UPLOAD -> DeviceResourceIds.device_car_vehicle_insurance_document
            FileTypeValue.POLLUTION_UPLOAD -> DeviceResourceIds.device_car_puc_certificate
            FileTypeValue.DRIVING_LICENSE_UPLOAD -> DeviceResourceIds.device_car_driver_licenses
            FileTypeValue.AADHAAR_UPLOAD -> DeviceResourceIds.device_car_additional_ID
            FileTypeValue.SERVICE_UPLOAD -> DeviceResourceIds.device_car_additional_ID
        }
    }

    fun getDocumentNumber(docType: FileTypeValue): String {
        return when (docType) {
            // A null carCareDetails or a null number yields an empty field.
            FileTypeValue.REGISTRATION_UPLOAD -> carCareDetails?.registrationNumber.orEmpty()
            FileTypeValue.DRIVING_LICENSE_UPLOAD -> carCareDetails?.licenceNumber.orEmpty()
            else -> ""
        }
    }

    /**
     * Stored timestamps are read as seconds, so 1,000 becomes 1,000,000 milliseconds before
     * formatting in the device's default calendar; 0 means no date and yields null.
     */
    fun formatDate(timeStamp: Long, format: String): String? {
        if (timeStamp == 0L)
            return null

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp * 1000
        return DateFormat.format(format, calendar).toString()
    }

    /**
     * Same rule as getAadhaarFilesToUpload, applied to insurance files and insuranceMode.
     */
    fun getInsuranceFilesToUpload(): ArrayList<File> {
        val filesToUpload = ArrayList<File>()
        if (insuranceMode == EditMode.EDIT) {
            val fileUrls: ArrayList<String?> = ArrayList()
            for (details in insuranceFiles) {
                fileUrls.add(details.fileUrl)
            }
            for (licenseFileUrl in insuranceUrls) {
                if (!fileUrls.contains(licenseFileUrl)) {
                    val file = File(licenseFileUrl)
                    filesToUpload.add(file)
                }
            }
        } else {
            for (licenseFileUrl in insuranceUrls) {
                val file = File(licenseFileUrl)
                filesToUpload.add(file)
            }
        }
        return filesToUpload
    }

    /**
     * Same rule as getAadhaarFilesToUpload, applied to license files and licenseMode.
     */
    fun getLicenseFilesToUpload(): ArrayList<File> {
        val filesToUpload = ArrayList<File>()
        if (licenseMode == EditMode.EDIT) {
            val fileUrls: ArrayList<String?> = ArrayList()
            for (details in licenseFiles) {
                fileUrls.add(details.fileUrl)
            }
            for (licenseFileUrl in licenseUrls) {
                if (!fileUrls.contains(licenseFileUrl)) {
                    val file = File(licenseFileUrl)
                    filesToUpload.add(file)
                }
            }
        } else {
            for (licenseFileUrl in licenseUrls) {
                val file = File(licenseFileUrl)
                filesToUpload.add(file)
            }
        }
        return filesToUpload
    }

    /**
     * Each getter returns the live list, not a copy, so callers change the state that save and
     * upload read.
     */
    fun getAadhaarUrls(): ArrayList<String> {
        return aadhaarUrls
    }

    fun getInsuranceUrls(): ArrayList<String> {
        return insuranceUrls
    }

    fun getLicenseUrls(): ArrayList<String> {
        return licenseUrls
    }

    fun getPollutionUrls(): ArrayList<String> {
        return pollutionUrls
    }

    fun getRegistrationUrls(): ArrayList<String> {
        return registrationUrls
    }

    /**
     * Same rule as getAadhaarFilesToUpload, applied to pollution files and pollutionMode.
     */
    fun getPollutionFilesToUpload(): ArrayList<File> {
        val filesToUpload = ArrayList<File>()
        if (pollutionMode == EditMode.EDIT) {
            val fileUrls: ArrayList<String?> = ArrayList()
            for (details in pollutionFiles) {
                fileUrls.add(details.fileUrl)
            }
            for (licenseFileUrl in pollutionUrls) {
                if (!fileUrls.contains(licenseFileUrl)) {
                    val file = File(licenseFileUrl)
                    filesToUpload.add(file)
                }
            }
        } else {
            for (licenseFileUrl in pollutionUrls) {
                val file = File(licenseFileUrl)
                filesToUpload.add(file)
            }
        }
        return filesToUpload
    }

    /**
     * Same rule as getAadhaarFilesToUpload, applied to registration files and registrationMode.
     */
    fun getRegistrationFilesToUpload(): ArrayList<File> {
        val filesToUpload = ArrayList<File>()
        if (registrationMode == EditMode.EDIT) {
            val fileUrls: ArrayList<String?> = ArrayList()
            for (details in registrationFiles) {
                fileUrls.add(details.fileUrl)
            }
            for (registrationFileUrl in registrationUrls) {
                if (!fileUrls.contains(registrationFileUrl)) {
                    val file = File(registrationFileUrl)
                    filesToUpload.add(file)
                }
            }
        } else {
            for (registrationFileUrl in registrationUrls) {
                val file = File(registrationFileUrl)
                filesToUpload.add(file)
            }
        }
        return filesToUpload
    }

    /**
     * Formats the stored date of the four dated types with dateFormat. The result is null when
     * nothing is loaded, when the type is Aadhaar or service, or when the stored value is 0.
     */
    fun getDocumentDate(docType: FileTypeValue): String? {
        when (docType) {
            FileTypeValue.REGISTRATION_UPLOAD -> {
                carCareDetails?.let {
                    return formatDate(
                        it.registrationDate,
                        dateFormat
                    )
                }
            }

            FileTypeValue.INSURANCE_UPLOAD -> {
                carCareDetails?.let {
                    return formatDate(
                        it.insuranceDate,
                        dateFormat
                    )
                }
            }

            FileTypeValue.POLLUTION_UPLOAD -> {
                carCareDetails?.let {
                    return formatDate(
                        it.pollution,
                        dateFormat
                    )
                }
            }

            FileTypeValue.DRIVING_LICENSE_UPLOAD -> {
                carCareDetails?.let {
                    return formatDate(
                        it.licenceDate,
                        dateFormat
                    )
                }
            }

            else -> {
            }
        }
        return null
    }

    /**
     * Aadhaar and service share the other-ID icon; each branch returns, so the function ends
     * inside the when.
     */
    fun getDocumentIcon(docType: FileTypeValue): Int {
        when (docType) {
            FileTypeValue.REGISTRATION_UPLOAD -> {
                return DrawableResources.ic_devices_care_tab_field_icon_car_reg_cert
            }

            FileTypeValue.INSURANCE_UPLOAD -> {
                return DrawableResources.ic_devices_care_tab_field_icon_car_insurance
            }

            FileTypeValue.POLLUTION_UPLOAD -> {
                return DrawableResources.ic_devices_care_tab_field_icon_car_puc_cert
            }

            FileTypeValue.DRIVING_LICENSE_UPLOAD -> {
                return DrawableResources.ic_devices_care_tab_field_icon_car_dl_lic
            }
            FileTypeValue.AADHAAR_UPLOAD -> {
                return DrawableResources.ic_devices_care_tab_field_icon_car_other_id
            }
            FileTypeValue.SERVICE_UPLOAD -> {
                return DrawableResources.ic_devices_care_tab_field_icon_car_other_id
            }
        }
    }

    /**
     * Returns the staged license date, or -1 if setLicenseDate has not been called.
     */
    fun getLicenseDate(): Long {
        return licenseDate
    }
}
