/*
 * Returns the shared DefaultManagerProvider singleton used by BeaconManager's provider field.
 */
package com.galvivio.sdk.beacon;

class ManagerFactory {

    static DefaultManagerProvider createProvider() {
        DefaultManagerProvider instance = DefaultManagerProvider.getInstance();
        return instance;
    }

}
