/*
 * Tells Moxy how to create and attach the fragment's presenter. Creation is delegated to the
 * fragment's own providePresenter, and the resulting instance is assigned back into the fragment's
 * presenter field.
 */
package ru.quasalor.market.ui.profile.recovery.confirm

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.profile.recovery.confirm.ProfileRecoveryConfirmPresenter

class `ProfileRecoveryConfirmFragment$$PresentersBinder`
    : moxy.PresenterBinder<ProfileRecoveryConfirmFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileRecoveryConfirmFragment>> = arrayListOf(
            PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<ProfileRecoveryConfirmFragment>(
        "presenter", null, ProfileRecoveryConfirmPresenter::class.java) {
        override fun providePresenter(delegateTarget: ProfileRecoveryConfirmFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()

        override fun bind(target: ProfileRecoveryConfirmFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns this presenter type, and the
            // assignment fills the fragment's lateinit field.
            target.presenter = presenter as ProfileRecoveryConfirmPresenter
        }
    }
}
