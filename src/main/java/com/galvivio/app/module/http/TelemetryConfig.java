package com.galvivio.app.module.http;

import com.galvivio.module.telemetry.Environment;
import com.galvivio.module.telemetry.BuildVariant;

/**
 * Telemetry settings.
 */
public final class TelemetryConfig {

    /**
     * Telemetry environment.
     */
    public static final Environment environment = Environment.LIVE;
    /**
     * Telemetry build variant.
     */
    public static final BuildVariant buildVariant = BuildVariant.RELEASE;
}
