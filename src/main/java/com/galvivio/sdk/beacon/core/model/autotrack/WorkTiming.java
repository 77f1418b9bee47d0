package com.galvivio.sdk.beacon.core.model.autotrack;

import androidx.annotation.Keep;

/**
 * A time of day at which automatic tracking starts or ends (part of AutoTrackingConfig).
 */
@Keep
public class WorkTiming {
}
