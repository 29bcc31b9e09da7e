/*
 * Dialog button listener that only dismisses the dialog, whatever button was pressed.
 */
package ru.quasalor.market.ui.cart.main

import android.content.DialogInterface

internal object CartMainFragmentOnBackPressedDialogClosure : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
