/*
 * Single-method contract for objects that can be asked to refresh.
 */
package com.weldazo.devices.util;

public interface Refreshable {
  public void refresh();
}
