/*
 * Creates the objects the provider factories in this package ask for: a base URI, a Gson that
 * handles Joda-Time DateTime, the Application's OkHttpClient, a Retrofit built from those and an
 * ApiConfig, the DevicesService that Retrofit generates, a DataHelper, trail filter preferences,
 * the Room DeviceDatabase and each DAO it exposes. The client, ApiConfig, Gson and URI flow into
 * provideRetrofit, its result flows into provideDevicesService, and the database flows into every
 * DAO method. The module keeps no fields, so each call builds or fetches anew.
 */
package com.weldazo.devices.di;

import android.app.Application;
import android.net.Uri;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weldazo.devices.GeofenceController;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.api.NullOnEmptyConverterFactory;
import com.weldazo.devices.db.AlarmDetailsDao;
import com.weldazo.devices.db.AlarmsDao;
import com.weldazo.devices.db.CarCareDao;
import com.weldazo.devices.db.CarColorDao;
import com.weldazo.devices.db.CarImageLocalDao;
import com.weldazo.devices.db.CarManufacturerDao;
import com.weldazo.devices.db.DeviceDao;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DeviceDetailsDao;
import com.weldazo.devices.db.DeviceDisplayDataDao;
import com.weldazo.devices.db.DrivesDao;
import com.weldazo.devices.db.EventsDao;
import com.weldazo.devices.db.FaultDescriptionDao;
import com.weldazo.devices.db.GeoFenceDao;
import com.weldazo.devices.db.UserFeatureDao;
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterPreferences;
import com.weldazo.devices.util.ApiConfig;
import com.weldazo.devices.util.DataHelper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppModule {



    public Uri provideBaseUrl() {
        return Uri.parse("https://tracking.example/app/api/");
    }

    public DataHelper provideDataHelper(Application application) {
        return new DataHelper(application);
    }

    /**
     * Passes the application context rather than the Application object itself.
     */
    DeviceTrailsFilterPreferences provideTrailFilter(Application application) {
        return new DeviceTrailsFilterPreferences(application.getApplicationContext());
    }

    public Gson provideGson() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Registers an adapter for exactly DateTime; other date types keep Gson's default
        // handling.
        gsonBuilder.registerTypeAdapter(org.joda.time.DateTime.class, new com.fatboyindustrial.gsonjodatime.DateTimeConverter());
        return gsonBuilder.create();
    }

    public ApiConfig provideLocationUtils(Application application) {
        return new ApiConfig(application);
    }

    /**
     * The Application must implement GeofenceController, or this cast throws ClassCastException.
     */
    public OkHttpClient provideOkHttpClient(Application application) {
        return ((GeofenceController) application).getHttpClient();
    }

    /**
     * Each DAO method only returns the accessor of the same name on the given database and opens
     * nothing itself.
     */
    AlarmDetailsDao provideAlarmDetailsDao(DeviceDatabase database) {
        return database.alarmDetailsDao();
    }

    AlarmsDao provideAlarmsDao(DeviceDatabase database) {
        return database.alarmsDao();
    }

    CarCareDao provideCarCareDao(DeviceDatabase database) {
        return database.carCareDao();
    }

    CarImageLocalDao provideCarImageLocalDao(DeviceDatabase database) {
        return database.carImageLocalDao();
    }

    /**
     * Every call builds a new database object over the file entities.db.
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when it finds no
     * migration for a schema version change, so stored rows are lost instead of the open failing.
     */
    DeviceDatabase provideDeviceDatabase(Application application) {
        return Room.databaseBuilder(application, DeviceDatabase.class, "entities.db")
                .fallbackToDestructiveMigration()
                .build();
    }


    DeviceDetailsDao provideDeviceDetailsDao(DeviceDatabase database) {
        return database.deviceDetailsDao();
    }

    DeviceDisplayDataDao provideDeviceDisplayDataDao(DeviceDatabase database) {
        return database.deviceDisplayDataDao();
    }

    /**
     * Retrofit builds the DevicesService implementation from the interface's annotations.
     */
    public DevicesService provideDevicesService(Retrofit retrofit) {
        return retrofit.create(DevicesService.class);
    }

    DeviceDao provideDeviceDao(DeviceDatabase database) {
        return database.deviceDao();
    }

    DrivesDao provideDrivesDao(DeviceDatabase database) {

        return database.drivesDao();
    }

    EventsDao provideEventsDao(DeviceDatabase database) {
        return database.eventsDao();
    }

    FaultDescriptionDao provideFaultDescriptionDao(DeviceDatabase database) {
        return database.faultDescriptionDao();
    }


    GeoFenceDao provideGeoFenceDao(DeviceDatabase database) {
        return database.geoFenceDao();
    }

    UserFeatureDao provideUserFeatureDao(DeviceDatabase database) {
        return database.userFeatureDao();
    }

    CarColorDao provideCarColorDao(DeviceDatabase database) {
        return database.carColorDao();
    }

    CarManufacturerDao provideCarManufacturerDao(DeviceDatabase database) {
        return database.carManufacturerDao();
    }

    /**
     * Retrofit asks converter factories in the order they were added and uses the first that
     * handles a type. NullOnEmptyConverterFactory therefore sees each body first, and scalars come
     * before Gson, so String and primitive bodies are not parsed as JSON; Gson handles the rest.
     * ApiConfig serves as the call adapter factory. The base URL must end in a slash, or Retrofit
     * rejects it with IllegalArgumentException.
     */
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, ApiConfig apiConfig, Gson gson, Uri baseUrl) {
        return new Retrofit.Builder().addConverterFactory(new NullOnEmptyConverterFactory()).addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(apiConfig)
                .client(okHttpClient)
                .baseUrl(baseUrl.toString())
            .build();
    }


}
