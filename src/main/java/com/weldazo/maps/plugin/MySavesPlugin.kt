/*
 * Shows saved places as symbols on the map from one GeoJSON source, using a base layer that picks
 * an icon by list name and a second layer for selected items. Map and style access goes through
 * getMapAsync and getStyle callbacks, so the work is queued rather than run inline. savedItems
 * keeps the last list given, so it can be redrawn after a style reload or when the layers are
 * shown again. A style-load listener rebuilds the source and layers, while setVisible and
 * setNavigationStarted either rebuild them or apply visibility again.
 */
package com.weldazo.maps.plugin

import com.galvivio.app.module.http.model.allitem.ListItem
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.style.sources.Source

class MySavesPlugin(private val mapView: MapView) {
    /**
     * Ids of the layers this plugin controls; resetLayers clears it and the layer setup refills
     * it, base layer first.
     */
    private var layerIds: ArrayList<String> = ArrayList()
    private var enabled = false
    private var visible = false
    private var selectedIndex = -1
    private var satellite = false
    private var navigationStarted = false
    // the items drawn, put back on a new style
    private var savedItems: List<ListItem?> = ArrayList()

    private fun setLayersVisible(isVisible: Boolean, style: Style) {
        // Visibility is left unchanged while the style is still loading.
        if (!style.isFullyLoaded()) {
            return
        }

        val layers = style.getLayers()
        if (layers.isNotEmpty()) {
            for (layer in layers) {
                if (layerIds.contains(layer.getId())) {
                    // The saved items are hidden while a navigation runs.
                    layer.setProperties(PropertyFactory.visibility(if (isVisible && !navigationStarted) "visible" else "none"))
                }
            }
        }
    }

    /**
     * Every entry must be non-null, because updateSaves dereferences each one with !!; an empty
     * list empties the source.
     */
    fun updateSavedItems(listItems: List<ListItem?>) {
        savedItems = listItems
        mapView.getMapAsync { map -> updateSavesOnMap(listItems, map) }
    }

    private  fun updateSavesOnMap(listItems: List<ListItem?>, map: EvtetroMap) {
        map.getStyle { style ->
            updateSaves(listItems, style)
        }

    }

    private fun updateSaves(listItems: List<ListItem?>, style: Style) {
        val features = ArrayList<Feature>()


        for (item in listItems) {
            val feature = Feature.fromGeometry(
                Point.fromLngLat(
                    item!!.longitude, item.latitude
                )
            )
            feature.addStringProperty("property-my-saves-list-name", item.listName)
            feature.addStringProperty("property-my-saves-place-name", item.placeName)
            // The eLoc is stored under the place-id key; latitude and longitude are also kept as
            // strings beside the point geometry.
            feature.addStringProperty("property-my-saves-place-id", item.eLoc)
            feature.addStringProperty("property-my-saves-lat", item.latitude.toString())
            feature.addStringProperty("property-my-saves-lng", item.longitude.toString())
            // Every feature starts unselected, and the selected layer's filter reads this flag.
            feature.addBooleanProperty("property-my-saves-icon-selected", false)
            features.add(feature)
        }
        // When the style lacks the source, the features are dropped; savedItems still holds them
        // for the next redraw.
        val source: Source? = style.getSource("my-saves-layer")
        if (source != null) {
            (source as GeoJsonSource).setGeoJson(FeatureCollection.fromFeatures(features))
        }
    }

    /**
     * Acts only on a change; turning on also redraws savedItems, which may still be the empty
     * default.
     */
    fun setVisible(visible: Boolean) {
        if (visible != this.visible) {
            this.visible = visible
            requestStyleUpdate()
            if (visible) updateSavedItems(savedItems)
        }
    }

