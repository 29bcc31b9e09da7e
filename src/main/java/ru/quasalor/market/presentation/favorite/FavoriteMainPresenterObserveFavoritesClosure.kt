/*
 * Keeps the favorites view in step with each emitted list of favorite ids. It shows the id count,
 * calls refresh when the list has grown past the last seen size, and otherwise syncs each loaded
 * item's flag. Changed items go into presenter.items and to the paginator as ChangeItem or
 * RemoveItem.
 */
package ru.quasalor.market.presentation.favorite

import io.reactivex.functions.Consumer
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.util.replaceWhen

internal class FavoriteMainPresenterObserveFavoritesClosure(private val presenter: FavoriteMainPresenter) : Consumer<List<String>> {

    override fun accept(ids: List<String>) {
        presenter.viewState.showFavoritesCount(ids.size)

        // For example, itemsSize 3 with 4 ids reloads the list, while 4 then 2 ids only updates
        // flags.
        if (ids.size > presenter.itemsSize) {
            presenter.refresh()
        } else {
            // Each item is copied, so its flag is changed on the copy, which replaceWhen then
            // swaps in.
            presenter.items.map { it.copy() }.forEach { item ->
                ids.firstOrNull { it == item.id }?.let {
                    if (!item.isFavorite) {
                        item.isFavorite = true
                        presenter.items.replaceWhen({ it.id == item.id }, item)
                        presenter.paginator.proceed(Paginator.Action.ChangeItem(item))
                    }
                } ?: run {
                    if (item.isFavorite) {
                        item.isFavorite = false
                        presenter.items.replaceWhen({ it.id == item.id }, item)
                        presenter.paginator.proceed(Paginator.Action.RemoveItem(item))
                    }
                }
            }
        }

        // This is stored last, so the next emission is compared against this one.
        presenter.itemsSize = ids.size
    }

}
