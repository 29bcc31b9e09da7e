/*
 * Shows LsrUserProductFilter items as rows holding the filter name, a radio mark at the start and
 * a separate edit icon. Tapping the text selects the filter through onItemClick. Tapping the icon
 * calls onEditClicked, so editing does not select. A selected filter gets a semibold font, the
 * primary color and a filled mark.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemUserFilterBinding
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.inflate

class UserFilterAdapterDelegate(
    private val onItemClick: (LsrUserProductFilter) -> Unit,
    private val onEditClicked: (LsrUserProductFilter) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * The cast in onBindViewHolder relies on this check.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is LsrUserProductFilter

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_user_filter))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as LsrUserProductFilter)
    }

    inner class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ItemUserFilterBinding.bind(containerView)

        // The radio mark is at the start: the edit icon takes the end of the row
        fun bind(data: LsrUserProductFilter) {
            // The icon has its own listener, so a tap on it does not also fire the row's
            // onItemClick.
            binding.editIcon.setOnClickListener { onEditClicked(data) }
            with(binding.textItem) {
                text = data.name
                setOnClickListener { onItemClick(data) }
                // Both branches set font, color and drawable so that a recycled row never keeps
                // the other state.
                if (data.selected) {
                    typeface = ResourcesCompat.getFont(context, R.font.myriad_semibold)
                    setTextColor(getColor(R.color.textPrimary))
                    // The mark is the start drawable, the first argument, unlike
                    // ContractAdapterDelegate, which puts it at the end.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_radio_selected, 0, 0, 0)
                } else {
                    typeface = ResourcesCompat.getFont(context, R.font.myriad_regular)
                    setTextColor(getColor(R.color.textThird))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_radio, 0, 0, 0)
                }
            }
        }
    }
}
