/*
 * Draws OrderHistoryLocal entries of type HISTORY as item_order_history rows that show the entry's
 * date and its change text. It works alongside the header delegate, which takes the HEADER entries
 * of the same class, so one list can mix both kinds of row.
 */
package ru.quasalor.market.ui._global.list

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemOrderHistoryBinding
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.entity.order.OrderHistoryLocal
import ru.quasalor.market.entity.order.OrderHistoryLocalType
import ru.quasalor.market.util.inflate

class OrderHistoryAdapterDelegate(
) : AdapterDelegate<List<Any>>() {

    /**
     * Both checks are needed: the header delegate also accepts OrderHistoryLocal, and only the
     * type field decides which of the two draws the row.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is OrderHistoryLocal
                && (items[position] as OrderHistoryLocal).type == OrderHistoryLocalType.HISTORY
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_order_history))
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as OrderHistoryLocal)
    }

    private inner class ViewHolder(
        containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private var contract: Contract? = null
        private val binding: ItemOrderHistoryBinding = ItemOrderHistoryBinding.bind(containerView)

        @SuppressLint("SetTextI18n")
        fun bind(data: OrderHistoryLocal) {
            // A null date or null changes becomes empty text, so a recycled row never keeps the
            // values of the previous entry.
            binding.textDate.text = data.date ?: ""

            binding.textChanges.text = data.changes ?: ""

        }
    }

}
