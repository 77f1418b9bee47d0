/*
 * Two-outcome callback: onSuccess or onFailure, neither carrying any data.
 */
package com.weldazo.maps.ui.activities;

public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
