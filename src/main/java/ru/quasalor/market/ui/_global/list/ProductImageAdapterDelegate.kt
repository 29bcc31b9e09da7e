/*
 * Shows String items as product images loaded with Glide and reports a tap on a row with that
 * row's string. isForViewType claims every String position. Each bind looks up the image view,
 * sets the click listener only for a non-blank string, and then either starts a Glide load of the
 * string or clears the view and shows the category stub.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.quasalor.market.R
import ru.quasalor.market.util.inflate

class ProductImageAdapterDelegate(
    private val clickListener: (String) -> Unit,
) : AdapterDelegate<List<Any>>() {

    /**
     * Any String matches, so the delegate cannot tell image strings apart from other strings in
     * the same list.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is String

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_product_image), clickListener)

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        val vh = holder as ViewHolder
        // The cast relies on isForViewType having accepted a String at this position.
        val data = items[position] as String
        vh.bind(data)
    }

    inner class ViewHolder(
        private val containerView: View,
        clickListener: (String) -> Unit,
    ) : RecyclerView.ViewHolder(containerView) {

        fun bind(data: String) {
            with(data) {
                if (!data.isNullOrBlank()) {
                    // Inside with, this is the data string, so the callback receives exactly the
                    // string bound to this row.
                    containerView.setOnClickListener {
                        clickListener.invoke(this)
                    }
                }
            }

            // The view is found again on every bind rather than being cached in the holder.
            val imageView = containerView.findViewById<AppCompatImageView>(R.id.image)
            with(data) {
                if (!data.isNullOrBlank()) {
                    Glide.with(imageView).load(this).into(imageView)
                } else {
                    // Clearing first cancels any earlier request on this recycled view, so a late
                    // load can't replace the stub.
                    Glide.with(imageView).clear(imageView)
                    imageView.setImageResource(R.drawable.img_category_stub)
                }
            }
        }
    }
}
