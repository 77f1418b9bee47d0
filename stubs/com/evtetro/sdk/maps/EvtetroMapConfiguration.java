// Stand-in for the map SDK's global configuration: switches the app sets.
package com.evtetro.sdk.maps;

public final class EvtetroMapConfiguration {
    private static final EvtetroMapConfiguration INSTANCE = new EvtetroMapConfiguration();
    private boolean developerShowingSplash;

    public static EvtetroMapConfiguration getInstance() { return INSTANCE; }

    public void setDeveloperShowingSplash(boolean showing) { developerShowingSplash = showing; }

    public boolean isDeveloperShowingSplash() { return developerShowingSplash; }
}
