// Stand-in for the map SDK's description of an optional map style layer group: its id and name.
package com.evtetro.sdk.maps;

public class MapStyle {
    private final String id;
    private final String name;

    public MapStyle(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }

    public String getName() { return name; }
}