    fun getVisible(): Boolean {
        return visible
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setSatelliteMode(satellite: Boolean) {
        this.satellite = satellite
    }

    /**
     * A change applies visibility again, so starting navigation hides the saves even while visible
     * is true.
     */
    fun setNavigationStarted(started: Boolean) {
        if (started != navigationStarted) {
            navigationStarted = started
            requestStyleUpdate()
        }
    }

    /**
     * Empties the whole source, so every drawn save disappears, while savedItems is kept for the
     * next redraw.
     */
    fun resetSelection() {
        selectedIndex = -1
        mapView.getMapAsync { map -> clearSavesOnMap(map) }
    }

    private fun requestStyleUpdate() {
        mapView.getMapAsync { map ->
            map.getStyle { style ->
                // Layers are rebuilt when the source is missing from the current style
                if (style.getSource("my-saves-layer") == null) {
                    resetLayers()
                } else {
                    setLayersVisible(visible, style)
                }
            }
        }
    }

    /**
     * Ids are cleared first, so repeated resets do not duplicate them; the source request is
     * queued before the layer request, since both layers name that source.
     */
    private fun resetLayers() {
        layerIds.clear()
        scheduleSourceSetup()
        scheduleLayerSetup()
    }

    private fun scheduleLayerSetup() {
        mapView.getMapAsync { map ->
            map.getStyle { style ->
                addLayersToStyle(style)
            }
        }
    }

    private fun addLayersToStyle(style: Style) {
        addBaseLayer(style)
        // Must follow addBaseLayer, because addSelectedLayer places its layer below lastLayerId,
        // which is then the base layer's id; with an empty list the lookup throws.
        addSelectedLayer(style)
    }

    private fun addSelectedLayer(style: Style) {
        if (style.getLayer("my-saves-layer-selected") == null) {
            val selectedLayer =
                SymbolLayer("my-saves-layer-selected", "my-saves-layer")
            selectedLayer.withProperties(
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconAnchor("bottom")
            )

            // Shows only features whose boolean selected property is true.
            selectedLayer.withFilter(Expression.get("property-my-saves-icon-selected"))

            style.addLayerBelow(selectedLayer, lastLayerId())
        }

        // Recorded even when the layer already existed, so setLayersVisible still controls it.
        layerIds.add("my-saves-layer-selected")
    }

    private fun addBaseLayer(style: Style) {
        // Add layer if needed
        if (style.getLayer("my-saves-layer-base") == null) {
            val baseLayer =
               SymbolLayer("my-saves-layer-base", "my-saves-layer")
                baseLayer.withProperties(
                    PropertyFactory.iconImage(
                        buildIconExpression()
                    ),
                    PropertyFactory.iconAllowOverlap(false)
                )

            // Added on top of all current layers.
            style.addLayer(baseLayer)
        }
        layerIds.add("my-saves-layer-base")

    }

    /**
     * Picks the icon by list name: "Favourites" gives the favourite icon, "Point On Map" gives the
     * point-on-map icon, and any other name gives the user-list icon.
     */
    private fun buildIconExpression(): Expression {
        return Expression.match(
            Expression.get("property-my-saves-list-name"),
            Expression.literal("my-saves-icon-user-list"),
            Expression.stop(
                "Favourites",
                Expression.literal("my-saves-icon-favourite")
            ),
            Expression.stop(
                "Point On Map",
                Expression.literal("my-saves-icon-point-on-map")
            )
        )
    }

    private fun scheduleSourceSetup() {
        mapView.getMapAsync { map -> map.getStyle { style -> addSavesSource(style) } }
    }

    private fun clearSaves(style: Style) {
        val source: Source? = style.getSource("my-saves-layer")
        if (source != null) {
            (source as GeoJsonSource).setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
        }
    }

    private fun clearSavesOnMap(map: EvtetroMap) {
        map.getStyle { style ->
            clearSaves(style)
        }
    }

    private fun addSavesSource(style: Style) {
        if (style.getSource("my-saves-layer") == null) {
            style.addSource(GeoJsonSource("my-saves-layer"))
        }
    }


    private fun lastLayerId(): String {
        return layerIds[layerIds.size - 1]
    }

    /**
     * A newly loaded style has none of the plugin's source or layers, so they are rebuilt and, if
     * the plugin is visible, the saved items are redrawn.
     */
    private fun onMapLoaded() {
        resetLayers()
        if (visible) updateSavedItems(savedItems)
    }

    init {
        // Builds the source and layers on whatever style the map has when the queued callbacks
        // run.
        resetLayers()
        mapView.addOnDidFinishLoadingStyleListener(object : MapView.OnDidFinishLoadingStyleListener {
            override fun onDidFinishLoadingStyle() {
                onMapLoaded()
            }
        })
    }
}
