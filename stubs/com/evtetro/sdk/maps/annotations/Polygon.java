// Stand-in for the map SDK's polygon annotation.
package com.evtetro.sdk.maps.annotations;

public class Polygon {
}
