/*
 * Tells Moxy how to attach SubcategoryFragment's presenter: it reports a single field,
 * "presenter", of type SubcategoryPresenter. The instance comes from the fragment's
 * providePresenter and is assigned into that field.
 */
package ru.quasalor.market.ui.catalog.subcategory

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.subcategory.SubcategoryPresenter

class `SubcategoryFragment$$PresentersBinder` : PresenterBinder<SubcategoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SubcategoryFragment>> {
        val presenters = mutableListOf<PresenterField<in SubcategoryFragment>>()

        val presenterBinder1 = object : PresenterField<SubcategoryFragment>(
                "presenter",
                null,
                SubcategoryPresenter::class.java
        ) {

            override fun bind(target: SubcategoryFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as SubcategoryPresenter
            }

            // Delegating here makes the presenter come from the fragment's scope.
            override fun providePresenter(delegateTarget: SubcategoryFragment): MvpPresenter<*> = delegateTarget.providePresenter()
        }

        presenters.add(presenterBinder1)
        return presenters
    }
}
