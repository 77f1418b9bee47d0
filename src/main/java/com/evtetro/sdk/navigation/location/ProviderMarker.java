/*
 * Empty final class with no members, serving only as a named type.
 */
package com.evtetro.sdk.navigation.location;

public final class ProviderMarker {
}
