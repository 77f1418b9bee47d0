/*
 * Holds the NavigationApplication given to its constructor in a private field.
 */
package com.evtetro.sdk.navigation;

public class ApplicationHolder {
    private NavigationApplication application;

    public ApplicationHolder(NavigationApplication application) {
        this.application = application;
    }
}
