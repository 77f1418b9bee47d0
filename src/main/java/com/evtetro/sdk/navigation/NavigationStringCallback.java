/*
 * Declares a package-private Callback2 of String with no members of its own.
 */
package com.evtetro.sdk.navigation;

class NavigationStringCallback implements Callback2<String> {
}
