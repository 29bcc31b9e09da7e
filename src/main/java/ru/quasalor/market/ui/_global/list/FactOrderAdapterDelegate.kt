/*
 * Renders FactOrder entries in a delegated RecyclerView list. The outer delegate claims FactOrder
 * items, creates a ViewHolder from item_fact_order and binds each order by casting the item. The
 * ViewHolder fills the fixed titles, the order number, the status text and the total. It then
 * picks the status icon, payment date and pay button from the order's state, matched
 * case-insensitively, and withContract decides whether the pay button is offered. Each bind ends
 * by building a nested adapter for the order's items and attaching it to the inner RecyclerView.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.util.Locale
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemFactOrderBinding
import ru.quasalor.market.entity.order.FactOrder
import ru.quasalor.market.entity.order.OrderState
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.inflate
import ru.quasalor.market.util.visible

class FactOrderAdapterDelegate(
    private val resourceManager: ResourceManager,
    private val withContract: Boolean,
    private val paymentClickListener: ((FactOrder) -> Unit),
    private val questionClickListener: ((FactOrder) -> Unit),
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is FactOrder
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            parent.inflate(R.layout.item_fact_order),
            paymentClickListener,
            questionClickListener,
        )
    }

    /**
     * The cast to FactOrder holds because isForViewType accepted this position. Payloads are
     * ignored, so even a partial change from the adapter leads to a full bind.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as FactOrder)
    }

    inner class ViewHolder(
        containerView: View,
        val paymentClickListener: ((FactOrder) -> Unit),
        val questionClickListener: ((FactOrder) -> Unit),
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding: ItemFactOrderBinding

        init {
            binding = ItemFactOrderBinding.bind(containerView)
        }

        fun bind(order: FactOrder) {
            // The fixed button and title strings are set again on every bind, not once per holder.
            fillViewStrings()

            binding.orderNumber.text = resourceManager.getString(
                "order_detail_number",
                order.number
            )
            binding.orderStatusText.text = resourceManager.getString(order.stateName)

            // toPay is shown as text with the ruble sign appended, so "1200" becomes "1200 ₽". An
            // empty string hides the whole total row.
            if (order.toPay.isNotEmpty()) {
                binding.totalPriceLayout.visible()
                binding.textTotal.text = "${order.toPay} ₽"
            } else {
                binding.totalPriceLayout.gone()
            }

            // The icon shows a one-based list position, read at bind time, so position 0 shows
            // "1".
            binding.orderStatusIcon.text =
                (adapterPosition + 1).toString()

            binding.buttonQuestion.setOnClickListener { questionClickListener(order) }

            // Both sides are lowercased with the default locale, so "Payed" and "PAYED" both reach
            // the PAYED branch. Any value that matches no constant falls through to else.
            when (order.state.lowercase(Locale.getDefault())) {

                OrderState.PAYED.name.lowercase(Locale.getDefault()) -> {

                    binding.orderPaymentDate.gone()
                    binding.buttonOrderPay.gone()
                    binding.orderStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_success_green,
                        0,
                        0,
                        0
                    )
                }

                OrderState.PROCESSING.name.lowercase(Locale.getDefault()) -> {
                    binding.orderPaymentDate.gone()
                    binding.buttonOrderPay.gone()
                    binding.orderStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_waiting_for_payment,
                        0,
                        0,
                        0
                    )
                }
                OrderState.WAITINGFORPAYMENT.name.lowercase(Locale.getDefault()) -> {

                    if (order.paymentDate.isNotEmpty()) {
                        binding.orderPaymentDate.visible()
                        binding.orderPaymentDate.text =
                            resourceManager.getString("orderItem_payDate_title") + " ${order.paymentDate}"
                    } else {
                        binding.orderPaymentDate.gone()
                    }

                    binding.orderStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_waiting_for_payment,
                        0,
                        0,
                        0
                    )

                    // With a contract the button is hidden and its listener cleared, so a recycled
                    // holder keeps no listener from an earlier order.
                    if (withContract) {
                        binding.buttonOrderPay.gone()
                        binding.buttonOrderPay.setOnClickListener(null)
                    } else {
                        binding.buttonOrderPay.visible()
                        binding.buttonOrderPay.setOnClickListener { paymentClickListener(order) }
                    }
                }
                else -> {
                    // Passing 0 for all four sides clears any start icon left on the recycled view
                    // by an earlier state.
                    binding.orderStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.buttonOrderPay.setOnClickListener(null)
                    binding.buttonOrderPay.gone()
                }
            }

            // The lazy local is created on its first read in initRecyclerView, so every bind still
            // builds a new adapter configured with this order's state.
            val adapter by lazy {
                OrderProductItemAdapter(
                    OrderProductItemAdapterDelegate(
                        this@FactOrderAdapterDelegate.resourceManager,
                        order.state
                    )
                )
            }
            initRecyclerView(adapter)
            adapter.show(order.items)
        }

        private fun fillViewStrings() {
            binding.buttonQuestion.text =
                resourceManager.getString("requestInfo_buttonCreateQuestion_title")
            binding.buttonOrderPay.text =
                resourceManager.getString("request_requestCard_paymentButton_title")
            binding.totalPriceTitle.text =
                resourceManager.getString("cart_main_totalPrice_title")
        }

        private fun initRecyclerView(adapter: OrderProductItemAdapter) {
            // A new LinearLayoutManager is also attached on each bind and replaces the previous
            // one.
            binding.orderItemsRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            binding.orderItemsRecyclerView.adapter = adapter
        }
    }
}
