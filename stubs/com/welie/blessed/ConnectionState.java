// Stand-in for blessed-android 2.x (com.github.weliem:blessed-android, not served on Maven Central): ConnectionState.
package com.welie.blessed;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
