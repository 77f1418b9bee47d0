package com.galvivio.module.telemetry;

/**
 * Ordinals follow declaration order, so reordering changes any stored ordinal.
 */
public enum Environment2 {
    DEVELOPMENT,
    /**
     * User Acceptance Testing.
     */
    UAT,
    LIVE
}
