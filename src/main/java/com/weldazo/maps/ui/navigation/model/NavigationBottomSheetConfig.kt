/*
 * Holds the three display flags the navigation bottom sheet is built from. Equality and hashing
 * use all three flags. The flags are mutable, so the hash changes when any flag is set.
 */
package com.weldazo.maps.ui.navigation.model

class NavigationBottomSheetConfig(var isNightMode: Boolean,
                                  var isTrafficEnabled: Boolean,
                                  var isSatelliteMap: Boolean
) {
    override fun toString(): String {
        return "NavigationBottomSheetConfig(isNightMode=$isNightMode, isTrafficEnabled=$isTrafficEnabled, isSatelliteMap=$isSatelliteMap)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationBottomSheetConfig) return false
        if (isNightMode != other.isNightMode) return false
        if (isTrafficEnabled != other.isTrafficEnabled) return false
        return isSatelliteMap == other.isSatelliteMap
    }

    override fun hashCode(): Int {
        // Example: night true, traffic false, satellite true gives 1, then 31*1+0 = 31, then
        // 31*31+1 = 962.
        var result = if (isNightMode) 1 else 0
        result = 31 * result + if (isTrafficEnabled) 1 else 0
        result = 31 * result + if (isSatelliteMap) 1 else 0
        return result
    }

}
