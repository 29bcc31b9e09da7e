/*
 * Lets Moxy fill PromotionDetailFragment's presenter property. The single PresenterField names
 * PromotionDetailPresenter, creates it by calling the fragment's providePresenter and, in bind,
 * casts and assigns it; the cast throws when the instance is of another type.
 */
package ru.quasalor.market.ui.catalog.promotion.detail

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.promotion.detail.PromotionDetailPresenter

class `PromotionDetailFragment$$PresentersBinder` : moxy.PresenterBinder<PromotionDetailFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PromotionDetailFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<PromotionDetailFragment>(
        "presenter", null, PromotionDetailPresenter::class.java
    ) {
        override fun bind(target: PromotionDetailFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PromotionDetailPresenter
        }

        override fun providePresenter(delegateTarget: PromotionDetailFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
