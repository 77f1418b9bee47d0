package com.galvivio.app.base;

import android.content.Context;

import com.evtetro.sdk.maps.snapshotter.MapSnapshot;
import com.evtetro.sdk.maps.snapshotter.MapSnapshotter;

/**
 * A MapSnapshotter that does nothing with the snapshots handed to it.
 */
public class NoOpSnapshotter extends MapSnapshotter {
  /**
   * Context and options go unchanged to the superclass.
   */
  public NoOpSnapshotter(Context context, Options options) {
    super(context, options);
  }

  /**
   * The empty body discards every snapshot passed to handleSnapshot.
   */
  @Override
  protected void handleSnapshot(MapSnapshot snapshot) {
    // no-op
  }
}
