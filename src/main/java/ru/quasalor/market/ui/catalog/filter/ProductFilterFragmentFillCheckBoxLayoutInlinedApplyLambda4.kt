/*
 * Handles a checkbox change by collecting the String tag of every checked box in the container
 * into the filter's value, then notifies the presenter. The whole container is scanned on each
 * change, so the stored list always matches all boxes at that moment.
 */
package ru.quasalor.market.ui.catalog.filter

import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.checkbox.MaterialCheckBox
import ru.quasalor.market.entity.catalog.FilterTitledValue
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

internal class ProductFilterFragmentFillCheckBoxLayoutInlinedApplyLambda4(
    private val container: LinearLayoutCompat,
    private val titleValue: FilterTitledValue,
    private val viewFilter: LinearLayoutCompat,
    private val fragment: ProductFilterFragment,
    private val productFilter: ProductFilter,
    private val unavailableFilter: UnavailableFilter,

    ) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val buff = mutableListOf<String>()

        // Scanning in child order means that with boxes tagged x and y and only y checked, the
        // value becomes ["y"].
        for (x in 0 until container.childCount) {
            val cb = container.getChildAt(x) as MaterialCheckBox
            if (cb.isChecked) {
                // The cast requires every checked box to carry a non-null String tag; any other
                // tag throws ClassCastException.
                buff.add(cb.tag as String)
            }
        }
        // No checked box gives an empty list. The value is stored before updateFilter() runs.
        productFilter.setValue(buff)
        fragment.presenter.updateFilter()
    }
}
