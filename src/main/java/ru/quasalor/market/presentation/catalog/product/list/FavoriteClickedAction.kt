/*
 * Completion Action for the favorite click that ignores successful completion.
 */
package ru.quasalor.market.presentation.catalog.product.list

import io.reactivex.functions.Action

internal object ProductListPresenterOnFavoriteClickedClosure : Action {
    override fun run() {

    }
}
