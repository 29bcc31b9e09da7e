/*
 * Draws one selectable region row as a single text view: bind shows the title, marks the selected
 * region with a semibold font, primary colour and filled radio icon, and sends taps on the text to
 * the listener.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.inflate

class RegionAdapterDelegate(
    private val clickListener: (Region) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is Region

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(parent.inflate(R.layout.item_region), clickListener)

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>
    ) {
        (holder as ViewHolder).bind(items[position] as Region)
    }

    inner class ViewHolder(
        private val containerView: View,
        val clickListener: (Region) -> Unit
    ) : RecyclerView.ViewHolder(containerView) {

        fun bind(data: Region) {
            val textView = containerView.findViewById<AppCompatTextView>(R.id.textItem)
            textView.text = data.title
            // Only the text view takes clicks, and the listener is reset on each bind so a
            // recycled row reports its current region.
            textView.setOnClickListener {
                clickListener(data)
            }
            // Both branches set font, colour and icon, so a recycled row never keeps the look of a
            // previously selected region.
            if(data.selected) {
                textView.typeface = ResourcesCompat.getFont(textView.context, R.font.myriad_semibold)
                textView.setTextColor(textView.getColor(R.color.textPrimary))
                // Only the end slot is set, so the icon follows the text in either layout
                // direction; 0 leaves a slot empty.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_radio_selected, 0)
            } else {
                textView.typeface = ResourcesCompat.getFont(textView.context, R.font.myriad_regular)
                textView.setTextColor(textView.getColor(R.color.textThird))
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_radio, 0)
            }
        }
    }
}
