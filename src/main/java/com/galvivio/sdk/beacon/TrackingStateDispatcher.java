/*
 * Passes tracking errors, starts and stops to every registered listener through one lazily created
 * shared instance. Listeners sit in a copy-on-write set, so adding one twice keeps a single entry,
 * and each notify loop walks a snapshot that adds or removes made during the loop do not change.
 * Null listeners are ignored on add and remove.
 */
package com.galvivio.sdk.beacon;

import com.galvivio.sdk.beacon.utils.CodeLabel;

import java.util.concurrent.CopyOnWriteArraySet;

public class TrackingStateDispatcher {
    private static TrackingStateDispatcher instance;
    private final CopyOnWriteArraySet<TrackingStateListener> listeners = new CopyOnWriteArraySet<>();

    public static TrackingStateDispatcher getInstance() {
        if (instance == null) {
            instance = new TrackingStateDispatcher();
        }
        return instance;
    }

    public void notifyError(CodeLabel error) {
        for (TrackingStateListener listener : listeners) {
            listener.onError(error);
        }
    }

    public void notifyStarted() {
        for (TrackingStateListener listener : listeners) {
            listener.onStarted();
        }
    }

    public void notifyStopped() {
        for (TrackingStateListener listener : listeners) {
            listener.onStopped();
        }
    }

    public void addListener(TrackingStateListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(TrackingStateListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public interface TrackingStateListener {
        void onError(CodeLabel error);

        void onStarted();

        void onStopped();
    }
}
