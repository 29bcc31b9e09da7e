/*
 * Renders a CartItem row: the delegate claims positions holding a CartItem, inflates item_cart and
 * binds it through a view-binding holder. Binding picks one of three states (unavailable,
 * unavailable in the region, or available), and in the last one shows either a price with its unit
 * or a no-price label. Row taps and the remove button pass the bound item to the listeners given
 * at construction.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemCartBinding
import ru.quasalor.market.entity.cart.CartItem
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.util.formatQuantity
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.inflate
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.visible

class CartItemAdapterDelegate(
    private val resourceManager: ResourceManager,
    private val clickListener: (CartItem) -> Unit,
    private val deleteListener: (CartItem) -> Unit
) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is CartItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_cart), clickListener, deleteListener)

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as CartItem)
    }

    inner class ViewHolder(
        containerView: View,
        val clickListener: (CartItem) -> Unit,
        val deleteListener: (CartItem) -> Unit
    ) :
        RecyclerView.ViewHolder(containerView) {

        private val binding = ItemCartBinding.bind(containerView)

        fun bind(data: CartItem) {
            // The labels are set again on every bind, looked up by key in resourceManager.
            fillViewStrings()

            // The listeners are replaced on each bind so that a recycled holder reports the item
            // it now shows, not the one it showed before.
            binding.viewItemClick.setOnClickListener { clickListener(data) }
            binding.buttonRemoveFromCart.setOnClickListener { deleteListener(data) }

            binding.textProductTitle.text = data.product.title

            // isAvailable is checked first, so an item that is neither available nor available in
            // the region shows only the general unavailable label.
            if (!data.isAvailable) {
                binding.textProductTitle.setTextColor(itemView.getColor(R.color.textThird))
                binding.textUnavailable.visible()
                binding.textUnavailableInRegion.gone()
                // Invisible rather than gone keeps the count's space in the layout; every branch
                // sets the visibility of each view because holders are reused between items.
                binding.textCount.invisible()
                binding.textPrice.gone()
                binding.textWithoutPrice.gone()
                binding.textMeasure.gone()
            } else if (!data.isAvailableInRegion) {
                binding.textProductTitle.setTextColor(itemView.getColor(R.color.textThird))
                binding.textUnavailableInRegion.visible()
                binding.textUnavailable.gone()
                binding.textCount.invisible()
                binding.textPrice.gone()
                binding.textWithoutPrice.gone()
                binding.textMeasure.gone()
            } else {
                binding.textProductTitle.setTextColor(itemView.getColor(R.color.textPrimary))
                binding.textCount.visible()
                binding.textCount.text = "${data.quantity.formatQuantity()} ${data.product.measureUnit.shortTitle}"
                binding.textUnavailable.gone()
                binding.textUnavailableInRegion.gone()

                // A contract hides the price even when the product has one: with hasContract true
                // and hasPrice true, the no-price label is still shown.
                if (data.hasContract || !data.product.hasPrice) {
                    binding.textWithoutPrice.visible()
                    binding.textPrice.gone()
                    binding.textMeasure.gone()
                } else {
                    binding.textPrice.text = data.product.price
                    binding.textMeasure.text = data.product.measureUnitWithCurrency
                    binding.textWithoutPrice.gone()
                    binding.textPrice.visible()
                    binding.textMeasure.visible()
                }
            }
        }

        private fun fillViewStrings() {
            binding.textUnavailable.text = resourceManager.getString("cart_priceView_notAvailable_title")
            binding.textUnavailableInRegion.text = resourceManager.getString("cart_priceView_notAvailableRegion_title")
            binding.textWithoutPrice.text = resourceManager.getString("cart_priceView_undefined_title")
        }
    }
}
