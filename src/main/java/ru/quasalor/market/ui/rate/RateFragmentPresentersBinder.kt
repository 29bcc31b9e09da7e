/*
 * Tells Moxy how to create and assign the rate fragment's presenter. Its single presenter field
 * gets the instance from the fragment's providePresenter and stores it in ratePresenter.
 */
package ru.quasalor.market.ui.rate

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.rate.RatePresenter

class `RateFragment$$PresentersBinder` : PresenterBinder<RateFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RateFragment>> {
        return mutableListOf(RatePresenterBinder())
    }

    inner class RatePresenterBinder :
        PresenterField<RateFragment>("ratePresenter", null, RatePresenter::class.java) {
        override fun bind(target: RateFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter declares RatePresenter as its return type.
            target.ratePresenter = presenter as RatePresenter
        }

        override fun providePresenter(delegateTarget: RateFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
