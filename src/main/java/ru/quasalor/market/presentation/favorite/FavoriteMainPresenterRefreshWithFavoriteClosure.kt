/*
 * Completion action for the refresh-with-favorite call; it does nothing.
 */
package ru.quasalor.market.presentation.favorite

import io.reactivex.functions.Action

internal object FavoriteMainPresenterRefreshWithFavoriteClosure : Action {

    override fun run() {
        // NOP
    }

}
