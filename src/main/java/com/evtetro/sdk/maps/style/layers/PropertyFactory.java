package com.evtetro.sdk.maps.style.layers;

/**
 * Makes layer property values, each under its style property's name. Where the property a short
 * name stands for is not evident from its callers, the value is kept under the short name itself.
 */
public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static <T> PropertyValue<T> visibility(T v) { return new PropertyValue<>("visibility", v); }
    public static <T> PropertyValue<T> lineColor(T v) { return new PropertyValue<>("line-color", v); }
    public static <T> PropertyValue<T> lineWidth(T v) { return new PropertyValue<>("line-width", v); }
    public static <T> PropertyValue<T> lineOpacity(T v) { return new PropertyValue<>("line-opacity", v); }
    public static <T> PropertyValue<T> lineDasharray(T v) { return new PropertyValue<>("line-dasharray", v); }
    public static <T> PropertyValue<T> iconSize(T v) { return new PropertyValue<>("icon-size", v); }
    public static <T> PropertyValue<T> iconImage(T v) { return new PropertyValue<>("icon-image", v); }
    public static <T> PropertyValue<T> iconAllowOverlap(T v) { return new PropertyValue<>("icon-allow-overlap", v); }

    public static <T> PropertyValue<T> textAllowOverlap(T v) { return new PropertyValue<>("text-allow-overlap", v); }
    public static <T> PropertyValue<T> iconAnchor(T v) { return new PropertyValue<>("icon-anchor", v); }
    public static <T> PropertyValue<T> iconRotate(T v) { return new PropertyValue<>("icon-rotate", v); }
    public static <T> PropertyValue<T> textFont(T v) { return new PropertyValue<>("text-font", v); }
    public static <T> PropertyValue<T> textSize(T v) { return new PropertyValue<>("text-size", v); }
    public static <T> PropertyValue<T> lineCap(T v) { return new PropertyValue<>("line-cap", v); }
    public static <T> PropertyValue<T> textField(T v) { return new PropertyValue<>("text-field", v); }
    public static <T> PropertyValue<T> fillColor(T v) { return new PropertyValue<>("fill-color", v); }
    public static <T> PropertyValue<T> lineJoin(T v) { return new PropertyValue<>("line-join", v); }
    public static <T> PropertyValue<T> iconRotationAlignment(T v) { return new PropertyValue<>("icon-rotation-alignment", v); }
    public static <T> PropertyValue<T> textHaloWidth(T v) { return new PropertyValue<>("text-halo-width", v); }
    public static <T> PropertyValue<T> textHaloColor(T v) { return new PropertyValue<>("text-halo-color", v); }
    public static <T> PropertyValue<T> textColor(T v) { return new PropertyValue<>("text-color", v); }
    public static <T> PropertyValue<T> iconIgnorePlacement(T v) { return new PropertyValue<>("icon-ignore-placement", v); }
    public static <T> PropertyValue<T> textAnchor(T v) { return new PropertyValue<>("text-anchor", v); }
    public static <T> PropertyValue<T> fillOpacity(T v) { return new PropertyValue<>("fill-opacity", v); }
    public static <T> PropertyValue<T> circleStrokeWidth(T v) { return new PropertyValue<>("circle-stroke-width", v); }
    public static <T> PropertyValue<T> lineOffset(T v) { return new PropertyValue<>("line-offset", v); }
    public static <T> PropertyValue<T> circleStrokeColor(T v) { return new PropertyValue<>("circle-stroke-color", v); }
    public static <T> PropertyValue<T> circleRadius(T v) { return new PropertyValue<>("circle-radius", v); }
    public static <T> PropertyValue<T> textOffset(T v) { return new PropertyValue<>("text-offset", v); }
    public static <T> PropertyValue<T> circleColor(T v) { return new PropertyValue<>("circle-color", v); }
    public static <T> PropertyValue<T> iconOffset(T v) { return new PropertyValue<>("icon-offset", v); }
    public static <T> PropertyValue<T> fillOutlineColor(T v) { return new PropertyValue<>("fill-outline-color", v); }
    public static <T> PropertyValue<T> fillAntialias(T v) { return new PropertyValue<>("fill-antialias", v); }
    public static <T> PropertyValue<T> symbolPlacement(T v) { return new PropertyValue<>("symbol-placement", v); }
    public static <T> PropertyValue<T> circlePitchAlignment(T v) { return new PropertyValue<>("circle-pitch-alignment", v); }
    public static <T> PropertyValue<T> symbolSpacing(T v) { return new PropertyValue<>("symbol-spacing", v); }
    public static <T> PropertyValue<T> textOptional(T v) { return new PropertyValue<>("text-optional", v); }
    public static <T> PropertyValue<T> circleOpacity(T v) { return new PropertyValue<>("circle-opacity", v); }
    public static <T> PropertyValue<T> a(T v) { return new PropertyValue<>("a", v); }
    public static <T> PropertyValue<T> textJustify(T v) { return new PropertyValue<>("text-justify", v); }
    public static <T> PropertyValue<T> iconOptional(T v) { return new PropertyValue<>("icon-optional", v); }
    public static <T> PropertyValue<T> symbolSortKey(T v) { return new PropertyValue<>("symbol-sort-key", v); }
    public static <T> PropertyValue<T> symbolAvoidEdges(T v) { return new PropertyValue<>("symbol-avoid-edges", v); }
}
