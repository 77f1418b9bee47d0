package com.weldazo.maps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.StandInBackendTest;
import com.weldazo.devices.MyDevicesTest;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * Signed in as asha, the drawer's profile counts her contributions and her follower, her report's Share offers it; its Followers opens My people,
 * whose Following page lists ravi; its row's Following button unfollows him, and the page opened again lists no one. His profile's Share of his
 * report on a point of the map links it as report/ONMAP/P7002.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Test
    public void herProfileCountsAndHerFollowingIsUnfollowed() throws Exception {
        StandInBackendTest.signInAsha();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        activity.findViewById(R.id.nav_view).findViewById(R.id.layout_profile).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        TextView followers = MyDevicesTest.until(() -> activity.findViewById(R.id.text_view_val_followers));
        assertNotNull("ravi follows her", MyDevicesTest.until(() -> "1".equals(followers.getText().toString()) ? true : null));
        assertEquals("her review and her report", "2", ((TextView) activity.findViewById(R.id.text_view_val_contributions)).getText().toString());
        View report = MyDevicesTest.until(() -> ((RecyclerView) activity.findViewById(R.id.quick_links_recycler_view)).getChildAt(0));
        report.findViewById(R.id.item_world_view_action_share_txt).performClick();
        assertEquals("her report's Share offers it", Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.container_followers).performClick();
        View following = MyDevicesTest.until(() -> page(activity));
        assertNotNull("she follows ravi", MyDevicesTest.waitFor(following, "Ravi Kumar"));
        TextView search = following.findViewById(R.id.sc_searchview);
        search.setText("zz");
        MyDevicesTest.until(() -> MyDevicesTest.find(following, "Ravi Kumar") == null ? true : null);
        search.setText("Ravi");
        assertNotNull("a search with a capital finds him", MyDevicesTest.waitFor(following, "Ravi Kumar"));
        search.setText("");
        following.findViewById(R.id.ci_invite_button).performClick();
        assertNotNull("his row offers Follow", MyDevicesTest.until(() -> MyDevicesTest.find(following, "Following") == null ? true : null));

        activity.onBackPressed();
        MyDevicesTest.<View>until(() -> activity.findViewById(R.id.container_followers)).performClick();
        assertNotNull("the backend forgot it", MyDevicesTest.until(() -> page(activity) == null ? null
                : MyDevicesTest.find(page(activity), activity.getString(R.string.placeholder_following))));

        // ravi's profile, as a follower's row opens it: his report on a point of the map shares its ONMAP link
        Fragment hers = activity.getSupportFragmentManager().findFragmentByTag("UserProfileFragment");
        com.weldazo.maps.MapNavigator.getInstance().showUserProfileWithNames(activity, "ravi", "ravi");
        View point = MyDevicesTest.until(() -> {
            Fragment his = activity.getSupportFragmentManager().findFragmentByTag("UserProfileFragment");
            return his == hers || his.getView() == null ? null : ((RecyclerView) his.getView().findViewById(R.id.quick_links_recycler_view)).getChildAt(0);
        });
        point.findViewById(R.id.item_world_view_action_share_txt).performClick();
        String link = shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.endsWith("/report/ONMAP/P7002"));
    }

    /** My people's Following page, once shown. */
    private static View page(HomeScreenActivity activity) {
        MyPeopleFragment people = MyDevicesTest.fragment(activity.getSupportFragmentManager(), MyPeopleFragment.class);
        if (people == null || !people.isAdded()) return null;
        for (Fragment page : people.getChildFragmentManager().getFragments()) {
            if ("key_followings".equals(page.requireArguments().getString("FollowerFollowingFragment"))) return page.getView();
        }
        return null;
    }
}
