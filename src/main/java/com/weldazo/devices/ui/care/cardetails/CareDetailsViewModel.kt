/*
 * Holds the state behind a car details form and its pick-list dialog: the option lists for
 * manufacturers, colours, vehicle types, models, years and tyre sizes, the current chooser mode
 * and a draft CarCareDetails. loadCarOptions fills manufacturers and then colours from
 * CarCareRepository. After that, chooserType decides which list getChooserItemCount and
 * ColorModelAdapter read. A form is checked with getValidationError, which returns -1 when it
 * passes. saveCarDetails then copies the fields into careDetails, along with the logo URL picked
 * through selectImageUrl, and sends them to the repository. Manufacturer search runs from
 * updateSearchQuery through searchResults.
 */
package com.weldazo.devices.ui.care.cardetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.repository.CarCareRepository
import com.weldazo.devices.repository.DevicesRepository
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.CarColor
import com.weldazo.devices.vo.CarManufacturer
import com.weldazo.devices.vo.CarModel
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import com.weldazo.devices.vo.VehicleModelDetails
import java.util.Calendar

class CareDetailsViewModel(private val repository: CarCareRepository, private val carProperties: DevicesRepository) : ViewModel() {
    /**
     * When true, the manufacturer chooser counts and reads filteredManufacturers instead of
     * manufacturers. getChooserItemCount and the adapter both branch on it, so it must change
     * together with that list.
     */
    var isFiltered = false
    /**
     * Maps each vehicle type label to its icon. Being a HashMap, its key order is not the
     * insertion order, and carTypes copies that order once at construction.
     */
    val carTypeIcons = object : HashMap<String, Int>() {
        init {

            put("Hatchback", DrawableResources.ic_car_icon_hatchback_black)
            put("Sedan", DrawableResources.ic_car_icon_sedan_black)
            put("Suv", DrawableResources.ic_car_icon_suv_black)

        }
    }
    val carTypes = ArrayList(carTypeIcons.keys)
    /**
     * Holds one of the MappingConstants.CareChooserType codes. Any other value gives zero items
     * and the fallback title.
     */
    var chooserType = 0
    val manufacturers = ArrayList<CarManufacturer>()
    val models = ArrayList<CarModel>()
    var filteredManufacturers = ArrayList<CarManufacturer>()
    val colors = ArrayList<CarColor>()
    var selectedIndex: Int? = null
    val years = ArrayList<String>()
    val tyreSizes = ArrayList<String>()
    var selectedFlags: BooleanArray? = null
    /**
     * Set only by selectImageUrl and read by saveCarDetails, so a save uses the logo of the last
     * manufacturer picked by position.
     */
    private var selectedImageUrl: String? = null
    /**
     * When true, getValidationError skips the manufacturer, model and vehicle type checks.
     */
    var modelOptional = false
    private val searchQuery = MutableLiveData<Any>()

    // Matches manufacturers whose name contains the current query (SQL LIKE pattern)
    val searchResults = searchQuery.switchMap {
        // switchMap reruns this on every posted query, so "for" becomes "%for%". The result
        // follows only the LiveData returned for the latest query.
        searchManufacturersByName("%${searchQuery.value}%")
    }!!

