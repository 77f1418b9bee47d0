/*
 * Holds shared API constants: a base URL, two precision values, and a user-agent header string.
 */
package com.evtetro.sdk.services.utils;

import java.util.Locale;

public final class Constants
{

    //API
    public static final String BASE_API_URL = "https://apis.galvivio.com/advancedmaps/v1/";
    public static final int PRECISION_5 = 5;
    public static final int PRECISION_6 = 6;
    /**
     * Locale.US keeps the header text independent of the device locale.
     */
    public static final String HEADER_USER_AGENT = String.format(Locale.US, "GalviVioJava(%s)", "3.0.1");

    private Constants()
    {
        // No instances
    }

}
