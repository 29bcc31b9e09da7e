/*
 * Backs a list of suggested products mixed with other row types. Each update goes through
 * AsyncListDifferDelegationAdapter, which diffs it against the current list. Rows are matched by
 * ProductShort id. change replaces one product without moving it.
 */
package ru.quasalor.market.ui._global.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.quasalor.market.entity.catalog.ProductShort

class SuggestionsItemAdapter(vararg delegate: AdapterDelegate<List<Any>>) : AsyncListDifferDelegationAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ProductShort && newItem is ProductShort && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        return Any()
    }
}), ItemProvider<Any> {

    init {
        // Starts with an empty list so that get and size work before the first show call.
        items = ArrayList()
        delegate.forEach {
            delegatesManager.addDelegate(it)
        }
    }

    fun show(data: List<Any>) {
        val currentList = ArrayList<Any>()
        currentList.addAll(data)

        // The caller's list is copied first, so later changes the caller makes to it cannot reach
        // the list being diffed.
        items = currentList
    }

    fun change(productShort: ProductShort) {
        val oldList = ArrayList<Any>()
        oldList.addAll(items)

        val oldItem = oldList.firstOrNull { it is ProductShort && it.id == productShort.id }

        // The match is by id only, so the new product's other fields are free to differ.
        if (oldItem != null) {
            val oldIndex = oldList.indexOf(oldItem)
            oldList.remove(oldItem)
            oldList.add(oldIndex, productShort.copy())
        }

        val newList = ArrayList<Any>()
        newList.addAll(oldList)

        // A new instance is assigned every time, because resubmitting the same list reference
        // would make the differ skip the update.
        items = newList
    }

    override fun get(position: Int): Any {
        return items[position]
    }

    override fun size(): Int {
        return items.size
    }
}
