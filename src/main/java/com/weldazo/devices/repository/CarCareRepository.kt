/*
 * Coordinates car-care data between the remote DevicesService and the local DAOs. Reads of colors,
 * manufacturers and car details are NetworkBoundResource subclasses; each pairs a DAO query with a
 * service call and a save step, and two rate limiters held on the instance decide when to refetch.
 * The write methods each return a MediatorLiveData that starts at loading and maps the single
 * ApiResponse to success or error; all but deleteCarImage first check connectivity. Successful
 * detail and driver updates are written to the DAOs on the disk executor before success is posted
 * back on the main thread. Every method that builds a MediatorLiveData sets its value directly, so
 * callers must invoke it on the main thread.
 */
package com.weldazo.devices.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.weldazo.devices.AppExecutors
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.db.CarCareDao
import com.weldazo.devices.db.CarColorDao
import com.weldazo.devices.db.CarManufacturerDao
import com.weldazo.devices.db.DeviceDao
import com.weldazo.devices.util.NetworkChecker
import com.weldazo.devices.util.RateLimiter
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.CarColor
import com.weldazo.devices.vo.CarManufacturer
import com.weldazo.devices.vo.DriverDetail
import com.weldazo.devices.vo.MakeModelColorResponse
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Video
import java.util.HashMap
import java.util.concurrent.TimeUnit

