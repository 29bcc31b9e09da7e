/*
 * Callback that asks the fragment's presenter to load the next page.
 */
package ru.quasalor.market.ui.catalog.product.list

internal class ProductListFragmentAdapterClosure2x1(val outer: ProductListFragmentAdapterClosure2) : () -> Unit {
    override fun invoke() {
        outer.fragment.presenter.loadNextPage()
    }
}
