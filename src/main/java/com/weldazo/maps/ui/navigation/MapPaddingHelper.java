package com.weldazo.maps.ui.navigation;

import android.content.res.Resources;

import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.R;
import com.weldazo.maps.utils.MapUtils2;

/**
 * Helper class to manage map padding based on navigation modes and orientation.
 */
class MapPaddingHelper {

    /**
     * Map whose padding is set on each apply; never reassigned.
     */
    private final EvtetroMap map; // Map instance
    private int mode; // Navigation mode
    private MapView mapView; // Map view instance
    private final int[] defaultPadding; // Default padding values
    private int[] padding; // Current padding values

    /**
     * Constructor for MapPaddingHelper.
     *
     * @param mapView The map view instance.
     * @param map The map instance.
     * @param usableMode The usable mode.
     */
    MapPaddingHelper(MapView mapView, EvtetroMap map, int usableMode) {
        this.mapView = mapView;
        this.map = map;
        mode = usableMode;
        // Computed once from the view's current height, so later size changes do not update the
        // defaults.
        defaultPadding = createPadding(mapView);
    }

    /**
     * Creates padding based on navigation mode and map view dimensions.
     *
     * @param mapView The map view instance.
     * @return Array of padding values: [left, top, right, bottom].
     */
    private int[] createPadding(MapView mapView) {
        // Only mode 2 gets 800. This value goes into index 0, which portrait apply passes as the
        // first argument.
        int top = (mode == 2 ? 800 : 0);
        int bottom = computeBottomOffset(mapView);
        // The cast applies to the dimension before doubling. Example: height 2000, sheet 100,
        // wayname 50 gives 2000 - 400 - 100 = 1500, so the result is {top, 1500, 0, 0}.
        return new int[]{top, bottom - (int) mapView.getContext().getResources().getDimension(R.dimen.wayname_view_height) * 2, 0, 0};
    }

    /**
     * Computes the bottom offset for padding.
     *
     * @param mapView The map view instance.
     * @return Bottom offset value.
     */
    private int computeBottomOffset(MapView mapView) {
        Resources resources = mapView.getContext().getResources();
        int bottomSheetHeight = (int) resources.getDimension(R.dimen.summary_bottomsheet_height);
        // Four bottom sheet heights are subtracted. The result can be negative when the view is
        // short or has not been laid out.
        return mapView.getHeight() - bottomSheetHeight * 4;
    }

    /**
     * Sets the padding for the map.
     *
     * @param padding Array of padding values: [left, top, right, bottom].
     */
    void setPadding(int[] padding) {
        // Stored before applying so that refresh() can reapply it later.
        this.padding = padding;
        applyPaddingToMap(padding);
    }

    /**
     * Checks whether no custom padding is set.
     *
     * @return true if padding is not set, false otherwise.
     */
    boolean hasPadding() {
        // Returns true when no custom padding is stored.
        return padding == null;
    }

    /**
     * Refreshes the padding settings.
     */
    void refresh() {
        // With nothing stored, the defaults are restored; otherwise the stored array is applied
        // again, picking up the current orientation.
        if (hasPadding()) {
            resetPadding();
        } else {
            setPadding(padding);
        }
    }

    /**
     * Applies the padding to the map based on current orientation.
     *
     * @param padding Array of padding values: [left, top, right, bottom].
     */
    void applyPaddingToMap(int[] padding) {
        // In landscape the array is ignored: the first value becomes layout_land_width and the
        // rest are 16. In portrait, indices 0 to 3 are passed in order.
        map.setPadding( // Apply new padding
                MapUtils2.isLandscape(mapView.getContext())
                        ? mapView.getContext().getResources().getDimensionPixelSize(R.dimen.layout_land_width)
                        : padding[0],
                MapUtils2.isLandscape(mapView.getContext()) ? 16 : padding[1],
                MapUtils2.isLandscape(mapView.getContext()) ? 16 : padding[2],
                MapUtils2.isLandscape(mapView.getContext()) ? 16 : padding[3]
        );

        // Converted from dp: 16 in landscape, 220 in portrait.
        int logoMargin = MapUtils2.dpToPx(mapView.getContext(), MapUtils2.isLandscape(mapView.getContext()) ? 16f : 220f);
        int attributionMargin = MapUtils2.dpToPx(mapView.getContext(), 18f);

        map.getUiSettings().setCompassMargins( // Set UI margins
                attributionMargin,
                logoMargin,
                attributionMargin,
                attributionMargin
        );
    }

    /**
     * Resets the padding to default values on map.
     */
    void resetPadding() {
        // Cleared first so that hasPadding() reports true and refresh() keeps using the defaults.
        padding = null;
        applyPaddingToMap(defaultPadding);
    }
}
