/*
 * Toothpick factory that builds a Paginator.Store from the SchedulersProvider in the given scope.
 * Every annotation flag is false, so the store is not held as a singleton or scoped instance.
 */
package ru.quasalor.market.presentation._global

import ru.quasalor.market.model.system.SchedulersProvider
import toothpick.Factory
import toothpick.Scope

class `Paginator$Store__Factory` : Factory<Paginator.Store<*>> {
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun hasProvidesReleasableAnnotation(): Boolean = false
    override fun hasProvidesSingletonAnnotation(): Boolean = false
    override fun hasReleasableAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasSingletonAnnotation(): Boolean = false

    /**
     * Built as Store<Any> and returned as Store<*>.
     */
    override fun createInstance(scope: Scope): Paginator.Store<*> {
        return Paginator.Store<Any>(
            schedulers =
                getTargetScope(scope).getInstance(
                    SchedulersProvider::class.java
                )
        )
    }
}
