/*
 * An empty public final class with no fields or methods, which cannot be subclassed.
 */
package com.weldazo.auto;

final public class EmptyAutoHolder {
}
