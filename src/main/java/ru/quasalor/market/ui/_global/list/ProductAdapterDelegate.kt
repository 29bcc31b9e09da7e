/*
 * Binds ProductShort rows of a delegated RecyclerView list to the item_product layout. The
 * delegates manager calls isForViewType for each position, builds holders through
 * onCreateViewHolder and then calls onBindViewHolder, which hands the product to ViewHolder.bind.
 * bind sets every view from that one product and routes clicks and quantity changes back through
 * the four listeners given to the constructor. Holders are reused, so each branch in bind sets
 * visibility both ways and no state from a previously shown product is left behind.
 */
package ru.quasalor.market.ui._global.list

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemProductBinding
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.inflate
import ru.quasalor.market.util.overrideColor
import ru.quasalor.market.util.parseStringColor
import ru.quasalor.market.util.visible

class ProductAdapterDelegate(
    private val resourceManager: ResourceManager,
    private val productClickListener: (ProductShort) -> Unit,
    private val favoriteProductClickListener: (ProductShort) -> Unit,
    private val productUpdateQuantityListener: (ProductShort, Double) -> Unit,
    private val openAddToCartScreenListener: (ProductShort) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Claims a position only when its item is a ProductShort; items of other types in the same
     * list go to the manager's other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is ProductShort

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_product))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as ProductShort)
    }

    inner class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ItemProductBinding.bind(containerView)
        /**
         * Its visibility is copied from buttonAddToCart at the end of bind.
         */
        private val textAddToCart = containerView.findViewById<View>(R.id.textAddToCart)

        fun bind(data: ProductShort) {
            // Looked up on every bind, so a text that changes in the configuration appears on the
            // next rebind.
            binding.textPromotion.text = resourceManager.getString("products_list_promo")
            binding.textWithoutPrice.text = resourceManager.getString("products_list_noPrice")

            // The listeners capture this bind's product, so a reused holder reports the product it
            // shows now, not the one it showed before.
            binding.viewItemClick.setOnClickListener { productClickListener(data) }
            binding.buttonFavorite.setOnClickListener { favoriteProductClickListener(data) }
            binding.buttonAddToCart.setOnClickListener { openAddToCartScreenListener(data) }

            binding.textTitle.text = data.title

            // Clearing the Glide request first stops an earlier load for this reused view from
            // finishing later over the stub image.
            if (data.image.isNullOrBlank()) {
                Glide.with(binding.imageProduct).clear(binding.imageProduct)
                binding.imageProduct.setImageResource(R.drawable.img_category_stub)
            } else {
                // A url that fails to load falls back to the same stub drawable.
                Glide.with(binding.imageProduct)
                    .load(data.image)
                    .apply(RequestOptions().error(R.drawable.img_category_stub))
                    .into(binding.imageProduct)
            }

            val label = data.label
            // A missing label or one with an empty title hides the badge; otherwise the color
            // string goes through parseStringColor into overrideColor on the background's current
            // drawable.
            if (label == null || label.title.isEmpty()) {
                binding.label.gone()
            } else {
                binding.label.text = label.title
                binding.label.background.current.overrideColor(label.color.parseStringColor())
                binding.label.visible()
            }

            // No price is shown under a contract
            if (data.hasContract || !data.hasPrice) {
                // Either case shows only the no-price text and hides all four price views.
                binding.textWithoutPrice.visible()
                binding.textPrice.gone()
                binding.textMeasure.gone()
                binding.textOldPrice.gone()
                binding.textOldMeasure.gone()
            } else {
                binding.textWithoutPrice.gone()
                binding.textPrice.text = data.price
                binding.textMeasure.text = data.measureUnitWithCurrency
                binding.textPrice.visible()
                binding.textMeasure.visible()

                // An empty oldPrice hides both old-price views, so no struck-through pair shows
                // without a value.
                if (data.oldPrice.isNotEmpty()) {
                    binding.textOldPrice.text = data.oldPrice
                    binding.textOldMeasure.text = data.measureUnitWithCurrency
                    // The strike flag is OR-ed into the existing paint flags, and no code here
                    // clears it again.
                    binding.textOldPrice.paintFlags = binding.textOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.textOldMeasure.paintFlags = binding.textOldMeasure.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.textOldPrice.visible()
                    binding.textOldMeasure.visible()
                } else {
                    binding.textOldPrice.gone()
                    binding.textOldMeasure.gone()
                }
            }

            if (data.hasPromotion) {
                // The end date follows a fixed prefix rather than a ResourceManager text.
                binding.textPromotionDateEnd.text = "До ${data.promotionEndDate}"
                binding.textPromotionDateEnd.visible()
            } else {
                binding.textPromotionDateEnd.gone()
            }

            // The promo badge depends on isPromotional, while the end date above depends on
            // hasPromotion, so either can show without the other.
            if (data.isPromotional) binding.textPromotion.visible() else binding.textPromotion.gone()

            if (data.isFavorite) {
                binding.buttonFavorite.setImageResource(R.drawable.ic_favorite_selected)
            } else {
                binding.buttonFavorite.setImageResource(R.drawable.ic_favorite)
            }
            // Both progress views are hidden and the favorite button is shown on every bind.
            binding.viewFavoriteProgress.gone()
            binding.buttonFavorite.visible()
            binding.viewAddToCartProgress.gone()

            // A product in the cart shows its quantity instead of the add button
            if (data.quantity > 0) binding.buttonAddToCart.gone() else binding.buttonAddToCart.visible()
            // Set after the button's visibility is decided, so the text and button always agree.
            textAddToCart.visibility = binding.buttonAddToCart.visibility
            // Gets the same product and listeners on every bind, so it follows the product this
            // holder currently shows.
            binding.productQuantityView.init(
                data,
                productUpdateQuantityListener,
                openAddToCartScreenListener
            )
        }
    }
}
