/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed.
 */
package ru.quasalor.market.ui.profile.main

import android.content.DialogInterface

internal object ProfileMainFragmentOnBackPressedDialogClosure : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) =
            dialog.dismiss()
}
