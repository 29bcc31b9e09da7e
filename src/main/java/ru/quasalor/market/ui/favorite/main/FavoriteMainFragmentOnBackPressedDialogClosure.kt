/*
 * Stateless dialog button listener that only dismisses the dialog, whichever button index arrives.
 */
package ru.quasalor.market.ui.favorite.main

import android.content.DialogInterface

object FavoriteMainFragmentOnBackPressedDialogClosure : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
