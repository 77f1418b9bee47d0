/*
 * Declares an empty model class with no fields or methods.
 */
package com.weldazo.maps.model;

public class SearchHistory {
}
