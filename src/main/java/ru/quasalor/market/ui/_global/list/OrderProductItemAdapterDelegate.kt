/*
 * Binds FactOrderProductItem rows in a list of mixed items: isForViewType claims positions holding
 * that type, onCreateViewHolder inflates the fact-order product layout, and the holder fills
 * title, quantity, price and a status line. The price block and the "price undefined" text are
 * toggled against each other, as is the status line, so a recycled holder never keeps the previous
 * row's layout. The status line depends first on the shipping date and then on the item state,
 * which picks an icon and a date-prefixed title or falls back to a state-name string.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import java.util.Locale

import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemProductInFactOrderBinding
import ru.quasalor.market.entity.order.FactOrderProductItem
import ru.quasalor.market.entity.order.OrderState
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.util.formatQuantity
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.inflate
import ru.quasalor.market.util.visible

class OrderProductItemAdapterDelegate(
    private val resourceManager: ResourceManager,
    private val orderState: String
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is FactOrderProductItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_product_in_fact_order))
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = holder as ViewHolder
        // The cast relies on isForViewType having claimed this position for FactOrderProductItem.
        val data = items[position] as FactOrderProductItem
        vh.bind(data)
    }

    private inner class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ItemProductInFactOrderBinding.bind(containerView)

        fun bind(data: FactOrderProductItem) {
            // Rerun on every bind, so the no-price text is filled even when it ends up hidden.
            fillViewStrings()
            binding.textProductTitle.text = data.title
            binding.textCount.text = data.quantity.formatQuantity() + " " + data.measureUnit.shortTitle

            // Both checks must pass: a row whose price string is "120" but whose _price is 0 still
            // gets the no-price text, so a zero price is never shown as a figure.
            if (data.price.isNotEmpty() && data._price > 0) {
                binding.textWithoutPrice.gone()
                binding.textPrice.visible()
                binding.textMeasure.visible()
                binding.textPrice.text = data.price
                binding.textMeasure.text = data.measureUnitWithCurrency
            } else {
                binding.textWithoutPrice.visible()
                binding.textPrice.gone()
                binding.textMeasure.gone()
            }
            // Without a shipping date the status line is hidden whatever the state is, even
            // SHIPPED.
            if (data.shippingDate.isEmpty()) {
                binding.itemStatusText.gone()
            } else {
                binding.itemStatusText.visible()
                // Matching is case-insensitive because both the state and the enum names are
                // lowercased with the default locale, so "Shipping" and "SHIPPING" take the same
                // branch.
                when (data.state.lowercase(Locale.getDefault())) {
                    OrderState.SHIPPING.name.lowercase(Locale.getDefault()) -> {
                        binding.itemStatusText.text = resourceManager.getString("orderItem_shipping_title") + " ${data.shippingDate}"
                        binding.itemStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_truck, 0, 0, 0)
                    }
                    OrderState.SHIPPED.name.lowercase(Locale.getDefault()) -> {
                        binding.itemStatusText.text = resourceManager.getString("orderItem_shipped_title") + " ${data.shippingDate}"
                        binding.itemStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_shipped, 0, 0, 0)
                    }
                    else -> {
                        // The icon is cleared explicitly because a recycled holder may still carry
                        // the truck or shipped drawable.
                        binding.itemStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        // Here stateName is the resource key, and no date is appended.
                        binding.itemStatusText.text = resourceManager.getString(data.stateName)
                    }
                }
            }
        }

        private fun fillViewStrings() {
            binding.textWithoutPrice.text = resourceManager.getString("cart_priceView_undefined_title")
        }
    }
}
