// Stand-in for the map SDK's network state listener (com.evtetro.sdk.maps.net), a binary SDK type not available.
package com.evtetro.sdk.maps.net;

public interface ConnectivityListener {
    void onNetworkStateChanged(boolean connected);
}
