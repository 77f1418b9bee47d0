/*
 * Holds six on/off map settings, declared var so that a holder can change them in place.
 */
package com.weldazo.auto.vo

data class MapSettingState(
    var isTrafficLayerEnabled: Boolean,
    var is3dMapEnabled: Boolean,
    var isNorthUpEnabled: Boolean,
    var isSpiderRangeEnabled: Boolean,
    var isSmartRangeEnabled: Boolean,
    var isSimulationEnabled: Boolean
)
