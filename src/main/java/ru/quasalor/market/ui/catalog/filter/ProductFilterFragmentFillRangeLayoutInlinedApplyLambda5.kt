/*
 * Syncs the range inputs when a touch on the slider ends. On ACTION_UP it writes both thumb
 * values, formatted, into the min and max fields, stores the same formatted numbers as Floats in
 * the filter, and asks the presenter to update. Other touch actions do nothing.
 */
package ru.quasalor.market.ui.catalog.filter

import android.view.MotionEvent
import android.view.View
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

internal class ProductFilterFragmentFillRangeLayoutInlinedApplyLambda5(
    private val etMin: TextInputEditText,
    private val decimalFormat: DecimalFormat,
    private val rangeSlider: RangeSlider,
    private val etMax: TextInputEditText,
    private val fragment: ProductFilterFragment,
    private val productFilter: ProductFilter,
    private val unavailableFilter: UnavailableFilter,
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                // Indexes 0 and 1 assume a slider with at least two thumbs, the lower and upper
                // bounds.
                etMin.setText(
                    decimalFormat.format(rangeSlider.values[0])
                )
                etMax.setText(
                    decimalFormat.format(rangeSlider.values[1])
                )

                // Store the values rounded by the same format as shown in the fields
                productFilter.setValue(*arrayOf(
                    decimalFormat.format(rangeSlider.values[0]).toFloat(),
                    decimalFormat.format(rangeSlider.values[1]).toFloat()
                ))
                fragment.presenter.updateFilter()
            }
        }
        // Returning false leaves the touch unconsumed, so the slider still handles its own
        // dragging.
        return false
    }
}
