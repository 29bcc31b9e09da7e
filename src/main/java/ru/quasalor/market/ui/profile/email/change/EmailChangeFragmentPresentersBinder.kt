/*
 * Binds the changePresenter field for Moxy. The single PresenterField asks the fragment's
 * providePresenter for an instance and assigns it back to the field.
 */
package ru.quasalor.market.ui.profile.email.change

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.profile.email.change.EmailChangePresenter

class `EmailChangeFragment$$PresentersBinder` :
    PresenterBinder<EmailChangeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EmailChangeFragment>>
            = mutableListOf(ChangePresenterBinder())

    /**
     * Keyed by the field name and presenter class so Moxy can match this entry to changePresenter.
     */
    inner class ChangePresenterBinder : PresenterField<EmailChangeFragment>(
        "changePresenter",
        null,
        EmailChangePresenter::class.java
    ) {
        override fun bind(target: EmailChangeFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns an EmailChangePresenter for this
            // field.
            target.changePresenter = presenter as EmailChangePresenter
        }

        override fun providePresenter(target: EmailChangeFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
