/*
 * Hooks PromotionListFragment into Moxy through one PresenterField for PromotionListPresenter.
 * providePresenter asks the fragment for the instance, and bind casts it and stores it in the
 * fragment's presenter property, failing if the type differs.
 */
package ru.quasalor.market.ui.catalog.promotion.list

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.promotion.list.PromotionListPresenter

class `PromotionListFragment$$PresentersBinder` : moxy.PresenterBinder<PromotionListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PromotionListFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<PromotionListFragment>(
        "presenter", null, PromotionListPresenter::class.java
    ) {
        override fun bind(target: PromotionListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PromotionListPresenter
        }

        override fun providePresenter(delegateTarget: PromotionListFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
