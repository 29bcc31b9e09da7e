/*
 * Tells Moxy how to supply and store the single presenter of SignInFragment. Moxy gets the
 * presenter through providePresenter, which asks the fragment. It then passes it to bind, which
 * stores it in the fragment's presenter field.
 */
package ru.quasalor.market.ui.sign.`in`

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.sign.`in`.SignInPresenter

class `SignInFragment$$PresentersBinder` : moxy.PresenterBinder<SignInFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SignInFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SignInFragment>(
        "presenter",
        null,
        SignInPresenter::class.java
    ) {
        override fun bind(target: SignInFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter is not a SignInPresenter.
            target.presenter = presenter as SignInPresenter
        }

        override fun providePresenter(target: SignInFragment): MvpPresenter<*> = target.providePresenter()
    }
}
