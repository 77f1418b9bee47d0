/*
 * Declares a final class with no members, so it holds no methods or state.
 */
package com.galvivio.app.base.search;

public final class SearchUtils {
}
