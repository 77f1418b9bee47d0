/*
 * A second shared zero-argument function object that does nothing, separate from
 * SearchFragmentNoOpAction.
 */
package com.weldazo.maps.ui.search

internal object SearchFragmentNoOpActionTwo : () -> Unit by { }
