/*
 * Shows one message in an alert whose OK button only dismisses it; the message is kept in the
 * arguments, so a dialog rebuilt by the fragment manager shows it again.
 */
package ru.quasalor.market.ui._global

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Shows a message with an OK button. */
class MessageDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_MESSAGE = "message"

        /**
         * Use this to build the dialog, because onCreateDialog calls requireArguments, which
         * throws when there are no arguments.
         */
        fun create(message: String) = MessageDialogFragment().apply {
            arguments = bundleOf(ARG_MESSAGE to message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
