/*
 * Tells Moxy how to fill RegionFragment's presenter field. It declares one PresenterField named
 * "presenter" with no tag, whose presenter comes from the fragment's providePresenter and is cast
 * back to RegionPresenter when assigned.
 */
package ru.quasalor.market.ui.common.region

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.common.region.RegionPresenter

class `RegionFragment$$PresentersBinder` : moxy.PresenterBinder<RegionFragment>() {

    inner class PresenterBinder : PresenterField<RegionFragment>(
        "presenter",
        null,
        RegionPresenter::class.java
    ) {
        override fun bind(target: RegionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RegionPresenter
        }

        override fun providePresenter(target: RegionFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    /**
     * Builds a new one-entry list on each call, holding only the binder for the presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in RegionFragment>> {
        return ArrayList<PresenterField<in RegionFragment>>(1).apply {
            add(PresenterBinder())
        }
    }
}
