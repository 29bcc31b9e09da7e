/*
 * Connects Moxy to SearchListFragment's presenter property. getPresenterFields returns a single
 * field descriptor. Its providePresenter asks the fragment's own factory for an instance, and bind
 * casts the result to SearchListPresenter and assigns it to the lateinit field.
 */
package ru.quasalor.market.ui.search.list

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.search.list.SearchListPresenter

class `SearchListFragment$$PresentersBinder` : PresenterBinder<SearchListFragment>() {

    inner class PresenterBinder : PresenterField<SearchListFragment>(
        "presenter",
        null,
        SearchListPresenter::class.java
    ) {
        override fun bind(target: SearchListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SearchListPresenter
        }

        override fun providePresenter(delegated: SearchListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<in SearchListFragment>> {
        val result = ArrayList<PresenterField<in SearchListFragment>>(1)
        result.add(PresenterBinder())
        return result
    }
}
