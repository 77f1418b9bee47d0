/*
 * Formats by casting to int, which truncates toward zero, so 7.9 shows as 7.
 */
package com.weldazo.devices.util.customview.circularprogress;

public final class DefaultValueFormatter
  implements CircularProgressIndicator.ValueFormatter {

  @Override
  public String format(double value) {
    return String.valueOf((int) value);
  }
}
