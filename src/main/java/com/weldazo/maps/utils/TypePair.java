/*
 * An empty abstract generic base with two type parameters and no members.
 */
package com.weldazo.maps.utils;

public abstract class TypePair<T, R> {
}
