/*
 * Handles the keyboard's Done action by hiding the keyboard and clearing focus from the target
 * view. Any other action id falls through unchanged.
 */
package ru.quasalor.market.ui.catalog.filter

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter
import ru.quasalor.market.util.hideKeyboard

internal class ProductFilterFragmentFillRangeLayoutInlinedApplyLambda3(
    private val target: View,
    private val fragment: ProductFilterFragment,
    private val productFilter: ProductFilter,
    private val unavailableFilter: UnavailableFilter
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                fragment.hideKeyboard()
                // Clearing focus lets a focus-change listener on the target see the loss of focus,
                // as it would if the user tapped elsewhere.
                target.clearFocus()
                // Returning false, here and below, leaves the action unconsumed, so the default
                // editor handling still runs.
                return false
            }
        }
        return false

    }
}
