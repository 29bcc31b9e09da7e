/*
 * Removes a whole-filter chip on touch: the chip leaves the group, and the filter whose id equals
 * the view's tag is cleared before the presenter's updateFilter runs.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import android.view.MotionEvent
import android.view.View
import com.google.android.material.chip.Chip
import ru.quasalor.market.entity.catalog.ProductFilter

class EditUserFilterFragmentShowFilterValuesInlinedForEachLambda2(
    private val chip: Chip,
    private val fragment: EditUserFilterFragment,
    private val filterList : List<ProductFilter>)
    : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        // Events other than release are consumed and ignored.
        if (event?.action != MotionEvent.ACTION_UP) return true
        fragment.binding.chipGroup.removeView(chip)
        filterList.find { it.id == view.tag }?.value = null //при удалении чипа удаляем фильтр
        fragment.presenter.updateFilter()
        return true
    }
}