class CarCareRepository(
    private val appExecutors: AppExecutors,
    val devicesService: DevicesService,
    val carCareDao: CarCareDao,
    private val deviceDao: DeviceDao,
    private val carColorDao: CarColorDao,
    private val connectivityChecker: NetworkChecker,
    private val carManufacturerDao: CarManufacturerDao
) {

    fun getCarColorDao(): CarColorDao {
        return carColorDao
    }

    /**
     * Used only by getCarCareDetails, with one fixed key, and constructed with a 15-second window.
     */
    private val carCareRateLimiter = RateLimiter<String>(15, TimeUnit.SECONDS)
    /**
     * Constructed with a 15-minute window and used by both getCarColors and getCarModels.
     */
    private val carColorRateLimiter = RateLimiter<String>(15, TimeUnit.MINUTES)

    fun getCarManufacturerDao(): CarManufacturerDao {
        return carManufacturerDao
    }

    /**
     * Queries only the local table, so it finds nothing until getCarColors or getCarModels has
     * saved a response.
     */
    fun searchCarManufacturers(searchName: String): LiveData<List<CarManufacturer>> =
        carManufacturerDao.getCarManufacturerSearchList(searchName)

    fun getCarColors(): LiveData<Resource<List<CarColor>>> {
        return object :
            NetworkBoundResource<List<CarColor>, MakeModelColorResponse>(appExecutors) {

            override fun shouldFetch(data: List<CarColor>?): Boolean {
                // Null or empty cached data always fetches, and the short-circuit means the
                // limiter is not consulted then. Example: an empty list gives true without
                // touching the "CarColor" key, while a list of 12 colors fetches only if
                // tryAcquire allows it.
                return data == null || data.isEmpty() || carColorRateLimiter.tryAcquire("CarColor")
            }

            override fun loadFromDb(): LiveData<List<CarColor>> {
                return carColorDao.loadCarColors()
            }

            override fun createCall(): LiveData<ApiResponse<MakeModelColorResponse>> {
                return devicesService.makeModelColor
            }

            /**
             * Stores both colors and manufacturers from the one response, so this fetch also fills
             * the manufacturer table read by getCarModels. A null or empty list is skipped.
             */
            override fun saveFetchResult(item: MakeModelColorResponse) {
                item.colors?.let {
                    if (it.isNotEmpty()) {
                        carColorDao.insertCarColors(it)
                    }
                }
                item.manufacturer?.let {
                    if (it.isNotEmpty()) {
                        carManufacturerDao.insertCarModels(it)
                    }
                }
            }
        }.asLiveData()
    }

    fun getCarModels(): LiveData<Resource<List<CarManufacturer>>> {
        return object :
            NetworkBoundResource<List<CarManufacturer>, MakeModelColorResponse>(appExecutors) {

            // Colors and models come from the same call, so they share one rate-limit key.
            override fun shouldFetch(data: List<CarManufacturer>?): Boolean {
                return data == null || data.isEmpty() || carColorRateLimiter.tryAcquire("CarColor")
            }

            override fun loadFromDb(): LiveData<List<CarManufacturer>> {
                return carManufacturerDao.loadCarModels()
            }

            override fun createCall(): LiveData<ApiResponse<MakeModelColorResponse>> {
                return devicesService.makeModelColor
            }

            /**
             * Same save logic as in getCarColors, so whichever of the two fetches runs fills both
             * tables.
             */
            override fun saveFetchResult(item: MakeModelColorResponse) {
                item.colors?.let {
                    if (it.isNotEmpty()) {
                        carColorDao.insertCarColors(it)
                    }
                }
                item.manufacturer?.let {
                    if (it.isNotEmpty()) {
                        carManufacturerDao.insertCarModels(it)
                    }
                }
            }
        }.asLiveData()
    }

    fun updateCarCareDetails(entityId: Long, reqModel: CarCareDetails): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
        // setValue requires the main thread, so this method must be called from there.
        result.value = Resource.loading(null)
        // When offline, the error is returned at once and no request is made.
        if (!connectivityChecker.isConnected()) {
            result.value = Resource.error("No internet found. Please check your connection and try again.", null)
            return result
        }

        // Nullable string fields are added only when set, so an unset field is left out of the
        // request rather than sent empty. The date, pollution, year and tyre fields are always
        // added through toString.
        val params = HashMap<String, String>()
        reqModel.name?.let { params["name"] = it }
        reqModel.manufacturer?.let { params["manufacturer"] = it }
        reqModel.model?.let { params["model"] = it }
        reqModel.vehicleType?.let { params["vehicleType"] = it }
        reqModel.registrationNumber?.let { params["registrationNumber"] = it }
        params["registrationDate"] = reqModel.registrationDate.toString()
        params["pollution"] = reqModel.pollution.toString()
        params["insuranceDate"] = reqModel.insuranceDate.toString()
        params["licenceDate"] = reqModel.licenceDate.toString()
        reqModel.licenceNumber?.let { params["licenceNumber"] = it }
        reqModel.color?.let { params["color"] = it }
        params["makeYear"] = reqModel.makeYear.toString()
        params["tyreSize"] = reqModel.tyreSize.toString()
        reqModel.odometer?.let { params["odometer"] = it }
        // The driver list is sent as a single JSON string under one key.
        reqModel.drivers?.let { drivers -> params["drivers"] = Gson().toJson(drivers).toString() }

        val disposable = devicesService.updateEntity(entityId, params)
        // Runs on the main thread each time the service LiveData emits.
        result.addSource(disposable) {
            if (it != null && it.isSuccessful()) {
                // The DAO writes run off the main thread. Success is reported only after both the
                // car-care row and the device's name fields are updated.
                appExecutors.diskIoExecutor.execute {
                    carCareDao.insert(reqModel)
                    deviceDao.updateCarName(entityId, reqModel.name, reqModel.registrationNumber,
                                            reqModel.color, reqModel.vehicleType)
                    // This switches back to the main thread because the result value must be set
                    // there.
                    appExecutors.mainThreadExecutor.execute {
                        result.value = Resource.success(null)
                    }
                }

            } else {
                // A null response gives an error with a null message.
                result.value = Resource.error(it?.message, null)
            }
        }
        return result
    }


    fun updateDrivers(entityId: Long, driverDetails: List<DriverDetail>): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource.loading(null)
        if (!connectivityChecker.isConnected()) {
            result.value = Resource.error("No internet found. Please check your connection and try again.", null)
            return result
        }

        // The same JSON string is sent to the server and stored locally, so the local copy matches
        // what was sent.
        val drivers = Gson().toJson(driverDetails).toString()
        val params = HashMap<String, String>()
        params["drivers"] = drivers

        val disposable = devicesService.updateEntity(entityId, params)
        result.addSource(disposable) {
            if (it != null && it.isSuccessful()) {
                appExecutors.diskIoExecutor.execute {
                    // Only the drivers column for this entity is updated here, not the whole
                    // CarCareDetails row.
                    carCareDao.update(entityId, drivers)
                    appExecutors.mainThreadExecutor.execute {
                        result.value = Resource.success(null)
                    }
                }

            } else {
                result.value = Resource.error(it?.message, null)
            }
        }
        return result
    }

    /**
     * This method does not check connectivity. An offline failure arrives as an unsuccessful
     * response and is reported through its message.
     */
    fun deleteCarImage(entityId: Long, filesStr: String): LiveData<Resource<Void>>{
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource.loading(null)
        val params = HashMap<String, String>()
        params["fileName"] = filesStr

        val disposable = devicesService.deleteImageCarCare(entityId, params)
        result.addSource(disposable) {
            if (it != null && it.isSuccessful()) {
                // The success carries the response body as typed by the service, here Void.
                result.value = Resource.success(it.body)
            } else {
                result.value = Resource.error(it?.message, null)
            }
        }
        return result
    }

    fun getCarCareDetails(entityId: Long): LiveData<Resource<CarCareDetails>> {
        return object : NetworkBoundResource<CarCareDetails, CarCareDetails>(appExecutors) {

            override fun shouldFetch(data: CarCareDetails?): Boolean {
                // A missing row always fetches. The limiter key is the same for every entityId, so
                // the 15-second window is shared. Example: after fetching entity 5, a call for
                // entity 7 within 15 seconds that already has a row will not refetch.
                return data == null || carCareRateLimiter.tryAcquire("CarCareDetailsRepository")
            }

            override fun loadFromDb(): LiveData<CarCareDetails> {
                return carCareDao.loadEntities(entityId)
            }

            override fun createCall(): LiveData<ApiResponse<CarCareDetails>> {
                // The service takes the entity id as a string.
                return devicesService.carCareDetail(entityId.toString())
            }

            override fun saveFetchResult(item: CarCareDetails) {
                carCareDao.insert(item)
            }
        }.asLiveData()
    }

    /**
     * The caller's params map goes to the service unchanged.
     */
    fun getVideoLink(entityId: Long, params: HashMap<String, Any>): LiveData<Resource<Video>> {
        val result = MediatorLiveData<Resource<Video>>()
        result.value = Resource.loading(null)

        if (!connectivityChecker.isConnected()) {
            result.value = Resource.error("No internet found. Please check your connection and try again.", null)
            return result
        }

        val disposable = devicesService.videoLink(entityId, params)
        result.addSource(disposable) {
            if (it != null && it.isSuccessful()) {
                result.value = Resource.success(it.body)
            } else {
                result.value = Resource.error(it?.message, null)
            }
        }
        return result
    }
}
