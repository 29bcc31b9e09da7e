/*
 * Links the fragment's presenter property to the Moxy presenter machinery. getPresenterFields
 * reports a single field. That field's PresenterBinder obtains the presenter through the
 * fragment's providePresenter, and the presenter is then assigned back to fragment.presenter.
 */
package ru.quasalor.market.ui.sign.recovery.password

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.sign.recovery.password.SignRecoveryPasswordPresenter

class `SignRecoveryPasswordFragment$$PresentersBinder` :
    moxy.PresenterBinder<SignRecoveryPasswordFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SignRecoveryPasswordFragment>> {
        // Initial capacity 1 matches the single presenter field added below.
        return java.util.ArrayList<PresenterField<in SignRecoveryPasswordFragment>>(1).apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder :
        PresenterField<SignRecoveryPasswordFragment>(
            "presenter",
            null,
            SignRecoveryPasswordPresenter::class.java
        ) {
        override fun bind(fragment: SignRecoveryPasswordFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // SignRecoveryPasswordPresenter.
            fragment.presenter = presenter as SignRecoveryPasswordPresenter
        }

        override fun providePresenter(fragment: SignRecoveryPasswordFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
