package com.evtetro.sdk.maps.style.sources;

/** Raster tiles described by a tile set or URL. */
public class RasterSource extends Source {
    private final Object tiles;

    public RasterSource(String id, TileSet tileSet) {
        super(id);
        this.tiles = tileSet;
    }

    public RasterSource(String id, TileSet tileSet, int tileSize) {
        this(id, tileSet);
    }

    public RasterSource(String id, String uri) {
        super(id);
        this.tiles = uri;
    }

    public Object getTiles() { return tiles; }
}
