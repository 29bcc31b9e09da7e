/*
 * Removes one value chip on touch: the chip leaves the chip group, its value is dropped from the
 * matching filter, and the presenter's updateFilter is then called.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import android.view.MotionEvent
import android.view.View
import com.google.android.material.chip.Chip
import ru.quasalor.market.entity.catalog.ProductFilter

class EditUserFilterFragmentShowFilterValuesInlinedForEachLambda1(
    private val chip: Chip,
    private val filterValue: Any?,
    private val productFilter: ProductFilter,
    private val fragment: EditUserFilterFragment,
    private val filterList : List<ProductFilter>)
    : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        // Every event is consumed, but only ACTION_UP acts, so a full tap removes the chip once.
        if (event?.action != MotionEvent.ACTION_UP) return true
        fragment.binding.chipGroup.removeView(chip)

        // The filter is matched when the touched view's tag contains the filter's id, so the tag
        // must carry that id.
        val filter = filterList.find { view.tag.toString().contains(it.id) }
        val filterValues = filter?.value?.values?.filter { filterValue != it as String }
        // If no values are left, the filter's value becomes null rather than an empty list; for
        // example, values [a] with a removed leaves null.
        if (filterValues.isNullOrEmpty()) {
            filter?.value = null
        } else {
            filter?.value?.values = filterValues
        }
        fragment.presenter.updateFilter()
        return true
    }
}
