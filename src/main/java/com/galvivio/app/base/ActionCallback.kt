package com.galvivio.app.base

/* The `ActionCallback` interface in Kotlin defines a single method `onAction()` that can be
implemented by classes to handle the action callback. */
interface ActionCallback {
    /**
     * Takes no arguments and returns nothing; implementers keep any state they need.
     */
    fun onAction()
}
