/*
 * Static setters that write dependencies straight into HomeScreenActivity's fields, one dependency
 * per method, in the form of Dagger's members injectors. Each method assigns its argument to the
 * matching field with no checks, so a null argument leaves that field null. The fields must be
 * visible from this package for these assignments to compile. Field names do not always match the
 * type, for example the RemoteConfig argument is stored in featureFlags. The activity's
 * dependencies are in place only after the injection code has called every setter it needs.
 */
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

    /**
     * Stores the DispatchingAndroidInjector as androidInjector, the object Dagger's Android
     * support uses to dispatch injection to other framework types.
     */
    public static void injectDispatchingInjector(HomeScreenActivity instance, DispatchingAndroidInjector<Object> dispatchingInjector) {
        instance.androidInjector = dispatchingInjector;
    }

    public static void injectTeamRepository(HomeScreenActivity instance, TeamRepository teamRepository) {
        instance.teamRepository = teamRepository;
    }

    public static void injectMapLayersRepository(HomeScreenActivity instance, MapLayersRepository mapLayersRepository) {
        instance.mapLayersRepository = mapLayersRepository;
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

    public static void injectReportRepository(HomeScreenActivity instance, ReportRepository reportRepository) {
        instance.reportRepository = reportRepository;
    }

    public static void injectHomeworkRepository(HomeScreenActivity instance, HomeworkRepository homeworkRepository) {
        instance.homeworkRepository = homeworkRepository;
    }

    public static void injectUrlOpener(HomeScreenActivity instance, UrlOpener urlOpener) {
        instance.urlOpener = urlOpener;
    }

}
