/*
 * Tells Moxy the fragment has a single presenter field named presenter, with no tag. Creation goes
 * through the fragment's own providePresenter, and the instance Moxy hands back is then assigned
 * to that field.
 */
package ru.quasalor.market.ui.order.detail

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.order.detail.RequestDetailMainPresenter

class `RequestDetailMainFragment$$PresentersBinder` : moxy.PresenterBinder<RequestDetailMainFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RequestDetailMainFragment>> {
        val presenters = ArrayList<PresenterField<in RequestDetailMainFragment>>(1)

        presenters.add(PresenterBinder())

        return presenters
    }

    inner class PresenterBinder : PresenterField<RequestDetailMainFragment>("presenter", null, RequestDetailMainPresenter::class.java) {

        override fun bind(target: RequestDetailMainFragment, presenter: MvpPresenter<*>?) {
            // The cast holds because this field is declared for RequestDetailMainPresenter.
            target.presenter = presenter as RequestDetailMainPresenter
        }

        override fun providePresenter(target: RequestDetailMainFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
