/*
 * Caches the first result of a one-argument creator. After a value exists, later calls return it
 * and ignore their argument.
 */
package com.weldazo.auto

/**
 * A lazy value that will be initialised on the first call to [get].
 */
open class LazyValue<T, A>(creator: (A)-> T) {
    @Volatile
    private var cachedValue: T? = null
    private var creator: ((A)-> T)? = creator

    fun get(argument:A):T {
        var cached = cachedValue
        if (cached != null) {
            return cached
        } else {
            // Re-reading inside the lock ensures two racing threads run the creator only once, and
            // the volatile field lets later reads skip the lock.
            synchronized(this) {
                cached = cachedValue
                return if (cached == null) {
                    val created = creator!!(argument)
                    cachedValue = created
                    this.creator = null
                    created
                } else cached as T
            }
        }
    }
}
