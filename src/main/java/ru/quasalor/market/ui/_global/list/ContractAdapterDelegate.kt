/*
 * Shows Contract items of a delegation adapter's mixed list as one text row with a radio mark at
 * the end. Selected contracts get a semibold font, the primary color and the filled mark. A stub
 * contract shows a localized no-contract string in place of its number and title. Tapping the row
 * passes the Contract to onItemClicked.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemRegionBinding
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.inflate

class ContractAdapterDelegate(
    private val resourceManager: ResourceManager,
    private val onItemClicked: (Contract) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Only positions holding a Contract are claimed here, and the casts in onBindViewHolder rely
     * on that.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is Contract

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_region))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as Contract)
    }

    inner class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ItemRegionBinding.bind(containerView)

        /**
         * Every field is set on each bind, in both branches, so a recycled holder keeps nothing
         * from the row it showed before.
         */
        fun bind(data: Contract) = with(binding.textItem) {
            text = if (data.isStub) {
                resourceManager.getString("products_list_no_contract")
            } else {
                "№${data.number} ${data.title}"
            }
            setOnClickListener { onItemClicked(data) }
            if (data.selected) {
                typeface = ResourcesCompat.getFont(context, R.font.myriad_semibold)
                setTextColor(getColor(R.color.textPrimary))
                // The mark is the end drawable: on the right in left-to-right layouts, on the left
                // in right-to-left ones.
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_radio_selected, 0)
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.myriad_regular)
                setTextColor(getColor(R.color.textThird))
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_radio, 0)
            }
        }
    }
}
