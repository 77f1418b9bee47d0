package com.galvivio.app.base.search;

/**
 * Callback for search results
 *
 */

public interface SearchCallback {

    /**
     * Each call delivers a result plus the isCleared flag, so implementations must handle both
     * values.
     */
    void onResult(SearchResult result, boolean isCleared);
}
