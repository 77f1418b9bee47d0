// Stand-in for blessed-android 2.x (not served on Maven Central): HciStatus, why a connection ended or failed.
package com.welie.blessed;

public enum HciStatus {
    SUCCESS,
    PAGE_TIMEOUT,
    CONNECTION_TIMEOUT,
    REMOTE_USER_TERMINATED_CONNECTION,
    CONNECTION_TERMINATED_BY_LOCAL_HOST,
    ERROR
}
