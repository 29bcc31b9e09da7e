/*
 * Shows PickupPoint items as rows with title, address, working hours and a radio image that is
 * filled when the point is selected. Tapping the row passes the point to the click listener. The
 * adapter's list may hold other types, which isForViewType leaves to other delegates.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemPickupPointBinding
import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.util.inflate

class PickupPointAdapterDelegate(
    private val clickListener: (PickupPoint) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * The cast in onBindViewHolder relies on this check.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is PickupPoint

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_pickup_point))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as PickupPoint)
    }

    inner class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ItemPickupPointBinding.bind(containerView)

        fun bind(data: PickupPoint) {
            // The click goes on viewItemClick, not on the row root.
            binding.viewItemClick.setOnClickListener { clickListener(data) }
            binding.textPickupPointTitle.text = data.title
            binding.textPickupPointAddress.text = data.address
            binding.textPickupPointWorkingHours.text = data.workingHours
            // The image is set in both cases so that a recycled row drops its old mark.
            binding.imageSelect.setImageResource(
                if (data.selected) R.drawable.ic_radio_selected else R.drawable.ic_radio
            )
        }
    }
}
