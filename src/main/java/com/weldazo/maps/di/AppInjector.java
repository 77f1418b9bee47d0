/*
 * Creates the app's dependency graph and arranges for activities and fragments to be injected as
 * the system creates them. initialize must run before the first activity is created, since only
 * activities created after the callback is registered pass through inject. For each such activity,
 * inject fills the activity itself when it supports dagger.android injection. It also hooks the
 * activity's fragment manager so that marked fragments are filled before their own onCreate.
 */
package com.weldazo.maps.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galvivio.app.base.di.InjectionMarker;
import com.weldazo.devices.di.DeviceRepositoryHolder;
import com.weldazo.maps.MapsApplication;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

public class AppInjector {

    public static AppComponent initialize(MapsApplication mapsApplication) {
        AppComponent appComponent = MapsComponent.factory()
                .appModule(new AppModule(mapsApplication));
        // The application, the device repository singleton and the auto component are filled in
        // this order, all before the activity callback is registered.
        appComponent.inject(mapsApplication);
        appComponent.injectDevices(DeviceRepositoryHolder.getInstance());
        appComponent.injectAuto(com.weldazo.auto.di.AppComponent.getInstance());
        mapsApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Dispatched from the activity's super.onCreate, so injected fields are ready for
                // the code that follows that call.
                AppInjector.inject(activity);
            }

            // This and the remaining callbacks are required by the interface and do nothing.
            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        return appComponent;
    }

    private static void inject(Activity activity) {
        // The activity itself is injected only when it is an instance of dagger.android.HasAndroidInjector.
        if (activity instanceof dagger.android.HasAndroidInjector) {
            AndroidInjection.inject(activity);
        }

        // Inject every marked fragment of this activity, nested ones included
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        // Fires before the fragment's onCreate, so its fields are set before that
                        // method runs; fragments that do not implement InjectionMarker are
                        // skipped.
                        @Override
                        public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                            if (f instanceof InjectionMarker)
                                AndroidSupportInjection.inject(f);
                        }
                    }, true);
        }
    }
}
