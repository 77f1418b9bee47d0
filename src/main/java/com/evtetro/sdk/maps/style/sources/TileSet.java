package com.evtetro.sdk.maps.style.sources;

/** A TileJSON description: version id, tile URL templates and zoom range. */
public class TileSet {
    private final String tilejson;
    private final String[] tiles;
    private float minZoom;
    private float maxZoom = 22;
    private String scheme;
    private double[] bounds;

    public TileSet(String tilejson, String... tiles) {
        this.tilejson = tilejson;
        this.tiles = tiles;
    }

    public String getTilejson() { return tilejson; }
    public String[] getTiles() { return tiles; }
    public float getMinZoom() { return minZoom; }
    public float getMaxZoom() { return maxZoom; }
    public void setMinZoom(float z) { minZoom = z; }
    public void setMaxZoom(float z) { maxZoom = z; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public String getScheme() { return scheme; }
    public void setBounds(double... bounds) { this.bounds = bounds; }
    public double[] getBounds() { return bounds; }
}
