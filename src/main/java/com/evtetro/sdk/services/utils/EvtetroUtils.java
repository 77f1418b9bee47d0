package com.evtetro.sdk.services.utils;

import android.content.Context;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.RouteLeg;
import com.evtetro.sdk.turf.TurfMeasurement;
import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers of the service clients: the application context the SDK was started with and
 * the SDK version sent in the User-Agent header.
 */
public final class EvtetroUtils {

  private static final String SDK_VERSION = "3.0.1";

  private static Context sdkContext;

  private EvtetroUtils() {
  }

  public static void setSDKContext(Context context) {
    sdkContext = context == null ? null : context.getApplicationContext();
  }

  /** The application context, or null before the SDK is started. */
  public static Context getSDKContext() {
    return sdkContext;
  }

  /** The SDK version. */
  public static String getText() {
    return SDK_VERSION;
  }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  /** Where traffic holds the route up, and by how many whole minutes. */
  public static final class CongestionDelayInfo {
    public final Point point;
    public final int delayDuration;

    CongestionDelayInfo(Point point, int delayDuration) {
      this.point = point;
      this.delayDuration = delayDuration;
    }
  }

  /**
   * One entry per run of "heavy" or "severe" segments of the route's congestion annotation, at
   * the run's first point. A run's delay is its length at the route's mean speed, once more for
   * heavy traffic (half speed) and three times more for severe (quarter speed). Runs starting
   * within minGapMeters of from or of the previous entry, and delays under minDelayMinutes, are
   * left out.
   */
  public static List<CongestionDelayInfo> getCongestionDelayInfoFromRoute(DirectionsRoute route, Point from,
      double minGapMeters, int minDelayMinutes) {
    List<CongestionDelayInfo> result = new ArrayList<>();
    List<String> congestion = new ArrayList<>();
    for (RouteLeg leg : route.legs()) {
      if (leg.annotation() != null && leg.annotation().congestion() != null) {
        congestion.addAll(leg.annotation().congestion());
      }
    }
    List<Point> points = route.coordinates();
    double speed = route.distance() / route.duration();
    Point last = from;
    int i = 0;
    while (i < congestion.size() && i + 1 < points.size()) {
      if (!"heavy".equals(congestion.get(i)) && !"severe".equals(congestion.get(i))) {
        i++;
        continue;
      }
      Point start = points.get(i);
      double delaySeconds = 0;
      while (i < congestion.size() && i + 1 < points.size()
          && ("heavy".equals(congestion.get(i)) || "severe".equals(congestion.get(i)))) {
        double f = "severe".equals(congestion.get(i)) ? 3 : 1;
        delaySeconds += TurfMeasurement.distance(points.get(i), points.get(i + 1), "meters") / speed * f;
        i++;
      }
      int minutes = (int) Math.round(delaySeconds / 60);
      if (minutes >= minDelayMinutes && TurfMeasurement.distance(last, start, "meters") >= minGapMeters) {
        result.add(new CongestionDelayInfo(start, minutes));
        last = start;
      }
    }
    return result;
  }
}
