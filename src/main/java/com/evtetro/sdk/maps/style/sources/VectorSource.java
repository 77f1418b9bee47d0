package com.evtetro.sdk.maps.style.sources;

/** Vector tiles described by a tile set or URL. */
public class VectorSource extends Source {
    private final Object tiles;

    public VectorSource(String id, TileSet tileSet) {
        super(id);
        this.tiles = tileSet;
    }

    public VectorSource(String id, String uri) {
        super(id);
        this.tiles = uri;
    }

    public Object getTiles() { return tiles; }
}
