package com.weldazo.maps.provider;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The banner the place screens share with other apps is read through the asset provider's content
 * Uri and is the app's public asset byte for byte.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetContentProviderTest {

    @Test
    public void sharedBannerUriServesThePublicAsset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(AssetContentProvider.class, "com.weldazo.maps.assets");
        byte[] served;
        try (InputStream in = app.getContentResolver().openInputStream(AssetContentProvider.toAssetUri("eloc_banner.jpg"))) {
            served = in.readAllBytes();
        }
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/public/eloc_banner.jpg")), served);
    }
}
