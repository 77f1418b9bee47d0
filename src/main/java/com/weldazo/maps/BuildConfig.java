package com.weldazo.maps;

/**
 * The build's constants (the Android build generates this class; this Maven build does not). MapBuildConfig
 * reads DEBUG.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
