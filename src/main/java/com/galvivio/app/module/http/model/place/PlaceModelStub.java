/*
 * An empty final class with no fields or methods, which cannot be subclassed.
 */
package com.galvivio.app.module.http.model.place;

public final class PlaceModelStub {
}
