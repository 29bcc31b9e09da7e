/*
 * Forwards each paginator side effect to the store's relay on its side-effects executor.
 */
package ru.quasalor.market.presentation._global

class PaginatorStoreProceedNewStateClosure(
    private val store: Paginator.Store<*>
) : (Paginator.SideEffect) -> Unit {

    override fun invoke(sideEffect: Paginator.SideEffect) {
        store.sideEffectsExecutor.submit(Runnable { store.sideEffectRelay.accept(sideEffect) })
    }
}
