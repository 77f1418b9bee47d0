// Stand-in for the navigation SDK's text-instruction builder
// (com.evtetro.sdk.navigation.textinstructions.TextInstructions), not served anywhere.
package com.evtetro.sdk.navigation.textinstructions;

import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.evtetro.sdk.services.api.directions.models.StepManeuver;

/**
 * Stands in for the navigation SDK's text-instruction builder (reached as TextInstructions.getInstance().compile(step)): the
 * written instruction of a route step. The maneuver's own instruction is used when the route has
 * one; otherwise it is made from the maneuver type, its direction and the road name.
 */
public final class TextInstructions {
  private static final TextInstructions INSTANCE = new TextInstructions();

  public static TextInstructions getInstance() {
    return INSTANCE;
  }

  public String compile(LegStep step) {
    if (step == null) return "";
    StepManeuver maneuver = step.maneuver();
    if (maneuver != null && maneuver.instruction() != null && !maneuver.instruction().isEmpty()) {
      return maneuver.instruction();
    }
    String type = maneuver == null || maneuver.type() == null ? "continue" : maneuver.type();
    String modifier = maneuver == null ? null : maneuver.modifier();
    StringBuilder text = new StringBuilder();
    switch (type) {
      case "depart": text.append("Head"); break;
      case "arrive": text.append("You have arrived"); break;
      case "roundabout":
      case "rotary": text.append("Enter the roundabout"); break;
      default: text.append(Character.toUpperCase(type.charAt(0))).append(type.substring(1).replace('_', ' '));
    }
    if (modifier != null && !modifier.isEmpty() && !"arrive".equals(type)) text.append(' ').append(modifier);
    if (step.name() != null && !step.name().isEmpty()) text.append("arrive".equals(type) ? " at " : " on ").append(step.name());
    return text.toString();
  }
}
