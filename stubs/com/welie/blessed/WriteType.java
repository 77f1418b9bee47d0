// Stand-in for blessed-android 2.x (not served on Maven Central): WriteType.
package com.welie.blessed;

public enum WriteType {
    WITH_RESPONSE,
    WITHOUT_RESPONSE,
    SIGNED
}
