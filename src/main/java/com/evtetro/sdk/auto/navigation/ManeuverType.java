/*
 * Named turn kinds, each carrying the lowercase string that ManeuverUtils compares incoming
 * maneuver text against.
 */
package com.evtetro.sdk.auto.navigation;

public enum ManeuverType {
  TYPE_NONE("none"),
  TYPE_U_TURN("uturn"),
  TYPE_SHARP_RIGHT("sharp right"),
  TYPE_RIGHT("right"),
  TYPE_SLIGHT_RIGHT("slight right"),
  TYPE_STRAIGHT("straight"),
  TYPE_SLIGHT_LEFT("slight left"),
  TYPE_LEFT("left"),
  TYPE_SHARP_LEFT("sharp left");
  public final String type;
  ManeuverType(String t){
    this.type=t;
  }
}
