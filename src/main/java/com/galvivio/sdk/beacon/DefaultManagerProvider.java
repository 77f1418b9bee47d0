/*
 * Lazily created provider singleton that hands out the InTouchManagerImpl singleton.
 */
package com.galvivio.sdk.beacon;

import android.content.Context;

class DefaultManagerProvider extends TrackingManagerProvider {

    private static DefaultManagerProvider instance;

    public static DefaultManagerProvider getInstance() {
        if (instance == null) {
            instance = new DefaultManagerProvider();
        }
        return instance;
    }

    @Override
    IInTouchManager getManager(Context context) {
        // The context matters only on the first call; InTouchManagerImpl.getInstance ignores later
        // ones.
        return InTouchManagerImpl.getInstance(context);
    }
}
