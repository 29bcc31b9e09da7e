/*
 * Draws one promotion row: the adapter routes Promotion items here, each holder is inflated from
 * item_promotion, and bind fills the title, description and image and makes a tap report that
 * promotion to the listener.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.util.formatImageUrl
import ru.quasalor.market.util.inflate

class PromotionListAdapterDelegate(
    private val clickListener: (Promotion) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is Promotion

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(parent.inflate(R.layout.item_promotion), clickListener)

    /**
     * Payloads are ignored, so every change, including the payload object the adapter's diff
     * attaches, rebinds the whole row.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as Promotion)
    }

    inner class ViewHolder(
        private val containerView: View,
        val clickListener: (Promotion) -> Unit
    ) : RecyclerView.ViewHolder(containerView) {

        fun bind(data: Promotion) {
            // Set on every bind because holders are recycled; the closure captures this item, so a
            // reused view reports its current promotion.
            containerView.setOnClickListener {
                clickListener(data)
            }

            containerView.findViewById<AppCompatTextView>(R.id.textTitlePromo).text = data.title
            containerView.findViewById<AppCompatTextView>(R.id.textDescriptionPromo).text = data.shortDescription

            val imagePromo = containerView.findViewById<AppCompatImageView>(R.id.imagePromo)

            // Clearing first cancels any load started for an item this holder showed before, which
            // could otherwise finish later and replace the stub.
            if (data.image.isNullOrBlank()) {
                Glide.with(imagePromo).clear(imagePromo)
                imagePromo.setImageResource(R.drawable.img_promo_stub)
            } else {
                // A failed load falls back to the same stub used for a missing image.
                Glide.with(imagePromo)
                    .load(data.image.formatImageUrl())
                    .apply(
                        RequestOptions()
                            .error(R.drawable.img_promo_stub)
                    )
                    .into(imagePromo)
            }
        }
    }
}
