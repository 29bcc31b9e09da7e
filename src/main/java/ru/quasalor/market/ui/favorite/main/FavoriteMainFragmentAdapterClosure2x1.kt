/*
 * Requests the next page from the fragment's presenter when invoked.
 */
package ru.quasalor.market.ui.favorite.main

internal class FavoriteMainFragmentAdapterClosure2x1(private val owner: FavoriteMainFragmentAdapterClosure2) : (() -> Unit) {
    override fun invoke() {
        owner.fragment.presenter.loadNextPage()
    }
}
