package com.weldazo.devices.util;

/**
 * Binding variable type of the generated layouts; the layouts call none of its members.
 */
public class DateTimeUtils {
}
