package com.weldazo.maps.ui.activities;

import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.repository.TeamRepository;
import com.galvivio.app.module.http.repository.MapLayersRepository;
import com.weldazo.devices.repository.DeviceRepository;
import com.weldazo.maps.RemoteConfig;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.di.ViewModelFactory;
import com.weldazo.maps.utils.UrlOpener;

import dagger.android.DispatchingAndroidInjector;

public final class HomeScreenActivityMembersInjector {

    public static void injectDispatchingInjector(HomeScreenActivity instance, DispatchingAndroidInjector<Object> dispatchingInjector) {
        instance.androidInjector = dispatchingInjector;
    }

    public static void injectApiRepository2(HomeScreenActivity instance, TeamRepository apiRepository) {
        instance.apiRepository2 = apiRepository;
    }

    public static void injectDataRepository(HomeScreenActivity instance, MapLayersRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }

    public static void injectDeviceRepository(HomeScreenActivity instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void injectFeatureFlags(HomeScreenActivity instance, RemoteConfig featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectViewModelFactory(HomeScreenActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectApiRepository(HomeScreenActivity instance, ReportRepository apiRepository) {
        instance.apiRepository = apiRepository;
    }

    public static void injectHomeworkRepository(HomeScreenActivity instance, HomeworkRepository homeworkRepository) {
        instance.homeworkRepository = homeworkRepository;
    }

    public static void injectDateUtils(HomeScreenActivity instance, UrlOpener dateUtils) {
        instance.dateUtils = dateUtils;
    }

}
