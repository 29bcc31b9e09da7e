/*
 * Lazy property delegate that runs the initializer against the owning object on the first read,
 * caches the result, and lets a write replace the cached value.
 */
package ru.quasalor.market.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleExtractorDelegate<in R, T>(
    private val initializer: (R) -> T
) : ReadWriteProperty<R, T> {
    /**
     * A sentinel is used rather than null, so a null result is cached too and the initializer is
     * not run again.
     */
    private object EMPTY

    private var value: Any? = EMPTY

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == EMPTY) {
            value = initializer(thisRef)
        }

        return value as T
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }
}
