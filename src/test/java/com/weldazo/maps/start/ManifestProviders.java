package com.weldazo.maps.start;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * The host's part of a process start that Robolectric 4.18.1 leaves off: a phone installs the manifest's content
 * providers (androidx.startup's, which starts WorkManager, and the app's own) before Application.onCreate.
 * Robolectric's test environment has that step (setInstallContentProviders) but switches it on for no one; this
 * plugin (META-INF/services) switches it on for every test and run.
 */
public class ManifestProviders implements TestEnvironmentLifecyclePlugin {
    private final Injector injector;

    public ManifestProviders(Injector injector) {
        this.injector = injector;
    }

    @Override
    public void onSetupApplicationState() {
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
    }
}
