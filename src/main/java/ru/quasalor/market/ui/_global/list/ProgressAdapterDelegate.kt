/*
 * Draws a loading row for positions holding the ProgressItem marker. The layout is inflated once
 * per holder, and nothing is bound because the marker has no data.
 */
package ru.quasalor.market.ui._global.list

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.quasalor.market.R
import ru.quasalor.market.util.inflate

class ProgressAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_progress))

    /**
     * ProgressItem is a singleton object, so this type check matches every progress marker in the
     * list.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is ProgressItem

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // nothing
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
