/*
 * Singleton that fans tracking start, stop and error events out to registered listeners;
 * GalviVioBeacon fires the start and stop events. The copy-on-write set lets a listener add or
 * remove listeners during a notify loop without ConcurrentModificationException, and a listener
 * added twice is notified once.
 */
package com.weldazo.beacon;

import com.weldazo.beacon.utils.TrackingError;

import java.util.concurrent.CopyOnWriteArraySet;

public class TrackingStateObserver {


    public interface OnTrackingStateChangeListener {
        void onTrackingStart();

        void onTrackingStop();

        void onError(TrackingError error);
    }

    private final CopyOnWriteArraySet<OnTrackingStateChangeListener> listeners = new CopyOnWriteArraySet<>();
    private static TrackingStateObserver instance;

    public static TrackingStateObserver getInstance() {
        if (instance == null) {
            instance = new TrackingStateObserver();
        }
        return instance;
    }

    public void addListener(OnTrackingStateChangeListener listener) {
        // Null listeners are ignored on both add and remove.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnTrackingStateChangeListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void notifyError(TrackingError error) {
        // A listener that throws ends the loop, so listeners later in iteration order miss that
        // event.
        for (OnTrackingStateChangeListener lis : listeners) {
            lis.onError(error);
        }
    }

    public void notifyTrackingStopped() {
        for (OnTrackingStateChangeListener lis : listeners) {
            lis.onTrackingStop();
        }
    }

    public void notifyTrackingStarted() {
        for (OnTrackingStateChangeListener lis : listeners) {
            lis.onTrackingStart();
        }
    }

}
