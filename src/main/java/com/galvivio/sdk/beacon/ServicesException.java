/*
 * Unchecked exception type that adds no fields, messages or constructors.
 */
package com.galvivio.sdk.beacon;

public class ServicesException extends RuntimeException {
}
