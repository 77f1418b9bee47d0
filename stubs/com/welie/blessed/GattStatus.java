// Stand-in for blessed-android 2.x (not served on Maven Central): GattStatus, the result of a GATT operation.
package com.welie.blessed;

public enum GattStatus {
    SUCCESS,
    READ_NOT_PERMITTED,
    WRITE_NOT_PERMITTED,
    REQUEST_NOT_SUPPORTED,
    ERROR,
    FAILURE
}