    init {
        // Adds ten tyre sizes, 13 to 22 inclusive, as strings.
        for(i in 13..22) tyreSizes.add(i.toString())
        // Builds sixteen entries, from the current year Y down to Y - 15, newest first, fixed when
        // the view model is created.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        for (i in year downTo year - 15) {
            years.add(i.toString())
        }

    }

    private fun searchManufacturersByName(queryString: String): LiveData<List<CarManufacturer>> {
        return repository.searchCarManufacturers(queryString)
    }

    /**
     * postValue allows calls off the main thread. Quick successive calls may be merged, so only
     * the last query is searched.
     */
    fun updateSearchQuery(queryString: String) {
        searchQuery.postValue(queryString)
    }


    /**
     * Emits loading at once and success only after both requests have ended. An ERROR from either
     * request still ends in success, with that list holding whatever data the error carried, or
     * nothing.
     */
    fun loadCarOptions(): LiveData<Resource<Void>> {
        val mediatorLiveData = MediatorLiveData<Resource<Void>>()
        val carManufacturers = repository.getCarModels()
        val carColors = repository.getCarColors()


        mediatorLiveData.value = Resource.loading(null)

        // Colors are only loaded once the manufacturers have finished loading
        mediatorLiveData.addSource(carManufacturers) {
            if (it?.status == Status.SUCCESS || it?.status == Status.ERROR) {
                // Removing the source stops later emissions from rerunning this block and adding
                // carColors a second time.
                mediatorLiveData.removeSource(carManufacturers)
                manufacturers.clear()
                if (it?.data != null) manufacturers.addAll(it.data as List<CarManufacturer>)
                mediatorLiveData.addSource(carColors) {
                    if (it?.status == Status.SUCCESS || it?.status == Status.ERROR) {
                        mediatorLiveData.removeSource(carColors)
                        colors.clear()
                        if (it?.data != null) colors.addAll(it.data as List<CarColor>)
                        mediatorLiveData.value = Resource.success(null)
                    }
                }


            }
        }
        return mediatorLiveData
    }

    /**
     * Indexes manufacturers, not filteredManufacturers, and throws IndexOutOfBoundsException for a
     * position outside that list.
     */
    fun selectImageUrl(position: Int): String? {
        selectedImageUrl = manufacturers[position].url
        return selectedImageUrl
    }

    /**
     * Forwards only the first value from the repository and then detaches, so later changes to
     * that entity do not reach the caller.
     */
    fun loadVehicleModelDetails(entityId: Long): LiveData<VehicleModelDetails?> {
        val result = MediatorLiveData<VehicleModelDetails?>()
        val modelSource = carProperties.observeVehicleModelDetails(entityId)
        result.addSource(modelSource) {
            result.removeSource(modelSource)
            result.postValue(it)
        }
        return result

    }

    /**
     * One instance is reused across saves. A field that saveCarDetails leaves unset, such as
     * carCompanyImageUrl when no logo was picked, keeps its earlier value.
     */
    var careDetails = CarCareDetails()

    fun saveCarDetails(entityId: Long, carName: String, manufacturer: String, model: String, carType: String, color: String, yearOfMake: String, tyreSize: String, odometer: String): LiveData<Resource<Void>> {
        var makeYear = 0
        var tyreSizeValue = 0
        // If either string fails to parse, both numbers end as 0 because the catch resets
        // makeYear. For example, year "2019" with tyre "" saves makeYear 0.
        try {
            makeYear = yearOfMake.toInt()
            tyreSizeValue = tyreSize.toInt()
        } catch (ignore: NumberFormatException) {
            makeYear = 0
        }
        careDetails.entityId = entityId
        careDetails.name = carName
        careDetails.manufacturer = manufacturer
        careDetails.model = model
        careDetails.vehicleType = carType
        careDetails.color = color
        careDetails.makeYear = makeYear
        careDetails.tyreSize = tyreSizeValue
        careDetails.odometer = odometer
        if (!selectedImageUrl.isNullOrBlank()) careDetails.carCompanyImageUrl = selectedImageUrl
        return repository.updateCarCareDetails(entityId, careDetails)
    }

    fun getValidationError(carName: String, manufacturer: String, model: String, carType: String, color: String, yearOfMake: String, tyreSize: String, odometer: String): Int {
        var makeYear = 0
        var tyreSizeValue = 0
        try {
            makeYear = yearOfMake.toInt()
            tyreSizeValue = tyreSize.toInt()
        } catch (ignore: NumberFormatException) {
            makeYear = 0
        }
        // -1 means no error. Otherwise the first failing check in form order wins, so a blank name
        // hides every later error.
        var errorTextId = -1
        if (carName.isBlank()) errorTextId = DeviceResourceIds.car_name_error
        else if (!modelOptional && manufacturer.isBlank()) {
            errorTextId = DeviceResourceIds.manufacturer_name_error
        } else if (!modelOptional && model.isBlank()) {
            errorTextId = DeviceResourceIds.model_name_error
        } else if (!modelOptional && carType.isBlank()) errorTextId = DeviceResourceIds.car_type_error
        else if (color.isBlank()) errorTextId = DeviceResourceIds.color_error
        else if (makeYear == 0) errorTextId = DeviceResourceIds.year_error
        else if (tyreSizeValue == 0) {
            errorTextId = DeviceResourceIds.tyre_error
        } else if (odometer.isBlank()) errorTextId = DeviceResourceIds.odometer_error
        return errorTextId
    }

    /**
     * Must give the size of the same list the adapter reads for this chooserType, or
     * onBindViewHolder indexes past its end.
     */
    fun getChooserItemCount(): Int {
        return when (chooserType) {
            MappingConstants.CareChooserType.COLORCHOOSER.code -> {
                colors.size
            }
            MappingConstants.CareChooserType.MODELCHOOSER.code -> {
                if (isFiltered) {
                    filteredManufacturers.size
                } else {
                    manufacturers.size
                }
            }
            MappingConstants.CareChooserType.VEHICLETYPE.code -> {
                carTypes.size
            }
            MappingConstants.CareChooserType.MODELNAME.code -> {
                models.size
            }
            MappingConstants.CareChooserType.YEAR.code -> {
                years.size
            }
            MappingConstants.CareChooserType.TYRESIZE.code -> {
                tyreSizes.size
            }
            else -> {
                0
            }
        }
    }

    fun getChooserTitle(): String {
        return when (chooserType) {
            MappingConstants.CareChooserType.COLORCHOOSER.code -> {
                "Car & Car Marker Color"
            }
            MappingConstants.CareChooserType.MODELCHOOSER.code -> {
                "Vehicle Manufacturer"
            }
            MappingConstants.CareChooserType.MODELNAME.code -> {
                "Vehicle Model"
            }
            MappingConstants.CareChooserType.VEHICLETYPE.code -> {
                "Vehicle Type"
            }
            MappingConstants.CareChooserType.YEAR.code -> {
                "Year"
            }
            MappingConstants.CareChooserType.TYRESIZE.code -> {
                "Tyre Size"
            }
            else -> {
                "Something seems Broken"
            }
        }
    }
}
