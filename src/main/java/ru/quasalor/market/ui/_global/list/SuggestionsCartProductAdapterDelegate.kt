/*
 * Shows ProductShort items as suggestion cards with a title, a price or a no-price note, and an
 * add-to-cart button. Tapping the card calls clickListener. Tapping the button swaps it for a
 * progress view and calls addToCartListener with quantity 1.0. Each bind resets the button, so the
 * progress shown after a tap ends when the row is bound again.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemSuggestionCartBinding
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.inflate
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.visible

class SuggestionsCartProductAdapterDelegate(
    private val resourceManager: ResourceManager,
    private val clickListener: (ProductShort) -> Unit,
    private val addToCartListener: (ProductShort, Double) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * The cast in onBindViewHolder relies on this check.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is ProductShort

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_suggestion_cart))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as ProductShort)
    }

    inner class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ItemSuggestionCartBinding.bind(containerView)

        fun bind(data: ProductShort) {
            // Labels come from ResourceManager by key on every bind, not from layout strings.
            binding.textAddToCart.text = resourceManager.getString("products_card_addToCart")
            binding.textWithoutPrice.text = resourceManager.getString("products_list_noPrice")

            binding.viewItemClick.setOnClickListener { clickListener(data) }
            // One unit goes to the cart; the progress stays until the list is shown again
            binding.textAddToCart.setOnClickListener {
                binding.textAddToCart.invisible()
                binding.viewAddToCartProgress.visible()
                addToCartListener(data, 1.0)
            }
            // The reset runs after the listener is set, so a recycled row that was tapped shows
            // the button again rather than a leftover progress.
            binding.textAddToCart.visible()
            binding.viewAddToCartProgress.gone()

            binding.textProductTitle.text = data.title

            // A product with a contract shows the no-price note even when it has a price. Price
            // and measure are shown only when there is no contract and hasPrice is true.
            if (data.hasContract || !data.hasPrice) {
                binding.textWithoutPrice.visible()
                binding.textPrice.gone()
                binding.textMeasure.gone()
            } else {
                binding.textPrice.text = data.price
                binding.textMeasure.text = data.measureUnitWithCurrency
                binding.textWithoutPrice.gone()
                binding.textPrice.visible()
                binding.textMeasure.visible()
            }
        }
    }
}
