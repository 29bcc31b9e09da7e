/*
 * Moxy binder telling the framework that MainFragment has exactly one presenter field. It lets the
 * fragment itself create that presenter and assigns the resulting MainPresenter back onto the
 * fragment.
 */
package ru.quasalor.market.ui.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.main.MainPresenter

class `MainFragment$$PresentersBinder` : moxy.PresenterBinder<MainFragment>() {

    override fun getPresenterFields(): kotlin.collections.MutableList<PresenterField<in MainFragment>> {
        return ArrayList<PresenterField<in MainFragment>>(1)
                .also {
                    it.add(PresenterBinder())
                }
    }

    inner class PresenterBinder : PresenterField<MainFragment>(
            "presenter",
            null,
            MainPresenter::class.java
    ) {
        override fun bind(target: MainFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateTag: MainFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
