package com.weldazo.maps.ui.fragments;

import com.weldazo.maps.ui.search.SearchResultSelectedListener;

/**
 * Adds no members of its own beyond implementing SearchResultSelectedListener.
 */
abstract class SearchListener implements SearchResultSelectedListener {
}
