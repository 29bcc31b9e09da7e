/*
 * Handles the keyboard action key for a filter value field: on Done it hides the keyboard and
 * takes focus off the given view.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter
import ru.quasalor.market.util.hideKeyboard

class EditUserFilterFragmentFillValueLayoutInlinedApplyLambda2(
    private val view: View,
    private val fragment: EditUserFilterFragment,
    private val productFilter: ProductFilter,
    private val unavailableFilter: UnavailableFilter
) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) =
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                fragment.hideKeyboard()
                // Clearing focus lets any focus-change listener on this view run, just as it would
                // after a tap elsewhere.
                view.clearFocus()
                // Returning false in every branch leaves the action unconsumed, so the editor's
                // default handling still runs.
                false
            }

            else -> {
                false
            }
        }
}
