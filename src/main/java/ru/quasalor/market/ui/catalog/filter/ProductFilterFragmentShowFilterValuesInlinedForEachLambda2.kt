/*
 * Removes a whole filter's chip when the finger lifts, clears that filter's value and asks the
 * presenter to refresh the filter.
 */
package ru.quasalor.market.ui.catalog.filter

import android.view.MotionEvent
import android.view.View
import com.google.android.material.chip.Chip
import ru.quasalor.market.entity.catalog.ProductFilter

internal class ProductFilterFragmentShowFilterValuesInlinedForEachLambda2(
    private val chip: Chip,
    private val fragment: ProductFilterFragment,
    private val filterList: List<ProductFilter>
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        if (event?.action != MotionEvent.ACTION_UP) return true
        fragment.binding.chipGroup.removeView(chip)
        // The tag must equal the filter id exactly. If nothing matches, no filter is cleared, but
        // the chip is still removed and the update still runs.
        filterList.find { it.id == v.tag }.also { filter ->
            filter?.value = null
        }
        fragment.presenter.updateFilter()
        return true
    }
}
