/*
 * Static helpers that turn route data into Android Auto navigation values. Turn strings are
 * matched against ManeuverType's texts to pick a maneuver code or a drawable, and numeric turn
 * types are mapped to codes and then to drawables. createManeuver and createRoundaboutManeuver
 * wrap a chosen code and icon in a Maneuver, and the time helpers build arrival times with their
 * zone.
 */
package com.evtetro.sdk.auto.navigation;

import android.graphics.Color;

import androidx.car.app.CarContext;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.navigation.model.Maneuver;
import androidx.core.graphics.drawable.IconCompat;

import com.evtetro.maps.auto.DrawableIds;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ManeuverUtils {


  /**
   * Tints with white for both the light and dark variants, so the icon looks the same on either
   * car theme.
   */
  public static CarIcon createCarIcon(CarContext ctx, int iconResId) {
    IconCompat icon = IconCompat.createWithResource(ctx, iconResId);
    return new CarIcon.Builder(icon).setTint(CarColor.createCustom(Color.WHITE, Color.WHITE)).build();
  }

  public static DateTimeWithZone nowPlusSeconds(int seconds) {
    // Starts from a fresh calendar at the current time in the default zone; a negative count moves
    // the time backwards.
    GregorianCalendar cal = (GregorianCalendar) new GregorianCalendar().clone();
    cal.add(Calendar.SECOND, seconds);
    return toDateTimeWithZone(cal);
  }

  public static DateTimeWithZone toDateTimeWithZone(GregorianCalendar cal) {
    Date date = cal.getTime();
    TimeZone timeZone = cal.getTimeZone();

    // Takes the zone offset at this exact instant, so daylight saving is included; for example,
    // 3,600,000 ms becomes 3,600 seconds.
    long timeZoneOffsetSeconds = TimeUnit.MILLISECONDS.toSeconds(timeZone.getOffset(date.getTime()));
    // The short zone name is chosen for the same instant, so its daylight or standard form matches
    // the offset above.
    return DateTimeWithZone.create(date.getTime(), (int) timeZoneOffsetSeconds,
        timeZone.getDisplayName(timeZone.inDaylightTime(date), TimeZone.SHORT));
  }

  /**
   * Compares with equals on the given string, so a null argument throws NullPointerException
   * before any branch is chosen.
   */
  public static int getTurnIconResource(String turnIconString) {
    // Map the turn icon string to the appropriate drawable resource ID.
    if (turnIconString.equals(ManeuverType.TYPE_U_TURN.type)) {
      return DrawableIds.ic_maneuver_turn_180_left_driving_side;
    } else if (turnIconString.equals(ManeuverType.TYPE_SHARP_RIGHT.type)) {
      return DrawableIds.ic_maneuver_turn_75;
    } else if (turnIconString.equals(ManeuverType.TYPE_RIGHT.type)) {
      // "right" and "slight right" share one drawable, and the same holds for "left" and "slight
      // left".
      return DrawableIds.ic_maneuver_turn_30;
    } else if (turnIconString.equals(ManeuverType.TYPE_SLIGHT_RIGHT.type)) {
      return DrawableIds.ic_maneuver_turn_30;
    } else if (turnIconString.equals(ManeuverType.TYPE_STRAIGHT.type)) {
      return DrawableIds.ic_maneuver_turn_0;
    } else if (turnIconString.equals(ManeuverType.TYPE_SLIGHT_LEFT.type)) {
      return DrawableIds.ic_maneuver_turn_30_left;
    } else if (turnIconString.equals(ManeuverType.TYPE_SHARP_LEFT.type)) {
      return DrawableIds.ic_maneuver_turn_75_left;
    } else if (turnIconString.equals(ManeuverType.TYPE_LEFT.type)) {
      return DrawableIds.ic_maneuver_turn_30_left;
    } else {
      // "none", any unlisted text and any case mismatch such as "Right" all get the straight-ahead
      // drawable.
      return DrawableIds.ic_maneuver_turn_0;
    }
  }

  // Maps a maneuver type string to a car app maneuver type code.
  public static int getManeuverCode(String maneuverType){
    // Tracing one case: "sharp right" skips the first two checks and returns 8. Each code returned
    // here is also accepted by getManeuverIconId.
    if (maneuverType.equals(ManeuverType.TYPE_NONE.type)) {
      return 1;
    } else if (maneuverType.equals(ManeuverType.TYPE_U_TURN.type)) {
      return 10;
    } else if (maneuverType.equals(ManeuverType.TYPE_SHARP_RIGHT.type)) {
      return 8;
    } else if (maneuverType.equals(ManeuverType.TYPE_RIGHT.type)) {
      return 6;
    } else if (maneuverType.equals(ManeuverType.TYPE_SLIGHT_RIGHT.type)) {
      return 4;
    } else if (maneuverType.equals(ManeuverType.TYPE_STRAIGHT.type)) {
      return 2;
    } else if (maneuverType.equals(ManeuverType.TYPE_SLIGHT_LEFT.type)) {
      return 3;
    } else if (maneuverType.equals(ManeuverType.TYPE_SHARP_LEFT.type)) {
      return 7;
    } else if (maneuverType.equals(ManeuverType.TYPE_LEFT.type)) {
      return 5;
    } else {
      // Unknown text gets the same code as "straight", so it never fails.
      return 2;
    }
  }

  /**
   * The type code goes straight into the Maneuver builder, and the icon comes from createCarIcon,
   * so it is tinted white.
   */
  public static Maneuver createManeuver(CarContext carContext, int type, int resId) {
    CarIcon carIcon = createCarIcon(carContext, resId);
    return new Maneuver.Builder(type).setIcon(carIcon).build();
  }

  /**
   * The int angle widens to float for icon selection, while the same value is also stored on the
   * Maneuver as its exit angle.
   */
  public static Maneuver createRoundaboutManeuver(CarContext carContext, int type, int exitNumber, int exitAngle) {
    CarIcon carIcon = createRoundaboutIcon(carContext, exitAngle);
    return new Maneuver.Builder(type).setIcon(carIcon).setRoundaboutExitNumber(exitNumber).setRoundaboutExitAngle(exitAngle).build();
  }

  /**
   * Splits angles into 45-degree bands with inclusive upper bounds; for example, 100 is above 90
   * and at most 135, so it gets the slight-right drawable.
   */
  public static CarIcon createRoundaboutIcon(CarContext carContext, float exitAngle) {
    // Load your custom icons based on the exit angle
    int resId = DrawableIds.ic_maneuver_roundabout_sharp_left_left_driving_side;
    // Angles of zero or below also fall into this first band.
    if(exitAngle<=45){
      resId = DrawableIds.ic_maneuver_roundabout_sharp_right_left_driving_side;
    } else if(exitAngle<=90){
      resId = DrawableIds.ic_maneuver_roundabout_right_left_driving_side;
    } else if(exitAngle<=135){
      resId = DrawableIds.ic_maneuver_roundabout_slight_right_left_driving_side;
    } else if(exitAngle<=180){
      resId = DrawableIds.ic_maneuver_roundabout_straight_left_driving_side;
    } else if(exitAngle<=225){
      resId = DrawableIds.ic_maneuver_roundabout_slight_left_left_driving_side;
    } else if(exitAngle<=270){
      resId = DrawableIds.ic_maneuver_roundabout_left_left_driving_side;
    } else if(exitAngle<=360){
      // Any angle above 360 matches no band and keeps the initial value set before the checks.
      resId = DrawableIds.ic_maneuver_roundabout;
    }

    return new CarIcon.Builder(IconCompat.createWithResource(carContext, resId)).setTint(CarColor.createCustom(Color.WHITE, Color.WHITE)).build();
  }

  // Function to map maneuver type to icon resource ID
  public static int getManeuverIconId(int maneuverType) {
    int maneuverIconId;
    // Several codes share one drawable; for example, 3, 5 and 13 all give the 30-degree left turn.
    switch (maneuverType) {
      case 0:
      case 1:
      case 2:
      case 36:
      case 37:
      case 38:
      case 43:
      case 44:
      case 45:
      case 46:
        maneuverIconId = DrawableIds.ic_maneuver_turn_0;
        break;
      case 3:
      case 5:
      case 13:
        maneuverIconId = DrawableIds.ic_maneuver_turn_30_left;
        break;
      case 4:
      case 6:
        maneuverIconId = DrawableIds.ic_maneuver_turn_30;
        break;
      case 7:
      case 15:
        maneuverIconId = DrawableIds.ic_maneuver_turn_45_left;
        break;
      case 8:
      case 16:
        maneuverIconId = DrawableIds.ic_maneuver_turn_45;
        break;
      case 9:
      case 17:
        maneuverIconId = DrawableIds.ic_maneuver_turn_75_left;
        break;
      case 10:
        maneuverIconId = DrawableIds.ic_maneuver_turn_75;
        break;
      case 11:
      case 19:
        maneuverIconId = DrawableIds.ic_maneuver_turn_180;
        break;
      case 12:
      case 20:
        maneuverIconId = DrawableIds.ic_maneuver_turn_180_left_driving_side;
        break;
      case 21:
        maneuverIconId = DrawableIds.ic_maneuver_off_ramp_slight_left;
        break;
      case 22:
        maneuverIconId = DrawableIds.ic_maneuver_off_ramp_slight_right;
        break;
      case 23:
        maneuverIconId = DrawableIds.ic_maneuver_off_ramp_left;
        break;
      case 24:
        maneuverIconId = DrawableIds.ic_maneuver_off_ramp_right;
        break;
      case 25:
        maneuverIconId = DrawableIds.ic_maneuver_fork_left;
        break;
      case 26:
        maneuverIconId = DrawableIds.ic_maneuver_fork_right;
        break;
      case 28:
        maneuverIconId = DrawableIds.ic_maneuver_merge_right;
        break;
      case 29:
        maneuverIconId = DrawableIds.ic_maneuver_merge_left;
        break;
      case 32:
      case 33:
        maneuverIconId = DrawableIds.ic_maneuver_roundabout_sharp_left;
        break;
      case 39:
      case 40:
        maneuverIconId = DrawableIds.ic_maneuver_arrive;
        break;
      case 41:
        maneuverIconId = DrawableIds.ic_maneuver_arrive_left;
        break;
      case 42:
        maneuverIconId = DrawableIds.ic_maneuver_arrive_right;
        break;
      // Codes with no case, such as 14 or 27, throw instead of returning a default. Every value
      // returned by getManeuverCode or getManeuverCodeForTurnType has a case here, so chaining
      // either one into this method does not reach this branch.
      default:
        throw new IllegalStateException("Unexpected maneuver type: " + maneuverType);
    }
    return maneuverIconId;
  }

  // Maps a navigation turn type to a car app maneuver type code.
  public static int getManeuverCodeForTurnType(int turnType) {
    Timber.d("turnType:"+turnType);
    // Several turn types collapse to one code; for example, 0, 11, 13, 34 and 35 all return 7.
    switch (turnType) {
      case 0:
      case 11:
      case 13:
      case 34:
      case 35:
        return 7;
      case 1:
        return 9;
      case 2:
        return 5;
      case 3:
      case 12:
      case 14:
        return 8;
      case 4:
        return 10;
      case 5:
        return 6;
      case 6:
        return 11;
      case 7:
      case 21:
        return 36;
      case 8:
        return 39;
      case 9:
      case 19:
        return 3;
      case 10:
      case 20:
        return 4;
      case 15:
        return 25;
      case 16:
        return 26;
      case 41:
        return 12;
      case 68:
      case 69:
      case 72:
        return 33;
      default:
        // Unlisted turn types return 0, which getManeuverIconId maps to the straight-ahead
        // drawable.
        return 0;
    }
  }
}
