/*
 * Handles a new selection in a radio group by finding the child whose id matches the checked id,
 * storing that child's tag as the filter's single value, and then asking the fragment's presenter
 * to update.
 */
package ru.quasalor.market.ui.catalog.filter

import android.view.View
import android.widget.RadioGroup
import androidx.core.view.children
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

internal class ProductFilterFragmentFillRadioGroupLayoutInlinedApplyLambda1(
    private val radioGroupFilter: RadioGroup,
    private val fragment: ProductFilterFragment,
    private val productFilter: ProductFilter,
    private val unavailableFilter: UnavailableFilter,
    private val view: View,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, id: Int) {
        // If no child has the given id, as with the -1 that RadioGroup reports after clearCheck(),
        // the method returns, so neither setValue nor updateFilter() runs.
        val selectedRadioButton = radioGroupFilter.children.find {
            it.id == id
        } ?: return
        with(radioGroupFilter) {
            // The tag is passed as the only vararg element, so the filter gets exactly one value,
            // which may be null if the button has no tag.
            productFilter.setValue(*arrayOf(
                selectedRadioButton.tag
            ))

        }
        fragment.presenter.updateFilter()
    }
}
