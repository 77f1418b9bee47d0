/*
 * Static helpers assign TestingActivity's two injected fields directly, which works only while
 * those fields stay visible within this package.
 */
package com.weldazo.devices.ui;

import com.weldazo.devices.db.EventsDao;

import dagger.android.DispatchingAndroidInjector;

public final class TestingActivityMembersInjector {

    public static void injectAndroidInjector(TestingActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectEventsDao(TestingActivity instance, EventsDao eventsDao) {
        instance.eventsDao = eventsDao;
    }
}
