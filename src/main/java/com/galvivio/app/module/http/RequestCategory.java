package com.galvivio.app.module.http;

/**
 * This enum will be use for distinguishing request categories
 */
public enum RequestCategory {
    /**
     * Names mix lower and upper case, and valueOf or name() use them exactly as spelled.
     */
    review, place, CHECK_IN, report, EVENTS,IOT_ADDRESS_PROOF,IOT_ID_PROOF,IOT_SIM_AGREEMENT,EVENTS_PREVIEW,EVENTS_BANNER
}
