/*
 * Touch listener on the range slider. When the finger lifts, it copies both thumb values into the
 * min and max text fields and into the filter, then asks the presenter to refresh. It never
 * consumes the touch.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import android.view.MotionEvent
import android.view.View
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

internal class EditUserFilterFragmentFillRangeLayoutInlinedApplyLambda5(
	private val etMin: TextInputEditText,
	private val decimalFormat: DecimalFormat,
	private val rangeSliderFilter: RangeSlider,
	private val etMax: TextInputEditText,
	private val fragment: EditUserFilterFragment,
	private val productFilter: ProductFilter,
	private val unavailableFilter: UnavailableFilter
) :
	View.OnTouchListener {
	override fun onTouch(image: View?, motionEvent: MotionEvent): Boolean {
		if (motionEvent.action == MotionEvent.ACTION_UP) {
			// Indices 0 and 1 require the slider to hold at least two values.
			etMin.setText(decimalFormat.format(rangeSliderFilter.values[0]))
			etMax.setText(decimalFormat.format(rangeSliderFilter.values[1]))
			// Each value is formatted and then parsed back with toFloat, so the stored numbers
			// carry the format's rounding. For example, with a pattern allowing one decimal, 12.34
			// is stored as 12.3, matching the text shown in the fields.
			productFilter.setValue(*arrayOf(decimalFormat.format(rangeSliderFilter.values[0]).toFloat(), decimalFormat.format(rangeSliderFilter.values[1]).toFloat()))
			fragment.presenter.updateFilter()
		}
		// Returning false lets the slider still handle the touch itself, so dragging keeps
		// working.
		return false
	}
}
