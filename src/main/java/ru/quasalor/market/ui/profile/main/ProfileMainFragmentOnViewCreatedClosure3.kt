/*
 * Click handler guarding account deletion with a confirmation dialog: after hiding the keyboard it
 * shows a cancelable dialog with texts looked up by key in the fragment's resourceManager, and
 * only the positive button reaches presenter.onRemoveAccountClicked, while cancel just dismisses.
 */
package ru.quasalor.market.ui.profile.main

import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.quasalor.market.R
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.hideKeyboard

internal class ProfileMainFragmentOnViewCreatedClosure3(val fragment: ProfileMainFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.hideKeyboard()

        val alertDialog = AlertDialog.Builder(fragment.requireContext())
                .setMessage(fragment.resourceManager.getString("profile_deleteAccountConfirm"))
                .setNegativeButton(
                        fragment.resourceManager.getString("common_cancel")
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(
                        fragment.resourceManager.getString("common_yes")
                ) { _, _ -> fragment.presenter.onRemoveAccountClicked() }
                .setCancelable(true)
                .create()

        // Button text colors can only be applied here, once shown, since getButton yields null
        // before show.
        alertDialog.setOnShowListener {
            alertDialog
                    .getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(fragment.getColor(R.color.colorToCatalog))

            alertDialog
                    .getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(fragment.getColor(R.color.colorToOrders))
        }
        alertDialog.show()
    }
}
