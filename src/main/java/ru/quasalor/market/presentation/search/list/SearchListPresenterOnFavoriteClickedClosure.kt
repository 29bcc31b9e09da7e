/*
 * An RxJava Action whose run method does nothing when invoked.
 */
package ru.quasalor.market.presentation.search.list

import io.reactivex.functions.Action

internal object SearchListPresenterOnFavoriteClickedClosure : Action {

    override fun run() {
    }
}
