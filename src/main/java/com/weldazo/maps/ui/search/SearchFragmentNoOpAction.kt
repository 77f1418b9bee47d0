/*
 * A single shared function object that takes no arguments and does nothing when invoked.
 */
package com.weldazo.maps.ui.search

internal object SearchFragmentNoOpAction : () -> Unit by { }
