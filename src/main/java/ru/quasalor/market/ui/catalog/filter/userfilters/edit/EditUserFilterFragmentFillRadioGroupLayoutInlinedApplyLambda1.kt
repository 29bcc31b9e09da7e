/*
 * Radio group listener that stores the tag of the newly checked button as the single filter value
 * and asks the presenter to refresh.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import android.view.View
import android.widget.RadioGroup
import androidx.core.view.children
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

internal class EditUserFilterFragmentFillRadioGroupLayoutInlinedApplyLambda1(
	private val radioGroupFilter: RadioGroup,
	private val fragment: EditUserFilterFragment,
	private val productFilter: ProductFilter,
	private val unavailableFilter: UnavailableFilter,
	private val view: View
) :
	RadioGroup.OnCheckedChangeListener {
	override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
		// If no child has checkedId, for example -1 when the group is cleared, find returns null
		// and neither the filter nor the presenter is touched.
		radioGroupFilter.children.find { it.id == checkedId }?.let {
			productFilter.setValue(*arrayOf(it.tag))
			fragment.presenter.updateFilter()
		}
	}
}
