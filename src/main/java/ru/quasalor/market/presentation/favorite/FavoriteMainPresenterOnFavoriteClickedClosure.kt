/*
 * Completion action for a favorite click; it does nothing.
 */
package ru.quasalor.market.presentation.favorite

import io.reactivex.functions.Action

internal object FavoriteMainPresenterOnFavoriteClickedClosure : Action {

    override fun run() {
        // NOP
    }

}
