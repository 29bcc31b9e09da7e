/*
 * Holds the products of an order request for a RecyclerView: show() submits a copy of the list to
 * the async differ, which diffs it in the background, and registered delegates draw rows by item
 * type.
 */
package ru.quasalor.market.ui._global.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.quasalor.market.entity.order.OrderProductItem

/** Адаптер для списка товаров в заявке
 * с типами делигируем по типу OrderProductItem*/
class RequestProductItemAdapter(
    vararg delegate: AdapterDelegate<List<Any>>
) : AsyncListDifferDelegationAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is OrderProductItem && newItem is OrderProductItem && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return Any()
    }
}), ItemProvider<Any> {

    init {
        // Starts empty so items is never null before the first show(); delegates are registered in
        // the order given, and an item none of them claims makes the delegates manager throw.
        items = ArrayList()
        delegate.forEach {
            delegatesManager.addDelegate(it)
        }
    }

    fun show(data: List<Any>) {
        val list = mutableListOf<Any>()
        list.addAll(data)
        items = list
    }

    override fun get(position: Int): Any = items[position]

    override fun size(): Int = items.size
}
