// Stand-in for the map SDK's annotation base class (annotations are not drawn here).
package com.evtetro.sdk.maps.annotations;

public abstract class Annotation {
}
