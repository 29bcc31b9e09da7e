/*
 * Supplies an empty completion action, so a finished product quantity update triggers nothing
 * here.
 */
package ru.quasalor.market.presentation.catalog.product.detail

import io.reactivex.functions.Action

internal object ProductDetailsPresenterOnUpdateQuantityClickedClosure : Action {
    override fun run() {}
}
