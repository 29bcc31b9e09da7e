/*
 * Supplies an empty completion action, so a finished suggestion quantity update triggers nothing
 * here.
 */
package ru.quasalor.market.presentation.catalog.product.detail

import io.reactivex.functions.Action

internal object ProductDetailsPresenterOnSuggestionsUpdateQuantityClickedClosure : Action {
    override fun run() {}
}
