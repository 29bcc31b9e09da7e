/*
 * Handles a toggle of any checkbox in the container by rebuilding the filter's whole value from
 * the current state of every child, then asks the fragment's presenter to refresh through
 * updateFilter(). The toggled button and its new state are ignored; only the scan of the container
 * counts.
 */
package ru.quasalor.market.ui.catalog.filter

import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.checkbox.MaterialCheckBox
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

internal class ProductFilterFragmentFillCheckBoxLayoutInlinedApplyLambda1(
    private val container: LinearLayoutCompat,
    private val fragment: ProductFilterFragment,
    private val productFilter: ProductFilter,
    private val unavailableFilter: UnavailableFilter,

    ) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val buff = mutableListOf<Any>()

        // Every checked box contributes the filter's own id
        for (x in 0 until container.childCount) {
            // Every child of the container must be a MaterialCheckBox, or this cast throws
            // ClassCastException.
            val cb = container.getChildAt(x) as MaterialCheckBox
            if (cb.isChecked) {
                buff.add(productFilter.id)
            }
        }
        // For example, two of three boxes checked gives [id, id] and none checked gives an empty
        // list; the value is stored before updateFilter() runs.
        productFilter.setValue(buff)
        fragment.presenter.updateFilter()
    }
}
