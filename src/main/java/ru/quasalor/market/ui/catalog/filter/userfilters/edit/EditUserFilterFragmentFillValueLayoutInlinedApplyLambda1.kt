/*
 * Commits a value field's text when the field loses focus, by passing the field and its filter to
 * the fragment's onChangeValueFIlterValues.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

class EditUserFilterFragmentFillValueLayoutInlinedApplyLambda1(
    private val etValue: TextInputEditText,
    private val fragment: EditUserFilterFragment,
    private val productFilter: ProductFilter,
    private val unavailableFilter: UnavailableFilter
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Gaining focus does nothing, so the value is applied only when the user leaves the field.
        if (!hasFocus) {
            fragment.onChangeValueFIlterValues(etValue, productFilter)
        }
    }
}
