/*
 * A diffing delegation adapter for order product rows, built the same way as the history adapter.
 * show copies the data into a new list for the async differ, which matches FactOrderProductItem
 * rows by title, state, price and shipping date. Each item is drawn by the added delegate that
 * claims it.
 */
package ru.quasalor.market.ui._global.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.quasalor.market.entity.order.FactOrderProductItem

class OrderProductItemAdapter(
    vararg delegate: AdapterDelegate<List<Any>>
) : AsyncListDifferDelegationAdapter<Any>(
    object : DiffUtil.ItemCallback<Any>() {
        /**
         * A change in any of these four fields makes the diff treat the item as removed and
         * inserted again rather than updated; items of other types never match.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem is FactOrderProductItem && newItem is FactOrderProductItem)
                    && (oldItem.title == newItem.title
                    && oldItem.state == newItem.state
                    && oldItem.price == newItem.price
                    && oldItem.shippingDate == newItem.shippingDate)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem == newItem

        override fun getChangePayload(oldItem: Any, newItem: Any): Any = Any()
    }
), ItemProvider<Any> {

    init {
        items = mutableListOf()
        delegate.forEach {
            delegatesManager.addDelegate(it)
        }
    }

    // A new list is built on each call, because the differ ignores a resubmitted reference and
    // computes no diff for it.
    fun show(data: List<Any?>) {
        items = mutableListOf<Any?>().apply {
            addAll(data)
        }
    }

    override fun get(position: Int): Any = items[position]

    override fun size(): Int = items.size

}
