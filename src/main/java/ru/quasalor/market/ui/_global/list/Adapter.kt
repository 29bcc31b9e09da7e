package ru.quasalor.market.ui._global.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** The image pager adapter of the product card: image urls, a click on one passes its url. */
class Adapter(clickListener: (String) -> Unit) :
    AsyncListDifferDelegationAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun getChangePayload(oldItem: Any, newItem: Any): Any = Any()
    }) {

    init {
        items = mutableListOf()
        delegatesManager.addDelegate(ProductImageAdapterDelegate(clickListener))
    }

    fun show(data: List<String>) {
        val list = mutableListOf<Any>()
        list.addAll(data)
        items = list
    }
}
