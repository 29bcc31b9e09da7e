/*
 * Completion action for a quantity update; it does nothing.
 */
package ru.quasalor.market.presentation.favorite

import io.reactivex.functions.Action

internal object FavoriteMainPresenterOnUpdateQuantityClickedClosure : Action {

    override fun run() {
        // NOP
    }
}
