package ru.quasalor.market.ui.profile.recovery.password

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.profile.recovery.password.ProfileRecoveryPasswordPresenter

/**
 * Tells Moxy that the fragment has one presenter field, "presenter".
 */
class `ProfileRecoveryPasswordFragment$$PresentersBinder` :
        moxy.PresenterBinder<ProfileRecoveryPasswordFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ProfileRecoveryPasswordFragment>> {
        val list = ArrayList<PresenterField<in ProfileRecoveryPasswordFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<ProfileRecoveryPasswordFragment>(
        "presenter",
        null,
        ProfileRecoveryPasswordPresenter::class.java
    ) {
        /**
         * Bind presenter to MvpView
         *
         * @param target Target where presenter must be bound
         * @param presenter Currently bound presenter
         */
        override fun bind(
            target: ProfileRecoveryPasswordFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter returns this presenter type.
            target.presenter = presenter as ProfileRecoveryPasswordPresenter
        }

        /**
         * Provides the presenter instance for the target
         *
         * @param target Target where presenter must be bound
         * @return Presenter instance
         */
        override fun providePresenter(target: ProfileRecoveryPasswordFragment): MvpPresenter<*> {
            // Delegates to the fragment's @ProvidePresenter method, so the presenter comes from
            // the fragment's scope.
            return target.providePresenter()
        }
    }
}
