// Stand-in for the map SDK's car traffic plugin (no traffic tiles are drawn here): it keeps whether
// traffic is shown.
package com.evtetro.sdk.maps;

public class TrafficPlugin {
    boolean enabled;

    public TrafficPlugin(EvtetroMap map, com.evtetro.sdk.maps.renderer.MapRenderer renderer) {}

    /** Shows or hides traffic. */
    public void J(boolean enabled) { this.enabled = enabled; }

    /** Camera changed: traffic would be refreshed for the new view. */
    public void H() {}

    /** Style loaded: traffic layers would be added again. */
    public void F() {}
}
