package com.weldazo.devices.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.weldazo.maps.MapsApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the manifest's Application builds the dependency graph in onCreate, and an activity that the tree
 * injects gets its members from it when it is created.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationBuildsGraphAndInjectsActivity() {
        MapsApplication app = (MapsApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MapsApplication.getInstance());
        assertNotNull(app.androidInjector());

        TestingActivity activity = Robolectric.buildActivity(TestingActivity.class).setup().get();
        assertNotNull(activity.androidInjector);
        assertNotNull(activity.eventsDao);
    }
}
