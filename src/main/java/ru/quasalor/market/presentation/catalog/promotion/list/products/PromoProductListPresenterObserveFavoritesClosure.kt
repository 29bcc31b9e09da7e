/*
 * Keeps the presenter's product list in step with a stream of favorite ids. Each item whose flag
 * disagrees with the ids gets the flag flipped on a copy, which replaceWhen puts into
 * presenter.items and the paginator receives as ChangeItem; items that already agree are skipped.
 */
package ru.quasalor.market.presentation.catalog.promotion.list.products

import io.reactivex.functions.Consumer
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.util.replaceWhen

class PromoProductListPresenterObserveFavoritesClosure(private val presenter: PromoProductListPresenter) : Consumer<List<String>> {
    // Syncs the favorite flag of every loaded product with the received favorite ids
    override fun accept(t: List<String>) {
        // Loops over a new list of copies, so flags change only on copies and replacing entries in
        // presenter.items does not alter what is being iterated.
        presenter.items
            .map(ProductShort::copy)
            .forEach {
                val productId = it.id
                val isFavorite = t.firstOrNull { it == productId } != null
                if (isFavorite && !it.isFavorite) {
                    it.isFavorite = true
                    presenter.items.replaceWhen(PromoProductListPresenterObserveFavoritesSpecialInlinedForEachLambda1x1(it, this, t), it)
                    presenter.paginator.proceed(Paginator.Action.ChangeItem(it))
                } else if (!isFavorite && it.isFavorite) {
                    it.isFavorite = false
                    presenter.items.replaceWhen(PromoProductListPresenterObserveFavoritesSpecialInlinedRunLambda1x1(it), it)
                    presenter.paginator.proceed(Paginator.Action.ChangeItem(it))
                }
            }
    }
}
