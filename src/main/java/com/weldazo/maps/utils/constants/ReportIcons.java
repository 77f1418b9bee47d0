/*
 * Builds a lookup from report type labels to their drawable ids, which
 * PoiCategoryIcons.getIconCache merges into its marker icon table.
 */
package com.weldazo.maps.utils.constants;

import com.weldazo.maps.R;

import java.util.HashMap;

public class ReportIcons {

    /**
     * Returns a new map on every call, so each caller owns its map, and changes to it reach
     * neither other callers nor the icon cache it was merged into. Keys are exact-case labels with
     * spaces, so "Pot Holes" matches but "pot holes" finds nothing.
     */
    public static HashMap<String, Integer> getReportIcons() {

        HashMap<String, Integer> reportIcons = new HashMap<>();

        reportIcons.put("Accident", R.drawable.report_accident);
        reportIcons.put("Broken Pipeline", R.drawable.report_broken_pipeline);
        reportIcons.put("Broken Street Light", R.drawable.report_broken_streetlight);
        reportIcons.put("Electricity Failure", R.drawable.report_electricity_failure);
        reportIcons.put("Flooding or Water logging", R.drawable.report_flooding_or_loggingwater);
        reportIcons.put("Gated Community", R.drawable.report_gated_community);
        reportIcons.put("Jam", R.drawable.report_jam);
        reportIcons.put("Litter or Garbage", R.drawable.report_litter_garbage);
        reportIcons.put("Low Visibility", R.drawable.report_low_visibility);
        reportIcons.put("Non-Public Area", R.drawable.report_non_public_area);
        reportIcons.put("Pot Holes", R.drawable.report_pot_holes);
        reportIcons.put("Public Procession", R.drawable.report_public_procession);
        reportIcons.put("Road Closed", R.drawable.report_road_close);
        reportIcons.put("Roadwork", R.drawable.report_roadwork);
        reportIcons.put("Stagnant Water", R.drawable.report_stagnant_water_);
        reportIcons.put("Under construction building", R.drawable.report_underconstruction_building);
        reportIcons.put("Unpaved Road", R.drawable.report_unpaved_road);
        reportIcons.put("Unsafe Area", R.drawable.report_unsafe_area);
        reportIcons.put("Water Wastage", R.drawable.report_water_wastage);
        reportIcons.put("Hazard", R.drawable.report_hazard);
        // This key uses the hyphenated identifier style of other marker images rather than a
        // label, and its drawable differs from the one under "Road Closed".
        reportIcons.put("road-closed-traffic-icon-image", R.drawable.ic_report_road_closed);
        reportIcons.put("Police Checkpost", R.drawable.report_police_check_post);

        return reportIcons;
    }
}
