package com.weldazo.maps.ui.navigation;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A custom click listener that allows multiple listeners to be notified of click events.
 */
public class MultiClickListener implements View.OnClickListener {

  /**
   * A HashSet, so adding the same instance twice still gives one call per click, and the call
   * order is not defined.
   */
  private Set<View.OnClickListener> listeners = new HashSet<>();

  MultiClickListener() {}

  /**
   * Adds a click listener to the set.
   *
   * @param listener The OnClickListener to be added.
   */
  void addListener(View.OnClickListener listener) {
    listeners.add(listener);
  }

  /**
   * Removes all click listeners from the set.
   */
  void clearListeners() {
    listeners.clear();
  }

  /**
   * Notifies all registered listeners of a click event.
   *
   * @param v The view that was clicked.
   */
  @Override
  public void onClick(View v) {
    // Adding or clearing listeners from inside a callback changes the set during iteration, which
    // makes the HashSet iterator throw.
    for (View.OnClickListener listener : listeners) {
      listener.onClick(v);
    }
  }
}
