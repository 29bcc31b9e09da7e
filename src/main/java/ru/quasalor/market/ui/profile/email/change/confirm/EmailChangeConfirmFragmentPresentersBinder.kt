/*
 * Connects Moxy to the fragment's presenterChange field. Moxy gets the field list, asks
 * PresenterChangeBinder for a presenter, which it obtains from the fragment's providePresenter,
 * and then assigns that presenter back to the field through bind.
 */
package ru.quasalor.market.ui.profile.email.change.confirm

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.profile.email.change.confirm.EmailChangeConfirmPresenter

class `EmailChangeConfirmFragment$$PresentersBinder` :
    PresenterBinder<EmailChangeConfirmFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EmailChangeConfirmFragment>> =
        mutableListOf(
            PresenterChangeBinder()
        )

    inner class PresenterChangeBinder : PresenterField<EmailChangeConfirmFragment>(
        "presenterChange",
        null,
        EmailChangeConfirmPresenter::class.java
    ) {
        override fun bind(target: EmailChangeConfirmFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter is declared to return
            // EmailChangeConfirmPresenter.
            target.presenterChange = presenter as EmailChangeConfirmPresenter
        }

        override fun providePresenter(target: EmailChangeConfirmFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
