/*
 * An empty final class with no fields, methods or declared constructors.
 */
package com.evtetro.sdk.maps;

public final class MapsPlaceholder {
}
