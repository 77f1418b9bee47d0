/*
 * Abstract source of the IInTouchManager that BeaconManager calls for a context.
 */
package com.galvivio.sdk.beacon;

import android.content.Context;

abstract class TrackingManagerProvider {

    abstract IInTouchManager getManager(Context context);

}
