/*
 * Error consumer for the refresh-with-favorite call; it ignores errors.
 */
package ru.quasalor.market.presentation.favorite

import io.reactivex.functions.Consumer

internal object FavoriteMainPresenterRefreshWithFavoriteClosure2 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // NOP
    }

}
