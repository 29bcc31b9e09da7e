/*
 * Asks the user to confirm deleting the user filter set. Only the positive button calls the
 * presenter's removeUserFilter; the cancel button or the back key just closes the dialog. All
 * labels come from resourceManager by key.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.quasalor.market.R
import ru.quasalor.market.util.getColor

class EditUserFilterFragmentInitClickListenersClosure3(val fragment: EditUserFilterFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        val dialog = AlertDialog.Builder(fragment.requireContext())
            .setMessage(fragment.resourceManager.getString("filter_alertDeleteUserSet_title"))
            .setNegativeButton(fragment.resourceManager.getString("common_cancel")) { di, _ ->
                di.dismiss()
            }
            .setPositiveButton(fragment.resourceManager.getString("common_yes")) { _, _ ->
                fragment.presenter.removeUserFilter()
            }
            .setCancelable(true)
            .create()

        // The button colours are set in the show listener because getButton returns the dialog's
        // buttons only after the dialog is shown.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                fragment.getColor(R.color.colorToCatalog)
            )
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                fragment.getColor(R.color.colorToOrders)
            )
        }
        dialog.show()
    }
}
