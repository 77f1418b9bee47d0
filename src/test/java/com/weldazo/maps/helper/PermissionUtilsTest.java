package com.weldazo.maps.helper;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An interrupted permission request (empty result arrays) is no grant: the phone list's contacts request asked again for ever. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
    @Test
    public void interruptedRequestIsNoGrant() {
        List<String> heard = new ArrayList<>();
        PermissionUtils.PermissionResultListener listener = new PermissionUtils.PermissionResultListener() {
            @Override public void onGranted(int requestCode) { heard.add("granted"); }
            @Override public void onDenied(int requestCode) { heard.add("denied"); }
            @Override public void onRationaleNeeded(int requestCode) { heard.add("rationale"); }
        };
        PermissionUtils.handlePermissionResult(null, -1, 10002, new String[0], new int[0], listener);
        PermissionUtils.handlePermissionResult(null, -1, 10002, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED}, listener);
        assertEquals(List.of("granted"), heard);
    }
}
