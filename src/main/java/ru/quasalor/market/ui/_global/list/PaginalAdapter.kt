package ru.quasalor.market.ui._global.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** The adapter of a PaginalRenderView: asks for the next page when the list is scrolled near its end. */
class PaginalAdapter(
    private val nextPageListener: () -> Unit,
    areItemsTheSame: (Any, Any) -> Boolean,
    adapterDelegate: AdapterDelegate<List<Any>>
) : AsyncListDifferDelegationAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem === newItem || areItemsTheSame.invoke(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: Any, newItem: Any): Any = Any()
}), ItemProvider<Any> {

    // Set while the last page is loaded: then there is nothing more to ask for
    var fullData = false

    init {
        items = mutableListOf()
        delegatesManager.addDelegate(ProgressAdapterDelegate())
        delegatesManager.addDelegate(adapterDelegate)
    }

    fun update(data: List<Any>, isPageProgress: Boolean, isShownAgain: Boolean = false) {
        val list = mutableListOf<Any>()
        list.addAll(data)
        if (isPageProgress) list.add(ProgressItem)
        // A list shown again from its first page keeps the rows it already had without binding them anew:
        // bind them again, so that the ones at the end ask for the next page
        differ.submitList(list) { if (isShownAgain) notifyItemRangeChanged(0, itemCount, Any()) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        if (!fullData && position >= items.size - 10) nextPageListener()
    }

    override fun get(position: Int): Any = items[position]

    override fun size(): Int = items.size
}
