/*
 * Binds the Order entries of a mixed item list to item_order rows for a delegation adapter, and
 * passes a tapped row's order to the click callback. The delegate claims positions holding an
 * Order and creates one ViewHolder per row. On each bind the holder fills its views from the
 * order's fields, using strings from ResourceManager.
 */
package ru.quasalor.market.ui._global.list

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemOrderBinding
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.inflate
import ru.quasalor.market.util.overrideColor
import ru.quasalor.market.util.parseStringColor
import ru.quasalor.market.util.visible

class OrderAdapterDelegate(
    private val resourceManager: ResourceManager,
    private val clickListener: (data: Order) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * The delegates manager asks this for each position; only Order instances pick this delegate,
     * which is what makes the cast in onBindViewHolder hold.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is Order
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_order), clickListener)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as Order)
    }

    /**
     * Declared inner so that bind can use the outer resourceManager.
     */
    internal inner class ViewHolder(
        containerView: View,
        val clickListener: (data: Order) -> Unit
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding: ItemOrderBinding = ItemOrderBinding.bind(containerView)

        @SuppressLint("SetTextI18n")
        fun bind(data: Order) {
            // The listener is set again on every bind, so a recycled holder reports the order it
            // shows now and not the one it first showed.
            binding.viewItemClick.setOnClickListener {
                clickListener(data)
            }
            binding.numberOrder.text = resourceManager.getString(
                "order_list_number", data.number
            )
            // An empty total shows a fixed literal instead of the formatted price; a total of " "
            // is not empty and is still formatted.
            if (data.total.isNotEmpty()) {
                binding.priceOrder.text = resourceManager.getString("reqeust_item_price", data.total)
            } else {
                binding.priceOrder.text = "Стоимость уточняется"
            }
            // Visibility is set in both branches because holders are reused: a creator hidden for
            // one order would otherwise stay hidden for the next row. A blank value such as "  "
            // also hides it.
            if (data.orderCreator.isBlank()) {
                binding.textCreatorOrder.visibility = View.GONE
            } else {
                binding.textCreatorOrder.visibility = View.VISIBLE
                binding.textCreatorOrder.text = data.orderCreator
            }
            binding.textDateCreateOrder.text = resourceManager.getString(
                "request_item_created_at",
                data.createDate
            )
            // stateName is the resource key for the status label, while the text and background
            // colors are parsed from the order's color strings.
            binding.orderState.text = resourceManager.getString(data.stateName)
            binding.orderState.setTextColor(data.statusTextColor.parseStringColor())
            binding.orderState.background.current.overrideColor(
                data.statusBackgroundColor.parseStringColor()
            )

            // A null rating hides the view; otherwise the view is made visible and shows the
            // rating as text, so a reused row never keeps another order's rating.
            data.rating?.let { rating ->
                binding.rating.visible()
                binding.rating.text = resourceManager.getString(
                    "order_list_rating", rating.toString()
                )
            } ?: run { binding.rating.gone() }
        }
    }

}
