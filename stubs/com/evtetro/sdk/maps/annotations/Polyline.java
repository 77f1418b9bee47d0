// Stand-in for the map SDK's polyline annotation.
package com.evtetro.sdk.maps.annotations;

public class Polyline extends PolylineAnnotation {
}
