/*
 * Receives the outcome of an update check: a parsed Update, or failure.
 */
package com.weldazo.maps.updatechecker;

public interface UpdateCallback {
  void onFailure();

  void onResult(Update update);
}
