package com.evtetro.sdk.maps;

import android.graphics.Bitmap;

import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.MarkerIcon;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapplsmap helper class to manage icons for markers
 */
class MarkerIconManager {

    /**
     * Map structure of <MarkerIcon, Count>
     */
    private final Map<MarkerIcon, Integer> iconCounts = new HashMap<MarkerIcon, Integer>();
    private NativeMap nativeMap;
    /**
     * Grown for default and custom icons as they are attached, and never shrinks when icons
     * are released.
     */
    private int maxWidth;
    private int maxHeight;

    MarkerIconManager(NativeMap nativeMap) {
        this.nativeMap = nativeMap;
    }

    /**
     * Increase the icon count or add a new one
     *
     * @param icon added
     */
    private void retainIcon(MarkerIcon icon) {
        retainIconRef(icon, true);
    }

    /**
     * Increase the icon count or add a new one
     *
     * @param icon       added
     * @param updateIcon false will not push icon to map
     */
    private void retainIconRef(MarkerIcon icon, boolean updateIcon) {
        // Keys rely on MarkerIcon equality; with updateIcon false the count still starts at 1, but
        // the image is not pushed to the native map.
        if (!iconCounts.keySet().contains(icon)) {
            iconCounts.put(icon, 1);
            if (updateIcon) {
                addIconToMap(icon);
            }
        } else {
            iconCounts.put(icon, iconCounts.get(icon) + 1);
        }
    }

    /**
     * Generate a default icon, track its size and set it on the marker
     *
     * @param marker applying icon to
     * @return default icon
     */
    private MarkerIcon createIcon(Marker marker) {
        IconFactory fac = IconFactory.getInstance(Evtetro.getApplicationContext());
        MarkerIcon icon = fac.defaultMarker();
        Bitmap b = icon.getBitmap();
        // Only half the bitmap height is recorded, e.g. a 64x128 default icon yields width 64 and
        // height 64.
        updateMaxSize(b.getWidth(), b.getHeight() / 2);
        marker.setIcon(icon);
        return icon;
    }

    /**
     * Send a marker icon to the native map.
     *
     * @param icon added to the map
     */
    private void addIconToMap(MarkerIcon icon) {
        Bitmap bitmap = icon.getBitmap();
        nativeMap.addImage(icon.getId(), bitmap.getWidth(), bitmap.getHeight(), icon.getScale(), icon.getPixels());
    }

    /**
     * Remove a marker icon from the native map and stop tracking it.
     *
     * @param icon removed from the map.
     */
    private void removeIconFromMap(MarkerIcon icon) {
        nativeMap.removeImage(icon.getId());
        iconCounts.remove(icon);
    }

    /**
     * Update the top offset of the icon only when the marker is not yet on the map
     * or its icon differs from the one already on the map
     *
     * @param marker    being applied an icon
     * @param mapHandle map used to look up the existing marker
     * @param icon      to apply
     */
    private void applyIconOffset(Marker marker, EvtetroMap mapHandle, MarkerIcon icon) {
        // Id -1 skips the lookup; a found annotation must be a Marker, or the cast throws.
        Marker old = marker.getId() != -1 ? (Marker) mapHandle.getAnnotation(marker.getId()) : null;
        // Identity comparison: an equal but distinct icon instance still triggers a new offset.
        if (old == null || old.getIcon() == null || old.getIcon() != marker.getIcon()) {
            marker.setTopOffsetPixels(getIconOffset(icon));
        }
    }

    /**
     * If this icon is larger than any icon currently in use, grow the max size.
     *
     * @param width  width to grow to if the icon is larger
     * @param height height to grow to if the icon is larger
     */
    private void updateMaxSize(int width, int height) {
        if (width > maxWidth) {
            maxWidth = width;
        }

        if (height > maxHeight) {
            maxHeight = height;
        }
    }

    /**
     * Set the usage count of an icon.
     *
     * @param icon  icon to update
     * @param count count of items used on
     */
    private void setIconCount(MarkerIcon icon, int count) {
        iconCounts.put(icon, count);
    }

    /**
     * Ensure the marker has an icon, retain it and apply its top offset.
     *
     * @param marker    marker to attach the icon to
     * @param mapHandle map used to look up the existing marker
     */
    void attachIcon(Marker marker, EvtetroMap mapHandle) {
        MarkerIcon icon = marker.getIcon();
        if (icon == null) {
            icon = createIcon(marker);
        } else {
            Bitmap b = icon.getBitmap();
            updateMaxSize(b.getWidth(), b.getHeight());
        }
        // Retaining first puts a newly used icon's image on the native map before its offset is
        // queried.
        retainIcon(icon);
        applyIconOffset(marker, mapHandle, icon);
    }

    /**
     * Return the largest known height within all of the set icons.
     *
     * @return max known height
     */
    int getMaxHeight() {
        return maxHeight;
    }

    /**
     * Return the largest know width including all set icons.
     *
     * @return max known width
     */
    int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Returns the top offset of the icon in pixels.
     *
     * @param icon icon to query the offset for
     * @return int converted point
     */
    int getIconOffset(MarkerIcon icon) {
        // Scaled by the pixel ratio and truncated, e.g. 12.5 at ratio 2.0 gives 25.
        return (int) (nativeMap.getTopOffsetPixelsForImage(icon.getId()) * nativeMap.getPixelRatio());
    }

    /**
     * Reduce ownership of the icon
     *
     * @param icon reference
     */
    void releaseIcon(MarkerIcon icon) {
        Integer count = iconCounts.get(icon);
        // Releasing an untracked icon does nothing; each retain needs exactly one matching
        // release.
        if (count != null) {
            count = count - 1;
            if (count == 0) {
                removeIconFromMap(icon);
            } else {
                setIconCount(icon, count);
            }
        }
    }

    /**
     * Re-add all tracked icons to the map.
     */
    void refreshIcons() {
        // Re-pushes every tracked image without changing any count.
        for (MarkerIcon icon : iconCounts.keySet()) {
            addIconToMap(icon);
        }
    }
}
