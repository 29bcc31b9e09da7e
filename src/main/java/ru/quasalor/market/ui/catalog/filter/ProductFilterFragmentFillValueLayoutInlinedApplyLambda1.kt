/*
 * Commits a typed filter value when its text field loses focus, by passing the field and its
 * filter to the fragment's onChangeValueFIlterValues.
 */
package ru.quasalor.market.ui.catalog.filter

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

internal class ProductFilterFragmentFillValueLayoutInlinedApplyLambda1(
    private val etValue: TextInputEditText,
    private val fragment: ProductFilterFragment,
    private val productFilter: ProductFilter,
    private val unavailableFilter: UnavailableFilter
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Gaining focus does nothing, and losing focus is what triggers the update, for example
        // when the Done action clears focus.
        if (!hasFocus) {
            fragment.onChangeValueFIlterValues(etValue, productFilter)
        }
    }
}
