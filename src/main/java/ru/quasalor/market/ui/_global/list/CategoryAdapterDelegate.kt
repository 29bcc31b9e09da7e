/*
 * Renders a Category row: the delegate claims positions holding a Category and inflates
 * item_category, and its holder looks up its views by id on each bind to set the click handler,
 * the title and the image. The image is loaded by Glide when the category has one; otherwise a
 * local stub is used, chosen by whether it is a promo category.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.util.inflate

class CategoryAdapterDelegate(
    private val clickListener: (Category) -> Unit
) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is Category

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_category), clickListener)

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as Category)
    }

    inner class ViewHolder(
        private val containerView: View,
        val clickListener: (Category) -> Unit
    ) :
        RecyclerView.ViewHolder(containerView) {

        fun bind(data: Category) {
            // Set on each bind so that a reused holder reports the category it now shows.
            containerView.findViewById<View>(R.id.viewItemClick).setOnClickListener { clickListener(data) }
            containerView.findViewById<AppCompatTextView>(R.id.textCategory).text = data.title

            val imageCategory = containerView.findViewById<AppCompatImageView>(R.id.imageCategory)
            val image = data.image
            // Blank covers empty text and text made only of whitespace, so both get a stub.
            if (image.isBlank()) {
                // Clearing cancels any Glide load still pending for this reused view, which would
                // otherwise replace the stub when it finished.
                Glide.with(imageCategory).clear(imageCategory)
                if (data.isPromoCategory)
                    imageCategory.setImageResource(R.drawable.img_promotion_category_stub)
                else
                    imageCategory.setImageResource(R.drawable.img_category_stub)
            } else {
                Glide.with(imageCategory)
                    .load(image)
                    .into(imageCategory)
            }
        }
    }
}
