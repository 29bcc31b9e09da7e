/*
 * Feeds a mixed list to a RecyclerView through an AsyncListDiffer, matching CartItem rows by id;
 * anything that is not a CartItem never matches, so such rows are always treated as removed and
 * re-inserted.
 */
package ru.quasalor.market.ui._global.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.quasalor.market.entity.cart.CartItem

class CartItemAdapter(
    vararg delegate: AdapterDelegate<List<Any>>
):
    AsyncListDifferDelegationAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem is CartItem) && (newItem is CartItem) && (oldItem.id == newItem.id)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem == newItem

        /**
         * A non-null payload makes RecyclerView rebind a changed row in place, without a
         * cross-fade to another holder.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
            Any()
    }),
    ItemProvider<Any> {

    init {
        items = ArrayList<Any>()

        delegate.forEach {
            delegatesManager.addDelegate(it)
        }
    }

    // Copying hands the differ a new list, because resubmitting the list it already holds is
    // ignored, and the caller's later edits to data cannot reach it.
    fun show(data: List<Any>) {
        items = ArrayList<Any>().also {
            it.addAll(data)
        }
    }

    override fun get(position: Int): Any = items[position]

    override fun size(): Int = items.size
}
