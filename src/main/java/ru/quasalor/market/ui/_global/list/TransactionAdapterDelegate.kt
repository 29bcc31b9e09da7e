/*
 * Binds Transaction entries of a mixed list into item_transaction rows through view binding. The
 * texts come from ResourceManager string keys, and each key is filled with one transaction field.
 * The whole row forwards taps to the click callback.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemTransactionBinding
import ru.quasalor.market.entity.order.Transaction
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.util.inflate

class TransactionAdapterDelegate(private val resourceManager: ResourceManager, private val clickListener: (Transaction) -> Unit) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        val item = items[position]
        return item is Transaction
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_transaction), clickListener)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val transactionViewHolder = holder as ViewHolder
        val item = items[position] as Transaction
        transactionViewHolder.bind(item)
    }

    /**
     * This is an inner class so that bind can reach the outer delegate's resourceManager. The
     * callback is passed in separately, even though the outer class holds it too.
     */
    inner class ViewHolder(containerView: View, val clickListener: (Transaction) -> Unit) : RecyclerView.ViewHolder(containerView) {
        private val binding: ItemTransactionBinding = ItemTransactionBinding.bind(containerView)

        fun bind(data: Transaction) {
            with(binding) {
                viewItemClick.setOnClickListener {
                    clickListener(data)
                }

                // The request number is passed as a format argument to the keyed string.
                numberRequest.text = resourceManager.getString("transactionList_requestNumber", data.requestNumber)
                // Here the order number is appended after the text instead of being formatted into
                // it, so the string under this key carries no placeholder for it.
                numberOrder.text = resourceManager.getString("transactionList_orderNumber") + data.orderNumber
                // An empty total shows a fixed Russian text written into the code instead of a
                // formatted price, and this text does not come from ResourceManager.
                if(data.total.isNotEmpty()){
                    priceOrder.text = resourceManager.getString("transaction_price", data.total)
                } else {
                    priceOrder.text = "Стоимость уточняется"
                }
                // The date is inserted as it comes from the transaction, without any formatting
                // here.
                textDate.text = resourceManager.getString("transaction_created", data.date)
            }
        }
    }

}
