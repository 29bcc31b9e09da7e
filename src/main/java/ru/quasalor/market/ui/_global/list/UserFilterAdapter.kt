/*
 * Lists user product filters through delegates that show each item. Rows are identified by filter
 * name, so two filters with the same name count as the same row. show hands the differ a fresh
 * copy of the data.
 */
package ru.quasalor.market.ui._global.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.quasalor.market.entity.LsrUserProductFilter

class UserFilterAdapter(vararg delegate: AdapterDelegate<List<Any>>) : AsyncListDifferDelegationAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Rows match only when both are filters with equal names, and every other type is always
        // diffed as a removal plus an insertion.
        return oldItem is LsrUserProductFilter && newItem is LsrUserProductFilter && oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        // This non-null payload lets a changed filter be rebound in the same holder.
        return Any()
    }
}), ItemProvider<Any> {

    init {
        items = ArrayList()
        delegate.forEach {
            delegatesManager.addDelegate(it)
        }
    }

    fun show(data: List<Any>) {
        val currentList = ArrayList<Any>()
        currentList.addAll(data)

        items = currentList
    }

    override fun get(position: Int): Any {
        return items[position]
    }

    override fun size(): Int {
        return items.size
    }
}
