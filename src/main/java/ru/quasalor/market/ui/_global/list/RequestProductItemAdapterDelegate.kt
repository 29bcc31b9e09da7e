/*
 * Draws one product row of an order request: each holder binds its layout once, and bind writes
 * the title, the quantity with its unit, and either the price with its unit or a no-price label.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemProductInOrderBinding
import ru.quasalor.market.entity.order.OrderProductItem
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.util.formatQuantity
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.inflate
import ru.quasalor.market.util.visible

/** Делегат для списка товаров в заявке.
 * Товар, отображаемый в заявке - OrderProductItem*/
class RequestProductItemAdapterDelegate(
    private val resourceManager: ResourceManager
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is OrderProductItem

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(parent.inflate(R.layout.item_product_in_order))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as OrderProductItem)
    }

    inner class ViewHolder(
        containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        /**
         * View lookups are done once per holder here and reused on every bind.
         */
        private val binding = ItemProductInOrderBinding.bind(containerView)

        fun bind(data: OrderProductItem) {
            // The no-price label is reloaded by key on each bind, even when it stays hidden.
            fillViewStrings()

            binding.textProductTitle.text = data.product.title
            binding.textCount.text = "${data.quantity.formatQuantity()} ${data.product.measureUnit.shortTitle}"

            // Both tests must pass: a non-empty price text with a _price of 0 still shows the
            // no-price label.
            if (data.product.price!!.isNotEmpty() && data.product._price > 0) {
                // Each branch sets the visibility of all three views, since a recycled holder may
                // have shown the other case.
                binding.textWithoutPrice.gone()
                binding.textPrice.visible()
                binding.textMeasure.visible()
                binding.textPrice.text = data.product.price
                binding.textMeasure.text = data.product.measureUnitWithCurrency
            } else {
                binding.textWithoutPrice.visible()
                binding.textPrice.gone()
                binding.textMeasure.gone()
            }
        }

        private fun fillViewStrings() {
            binding.textWithoutPrice.text = resourceManager.getString("cart_priceView_undefined_title")
        }
    }
}
