/*
 * Passes the value to String.format with the stored pattern, which must accept one double; %.1f
 * turns 7 into 7.0.
 */
package com.weldazo.devices.util.customview.circularprogress;

public final class PatternValueFormatter
  implements CircularProgressIndicator.ValueFormatter {

  private String pattern;
  public PatternValueFormatter(String pattern) {
    this.pattern = pattern;
  }

  @Override
  public String format(double value) {
    return String.format(pattern, value);
  }
}
