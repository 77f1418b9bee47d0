/*
 * Start and stop contract for satellite status sources that report through a GpsStatusListener.
 */
package com.evtetro.sdk.navigation.location;

public interface LocationProvider {

    public void stop();

    public void start(GpsStatusListener listener);
}
