/*
 * Shows String items as promo images, using the product image layout without any click handling.
 * isForViewType claims every String position. A non-blank string is loaded with Glide, falling
 * back to the promo stub if the load fails, and a blank one clears the view and shows the same
 * stub directly. As a result, a failed load and a missing address look the same on screen.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.quasalor.market.R
import ru.quasalor.market.util.inflate

class PromoImageAdapterDelegate : AdapterDelegate<List<Any>>() {

    /**
     * Every String position matches, the same rule ProductImageAdapterDelegate uses.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is String

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_product_image))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        val vh = holder as ViewHolder
        // The cast relies on isForViewType having accepted a String here.
        val data = items[position] as String
        vh.bind(data)
    }

    private class ViewHolder(
        private val containerView: View,
    ) : RecyclerView.ViewHolder(containerView) {

        fun bind(data: String) {

            val imageView = containerView.findViewById<AppCompatImageView>(R.id.image)
            with(data) {
                if (!data.isNullOrBlank()) {
                    // The error option makes Glide show img_promo_stub when this load fails.
                    Glide.with(imageView)
                        .load(this)
                        .apply(RequestOptions().error(R.drawable.img_promo_stub))
                        .into(imageView)
                } else {
                    // Clearing first cancels any earlier request on this recycled view so it can't
                    // overwrite the stub set below.
                    Glide.with(imageView).clear(imageView)
                    imageView.setImageResource(R.drawable.img_promo_stub)
                }
            }
        }
    }
}
