package com.weldazo.auto.di

/**
 * Provides the factory for creating [Component] instances.
 */
interface ComponentProvider {
    /**
     * Get the factory for creating components
     * @return The factory
     */
    fun componentFactory(): Component.Factory
}
