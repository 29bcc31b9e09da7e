/*
 * Tells Moxy how to fill the fragment's single presenter field. It offers one PresenterField named
 * "presenter" with no tag and the SubcategoryFilterPresenter type. Moxy gets the instance from the
 * fragment's providePresenter and writes it back through bind.
 */
package ru.quasalor.market.ui.catalog.filter.subcategory

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.catalog.filter.subcategory.SubcategoryFilterPresenter

class `SubcategoryFilterFragment$$PresentersBinder` : moxy.PresenterBinder<SubcategoryFilterFragment>() {

    override fun getPresenterFields(): List<PresenterField<in SubcategoryFilterFragment>> {
        return ArrayList<PresenterField<in SubcategoryFilterFragment>>(1).apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder :
        PresenterField<SubcategoryFilterFragment>("presenter", null, SubcategoryFilterPresenter::class.java) {
        /**
         * The cast holds because the instance comes from providePresenter, which returns this
         * type.
         */
        override fun bind(fragment: SubcategoryFilterFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as SubcategoryFilterPresenter
        }

        override fun providePresenter(fragment: SubcategoryFilterFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
