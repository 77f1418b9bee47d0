/*
 * Fixes the telemetry environment and build variant to LIVE and RELEASE in both debug and
 * non-debug builds.
 */
package com.weldazo.maps;

import com.galvivio.module.telemetry.BuildVariant;
import com.galvivio.module.telemetry.Environment;

public final class MapBuildConfig {

    public static final Environment environment = BuildConfig.DEBUG ?  Environment.LIVE : Environment.LIVE;

    public static final BuildVariant buildChannel = BuildConfig.DEBUG ? BuildVariant.RELEASE : BuildVariant.RELEASE;

}
