package com.galvivio.app.base;

import com.evtetro.sdk.services.api.directions.models.LegStep;

/**
 * Turns a step's maneuver degree into one of seven fixed angles.
 */
public class LegStepAngles {
  // Sector-separation offset: 22.5 degrees
  public static final float kSectorSeparation = 45f / 2;
  /**
   * Returned when the incoming step has no maneuver degree.
   */
  public static final float kDefaultAngle = 180f;
  /**
   * Only inStep is read. With the 22.5 offset, 60 snaps to 45, 70 to 90, and 300 to 315.
   */
  public static float getManeuverAngle(LegStep inStep, LegStep outStep) {
    if (inStep.maneuver().degree() != null) {
      return snapToSector(inStep.maneuver().degree().floatValue(), kSectorSeparation);
    } else {
      return kDefaultAngle;
    }
  }

  /**
   * Quantizes an angle to one of the 45-degree steps from 45 to 315, with each step's upper
   * bound shifted by {@code sectorOffset}.
   *
   * @param angle        the angle of the step.
   * @param sectorOffset the offset to be applied.
   * @return the quantized angle.
   */
  private static int snapToSector(float angle, float sectorOffset) {
    // Bands are checked in rising order, so the first bound that is not exceeded wins. Values at
    // or below 0 give 45. Anything above 292.5, 360 included, gives 315.
    if (angle <= 45f + sectorOffset)
      return 45;
    else if (angle <= 90f + sectorOffset)
      return 90;
    else if (angle <= 135f + sectorOffset)
      return 135;
    else if (angle <= 180f + sectorOffset)
      return 180;
    else if (angle <= 225f + sectorOffset)
      return 225;
    else if (angle <= 270f + sectorOffset)
      return 270;
    else
      return 315;
  }
}
