/*
 * Lets Moxy create and attach the fragment's presenter. getPresenterFields returns one field for
 * the presenter property. That field's providePresenter delegates to the fragment's own factory
 * method, and its bind assigns the created instance back to that property.
 */
package ru.quasalor.market.ui.sign.recovery.confirm

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.sign.recovery.confirm.SignRecoveryConfirmPresenter

// Moxy finds the binder by this class name
class `SignRecoveryConfirmFragment$$PresentersBinder` : moxy.PresenterBinder<SignRecoveryConfirmFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SignRecoveryConfirmFragment>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<SignRecoveryConfirmFragment>(
        "presenter",
        null,
        SignRecoveryConfirmPresenter::class.java
    ) {

        override fun bind(fragment: SignRecoveryConfirmFragment, presenter: MvpPresenter<*>) {
            // Fills the lateinit property, which must happen before the fragment touches
            // presenter.
            fragment.presenter = presenter as SignRecoveryConfirmPresenter
        }

        override fun providePresenter(fragment: SignRecoveryConfirmFragment) = fragment.providePresenter()

    }

}
