/*
 * Three build variants, from DEBUG through PRE_RELEASE to RELEASE.
 */
package com.galvivio.module.telemetry;

public enum BuildVariant {
    DEBUG, PRE_RELEASE, RELEASE
}
