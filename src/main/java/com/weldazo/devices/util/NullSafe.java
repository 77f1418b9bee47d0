/*
 * Null-tolerant equality: two nulls are equal, null never equals non-null, otherwise a.equals(b)
 * decides.
 */
package com.weldazo.devices.util;

public class NullSafe {

  public static boolean objectsEqual(Object a, Object b) {
    if (a == null) {
      return b == null;
    }
    if (b == null) {
      return false;
    }
    return a.equals(b);
  }
}
