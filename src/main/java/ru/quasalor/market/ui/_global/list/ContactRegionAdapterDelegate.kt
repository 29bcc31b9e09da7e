/*
 * Renders ContactRegion items as single selectable text rows. The delegate claims positions that
 * hold a ContactRegion and inflates item_region. On each bind it sets the title and sends clicks
 * on the text view to the callback with that region. It also styles the row as selected or
 * unselected from the region's flag.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.quasalor.market.R
import ru.quasalor.market.entity.common.ContactRegion
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.inflate

class ContactRegionAdapterDelegate(
    private val clickListener: ((ContactRegion) -> Unit)
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is ContactRegion

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_region), clickListener)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The bare cast smart-casts holder for the next line. A holder of any other type throws
        // ClassCastException here.
        holder as ViewHolder
        holder.bind(items[position] as ContactRegion)
    }

    inner class ViewHolder(private val containerView: View, val clickListener: ((ContactRegion) -> Unit)) : RecyclerView.ViewHolder(containerView) {

        fun bind(data: ContactRegion) {
            // The text view is looked up on every bind rather than being cached in the holder.
            containerView.findViewById<AppCompatTextView>(R.id.textItem).run {
                text = data.title
                setOnClickListener { clickListener.invoke(data) }
                // Both branches set the font, the text color and the end-side radio drawable,
                // because a recycled holder would otherwise keep the previous row's styling.
                if (data.selected) {
                    typeface = ResourcesCompat.getFont(context, R.font.myriad_semibold)
                    setTextColor(getColor(R.color.textPrimary))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_radio_selected, 0)
                } else {
                    typeface = ResourcesCompat.getFont(context, R.font.myriad_regular)
                    setTextColor(getColor(R.color.textThird))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_radio, 0)
                }
            }
        }
    }

}
