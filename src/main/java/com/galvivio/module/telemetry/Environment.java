package com.galvivio.module.telemetry;

/**
 * Ordinals follow declaration order, so reordering changes any stored ordinal.
 */
public enum Environment {
    DEVELOPMENT,
    /**
     * User Acceptance Testing.
     */
    UAT,
    LIVE
}
