// Stand-in for the map SDK's location component part that a heading engine is told about.
package com.evtetro.sdk.maps.location;

public class ActivityComponent {
}
