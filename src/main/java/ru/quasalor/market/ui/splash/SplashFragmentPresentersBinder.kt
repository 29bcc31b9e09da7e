/*
 * Moxy presenter binder for SplashFragment: getPresenterFields returns a single field, which
 * creates the presenter by calling SplashFragment.providePresenter and assigns it to the
 * fragment's presenter property.
 */
package ru.quasalor.market.ui.splash

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.splash.SplashPresenter

// Moxy finds this binder through its class name
class `SplashFragment$$PresentersBinder` : moxy.PresenterBinder<SplashFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SplashFragment>> {
        val presenters: MutableList<PresenterField<in SplashFragment>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<SplashFragment>(
        "presenter",
        null,
        SplashPresenter::class.java
    ) {
        override fun bind(target: SplashFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if Moxy hands over a presenter of any
            // type other than the SplashPresenter class declared above.
            target.presenter = presenter as SplashPresenter
        }

        override fun providePresenter(target: SplashFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
