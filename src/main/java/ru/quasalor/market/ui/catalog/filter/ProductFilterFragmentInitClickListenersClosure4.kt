/*
 * Asks for confirmation before the user's saved filter set is deleted. Each click builds a new
 * cancelable dialog. Its positive button calls presenter.removeUserFilter, and its negative button
 * only dismisses it. All texts are looked up from resourceManager by key.
 */
package ru.quasalor.market.ui.catalog.filter

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.quasalor.market.R
import ru.quasalor.market.util.getColor

internal class ProductFilterFragmentInitClickListenersClosure4(
    private val fragment: ProductFilterFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(fragment.resourceManager.getString("filter_alertDeleteUserSet_title"))
            .setNegativeButton(
                fragment.resourceManager.getString("common_cancel")
            ) { di, _ -> di.dismiss() }
            .setPositiveButton(
                fragment.resourceManager.getString("common_yes")
            ) { _, _ -> fragment.presenter.removeUserFilter() }
            .setCancelable(true)
            .create().also { dialog ->
                dialog.setOnShowListener {
                    // The dialog's buttons can only be fetched once it is shown, so the colours
                    // are set in the show listener rather than right after create.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(fragment.getColor(R.color.colorToCatalog))
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(fragment.getColor(R.color.colorToOrders))
                }
            }
            .show()
    }
}
