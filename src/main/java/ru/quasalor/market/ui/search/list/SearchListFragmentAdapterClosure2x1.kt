/*
 * A callback that asks the search list presenter to load the next page, reaching it through the
 * outer closure's fragment.
 */
package ru.quasalor.market.ui.search.list

internal class SearchListFragmentAdapterClosure2x1(val outer: SearchListFragmentAdapterClosure2) : () -> Unit {
    override fun invoke() {
        outer.fragment.presenter.loadNextPage()
    }
}
