package com.weldazo.maps.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen's personal-timeline toggle: a signed-in user's change is stored in the settings file and
 * read back from it; without location permission nothing changes.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPersistTest {

    @Test
    public void timelineToggleIsStoredAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance().setContext(app);
        AnalyticsTracker.init(app);
        UserProfileData user = new UserProfileData();
        user.setUserId("asha");
        user.setName("Asha");
        AppPreferences.getInstance().setUserProfile(user);

        SettingsViewModel viewModel = new SettingsViewModel();
        viewModel.updateLocationSetting(false);
        assertTrue("nothing is written while location is not allowed", AppPreferences.getInstance().isPersonalTimeLine());

        viewModel.setLocationAllowed(true);
        viewModel.updateLocationSetting(false);
        assertFalse(viewModel.getToggleLiveData().getValue());
        // the settings file as AppPreferences holds it (a singleton that outlives each test's Application)
        assertFalse(AppPreferences.getInstance().getSettingsPreferences(app).getBoolean("key_personal_time_line", true));

        viewModel.updateLocationSetting(true);
        assertTrue(viewModel.getToggleLiveData().getValue());
        assertEquals(Boolean.TRUE, AppPreferences.getInstance().isPersonalTimeLine());
    }
}
