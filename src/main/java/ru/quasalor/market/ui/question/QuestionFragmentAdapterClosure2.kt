/*
 * Builds a contacts list adapter on each call, and forwards every contact-call click to the
 * fragment's question presenter.
 */
package ru.quasalor.market.ui.question

import ru.quasalor.market.ui._global.list.ContactAdapterDelegate
import ru.quasalor.market.ui._global.list.ContactsAdapter

internal class QuestionFragmentAdapterClosure2(
    private val fragment: QuestionFragment
) : () -> ContactsAdapter {
    override fun invoke() = ContactsAdapter(
        ContactAdapterDelegate { fragment.questionPresenter.onContactCallClicked(it) }
    )
}
