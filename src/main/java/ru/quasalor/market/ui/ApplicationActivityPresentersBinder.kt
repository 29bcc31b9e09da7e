/*
 * Tells Moxy how to fill the activity's presenter field. The single PresenterField creates the
 * presenter through the activity's providePresenter and writes it back into the lateinit field
 * once bound.
 */
package ru.quasalor.market.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.ApplicationPresenter

// Moxy resolves this class by its generated name
class `ApplicationActivity$$PresentersBinder` : moxy.PresenterBinder<ApplicationActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ApplicationActivity>> {
        val results = mutableListOf<PresenterField<in ApplicationActivity>>()

        results.add(PresenterBinder())

        return results
    }

    inner class PresenterBinder : PresenterField<ApplicationActivity>("presenter", null, ApplicationPresenter::class.java) {
        override fun bind(target: ApplicationActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with ApplicationPresenter as its
            // presenter class.
            target.presenter = presenter as ApplicationPresenter
        }
        override fun providePresenter(delegateProvider: ApplicationActivity): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }

}
