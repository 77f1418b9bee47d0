package com.weldazo.devices.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Utility class to handle how often a task can be carried out.
 * @param <KEY> a key to run the rate limiter on (e.g. tasks with the same key will be rate limited)
 */

public class RateLimiter<KEY> {
  private final long intervalMillis;
  private androidx.collection.ArrayMap<KEY, Long> timestamps = new androidx.collection.ArrayMap<>();

  /**
   * The timeout is converted once, e.g. 10 seconds becomes 10000 ms.
   */
  public RateLimiter(int timeout, TimeUnit timeUnit) {
    this.intervalMillis = timeUnit.toMillis(timeout);
  }

  /**
   * Guard task execution.
   */
  public synchronized boolean tryAcquire(KEY key) {
    // The first call for a key always passes.
    Long lastFetched = timestamps.get(key);
    long now = now();

    if (lastFetched == null) {
      timestamps.put(key, now);
      return true;
    }
    // Strictly more than the interval must pass: with a stamp at 1000 and 10000 ms, 11000 fails
    // and 11001 passes.
    if (now - lastFetched > intervalMillis) {
      timestamps.put(key, now);
      return true;
    }
    return false;
  }

  /**
   * Monotonic and unaffected by clock changes, but it stops during deep sleep.
   */
  private long now() {
    return SystemClock.uptimeMillis();
  }

  /**
   * Forgets the key so its next tryAcquire passes at once.
   */
  public synchronized void remove(KEY alarmId) {
    timestamps.remove(alarmId);
  }


}
