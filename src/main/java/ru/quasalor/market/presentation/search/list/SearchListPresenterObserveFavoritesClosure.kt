/*
 * Keeps the favorite flags of the loaded search items in step with a list of favorite ids. Each
 * item whose flag disagrees with the list is copied, flipped, written back into presenter.items
 * through replaceWhen and sent to the paginator as a ChangeItem action. Items whose flag already
 * matches are left alone and trigger no paginator action.
 */
package ru.quasalor.market.presentation.search.list

import io.reactivex.functions.Consumer

import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.util.replaceWhen

internal class SearchListPresenterObserveFavoritesClosure(private val presenter: SearchListPresenter) : Consumer<List<String>> {

    // Syncs the favorite flag of the loaded items with the received favorite ids
    override fun accept(id: List<String>) {
        // The flag is set on these copies, so an item already in presenter.items is not changed
        // until replaceWhen swaps the copy in.
        val products = presenter.items
            .map { it.copy() }

        products.forEach { product ->
            val isFavorite = id.find { it == product.id } != null
            if (isFavorite) {
                if (product.isFavorite.not()) {
                    product.isFavorite = true
                    // The list is updated before the paginator is told, so presenter.items already
                    // holds the new flag when ChangeItem is processed.
                    presenter.items.replaceWhen(
                        SearchListPresenterObserveFavoritesSpecialInlinedForEachLambda1x1(product, this, id),
                        product
                    )
                    presenter.paginator.proceed(Paginator.Action.ChangeItem(product))
                }
            } else {
                // This branch only fires for items currently marked favorite, so items that are
                // neither listed nor marked cause no work.
                if (product.isFavorite) {
                    product.isFavorite = false
                    presenter.items.replaceWhen(
                        SearchListPresenterObserveFavoritesSpecialInlinedRunLambda1x1(product),
                        product
                    )
                    presenter.paginator.proceed(Paginator.Action.ChangeItem(product))
                }
            }
        }
    }
}
