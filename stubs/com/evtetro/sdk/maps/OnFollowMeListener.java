// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the follow-me listener.
package com.evtetro.sdk.maps;

public interface OnFollowMeListener {
    void a(boolean following);
}
