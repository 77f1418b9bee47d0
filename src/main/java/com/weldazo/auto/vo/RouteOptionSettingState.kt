package com.weldazo.auto.vo

/**
 *   Data class holding the routing option settings
 */
data class RouteOptionSettingState (var motorWays: Boolean, var tolls: Boolean, var ferries: Boolean) {}
