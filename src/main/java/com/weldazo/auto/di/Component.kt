package com.weldazo.auto.di

/**
 * Dependency injection component interface.
 */
interface Component {
    /**
     * Factory for creating [Component] instances.
     */
    interface Factory {
        /**
         * Each call may return a new Component; callers decide whether to cache it.
         */
        fun create(): Component
    }
}
