/*
 * Checkbox listener that recomputes the filter value by scanning all checkboxes in the container
 * after any change, then asks the presenter to refresh.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.checkbox.MaterialCheckBox
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

internal class EditUserFilterFragmentFillCheckBoxLayoutInlinedApplyLambda2(
	private val container: LinearLayoutCompat,
	private val fragment: EditUserFilterFragment,
	private val productFilter: ProductFilter,
	private val unavailableFilter: UnavailableFilter
) :
	CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
		val values = arrayListOf<Any>()
		var i = -1
		// Starting at -1 and pre-incrementing visits indices 0 to childCount-1. Each child must be
		// a MaterialCheckBox, and an empty container leaves values empty.
		while (++i < container.childCount) {
			if ((container.getChildAt(i) as MaterialCheckBox).isChecked) {
				values.add(productFilter.id)
			}
		}
		productFilter.setValue(values)
		fragment.presenter.updateFilter()
	}
}
