/*
 * Null-safe format checks for email and phone strings.
 */
package com.weldazo.devices.util;

import android.util.Patterns;

public class Validators {
  public static boolean isValidEmail(String target) {
    return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
  }

  public static boolean isValidPhone(String target) {
    // A phone passes only if it matches Patterns.PHONE and is exactly 10 characters long.
    return target != null
      && Patterns.PHONE.matcher(target).matches()
      && target.length() == 10;
  }
}
