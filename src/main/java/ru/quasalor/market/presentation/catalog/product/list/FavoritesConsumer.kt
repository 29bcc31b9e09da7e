/*
 * Syncs the isFavorite flag of every loaded product with a list of favorite product ids. Each
 * product whose flag changes is updated both in the presenter's items and in the paginator.
 * Products whose flag already matches are skipped, so no ChangeItem is sent for them.
 */
package ru.quasalor.market.presentation.catalog.product.list

import io.reactivex.functions.Consumer
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.util.replaceWhen

internal class ProductListPresenterObserveFavoritesClosure(
    private val presenter: ProductListPresenter
) : Consumer<List<String>> {
    override fun accept(products: List<String>) {
        // Each item is copied first, so the flag is set on the copy, which is then handed to
        // replaceWhen, rather than mutating the listed object in place; the id lookup is a linear
        // scan per product.
        presenter.items.map { it.copy() }.forEach { product ->
            if (products.find { it == product.id } != null) {
                if (!product.isFavorite) {
                    product.isFavorite = true
                    presenter.items.replaceWhen(
                        ProductListPresenterObserveFavoritesSpecialInlinedForEachLambda1x1(product, this, products),
                        product
                    )
                    presenter.paginator.proceed(Paginator.Action.ChangeItem(product))
                }
            } else if (product.isFavorite) {
                product.isFavorite = false
                presenter.items.replaceWhen({ i -> i.id == product.id }, product)
                presenter.paginator.proceed(Paginator.Action.ChangeItem(product))
            }
        }
    }
}
