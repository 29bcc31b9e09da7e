/*
 * Render callback that ignores every paginator state it receives.
 */
package ru.quasalor.market.presentation._global

object PaginatorStoreRenderClosure : (Paginator.State) -> Unit {

    override fun invoke(it: Paginator.State) {
        // no op
    }
}
