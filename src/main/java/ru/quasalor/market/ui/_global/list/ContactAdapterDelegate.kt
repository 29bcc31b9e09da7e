/*
 * Renders Contact items in a delegation-based list. The delegate claims positions that hold a
 * Contact and inflates item_contact into a holder that binds the layout once. On each bind the
 * holder fills in the address, phone and working hours, and wires the call button to pass that
 * contact to the constructor's callback.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.quasalor.market.R
import ru.quasalor.market.databinding.ItemContactBinding
import ru.quasalor.market.entity.common.Contact
import ru.quasalor.market.util.inflate

class ContactAdapterDelegate(
    private val clickListener: ((Contact) -> Unit)
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is Contact

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_contact), clickListener)
    }

    /**
     * Payloads are ignored, so every bind rewrites all fields. The cast relies on isForViewType
     * having matched a Contact at this position.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[position] as Contact)
    }

    inner class ViewHolder(containerView: View, val clickListener: ((Contact) -> Unit)) : RecyclerView.ViewHolder(containerView) {

        private val binding = ItemContactBinding.bind(containerView)

        fun bind(data: Contact) {
            binding.apply {
                // The listener is reassigned on each bind, so a recycled holder reports the
                // contact it now shows rather than an earlier one.
                buttonCall.setOnClickListener { clickListener.invoke(data) }
                textAddress.text = data.address
                textPhone.text = data.phone
                textWorkingHours.text = data.workingHours
            }
        }
    }

}
