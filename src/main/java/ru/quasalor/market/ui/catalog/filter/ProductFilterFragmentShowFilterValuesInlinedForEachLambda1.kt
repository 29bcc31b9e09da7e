/*
 * Removes one value chip from the chip group when the finger lifts. It then drops that value from
 * the matching filter and asks the presenter to refresh the filter.
 */
package ru.quasalor.market.ui.catalog.filter

import android.view.MotionEvent
import android.view.View
import com.google.android.material.chip.Chip
import ru.quasalor.market.entity.catalog.ProductFilter

internal class ProductFilterFragmentShowFilterValuesInlinedForEachLambda1(
    private val chip: Chip,
    private val filterValue: Any,
    private val productFilter: ProductFilter,
    private val fragment: ProductFilterFragment,
    private val filterList: List<ProductFilter>
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        // Every touch event is consumed, and only ACTION_UP does any work, so press and move
        // events have no effect.
        if (event?.action != MotionEvent.ACTION_UP) return true
        fragment.binding.chipGroup.removeView(chip)
        // Drop this chip's value from its filter; clear the filter once no values remain
        filterList.find { v.tag.toString().contains(it.id) }.also { filter ->
            filter?.value?.values?.filter { filterValue != it as String }.also { list ->
                if (list.isNullOrEmpty())
                    filter?.value = null
                else
                    filter?.value?.values = list
            }
        }
        fragment.presenter.updateFilter()
        return true
    }
}
