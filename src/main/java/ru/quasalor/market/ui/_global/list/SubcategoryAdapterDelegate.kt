/*
 * Renders Category entries of a mixed List<Any> as subcategory rows in a delegation-based
 * RecyclerView. isForViewType claims every position that holds a Category, so the unchecked casts
 * in onBindViewHolder rely on the delegate manager having matched that position first.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.quasalor.market.R
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.util.inflate

class SubcategoryAdapterDelegate(private val clickListener: (Category) -> Unit) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        val item = items[position]
        return item is Category
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_subcategory), clickListener)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val categoryViewHolder = holder as ViewHolder
        val item = items[position] as Category
        categoryViewHolder.bind(item)
    }

    class ViewHolder(private val containerView: View, val clickListener: (Category) -> Unit) : RecyclerView.ViewHolder(containerView) {

        fun bind(data: Category) {
            // The listener is set again on every bind, so a recycled row reports the category it
            // shows now and not the one it showed before.
            containerView.findViewById<AppCompatTextView>(R.id.textTitle).setOnClickListener { clickListener(data) }
            containerView.findViewById<AppCompatTextView>(R.id.textTitle).text = data.title

        }
    }

}
