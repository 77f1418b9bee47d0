package com.weldazo.maps.ui.fragments;

import com.weldazo.maps.ui.search.SearchResultListener2;

/**
 * Adds no members of its own beyond implementing SearchResultListener2.
 */
abstract class SearchListener implements SearchResultListener2 {
}
