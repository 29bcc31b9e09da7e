/*
 * Runs the fragment's onChangeRangeValues with the shared decimal format, both edit fields, the
 * range slider and the filter when the watched view loses focus. Gaining focus does nothing. All
 * of this state is captured when the listener is built and is read again on every loss of focus.
 */
package ru.quasalor.market.ui.catalog.filter

import android.view.View
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

internal class ProductFilterFragmentFillRangeLayoutInlinedApplyLambda1(
    private val decimalFormat: DecimalFormat,
    private val etMin: TextInputEditText,
    private val etMax: TextInputEditText,
    private val rangeSlider: RangeSlider,
    private val fragment: ProductFilterFragment,
    private val productFilter: ProductFilter,
    private val unavailableFilter: UnavailableFilter,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only the loss of focus triggers the update, so typing in a field does not change the
        // filter until the user leaves it.
        if (hasFocus.not()) {
            fragment.onChangeRangeValues(
                decimalFormat,
                etMin,
                etMax,
                rangeSlider,
                productFilter
            )
        }
    }
}
