/*
 * Diffing list adapter that routes each item to the delegates passed in. It matches FactOrder rows
 * by id, compares their contents with equals, and exposes the current list through ItemProvider.
 */
package ru.quasalor.market.ui._global.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.quasalor.market.entity.order.FactOrder

class FactOrderItemAdapter(vararg delegate: AdapterDelegate<List<Any>>) :
    AsyncListDifferDelegationAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem is FactOrder && newItem is FactOrder && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem == newItem

        /**
         * Returning a non-null payload marks a change as partial, so the holder is rebound in
         * place. The payload itself carries no data.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any = Any()
    }), ItemProvider<Any> {

    init {
        items = mutableListOf()
        delegate.forEach {
            delegatesManager.addDelegate(it)
        }
    }

    // A fresh copy is submitted so the differ sees a new list reference and runs the diff, and
    // later changes to data don't reach the adapter.
    fun show(data: List<Any>) {
        val items = mutableListOf<Any>()
        items.addAll(data)
        this.items = items
    }

    override fun get(position: Int): Any {
        return items[position]
    }

    override fun size(): Int {
        return items.size
    }
}
