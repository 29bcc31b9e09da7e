/*
 * Connects the fragment to Moxy: getPresenterFields returns one entry for the "presenter"
 * property. That entry's providePresenter calls the fragment's own method, and its bind writes the
 * created instance into the property.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.save

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.filter.userfilters.save.SaveUserFilterPresenter

class `SaveUserFilterDialogFragment$$PresentersBinder` :
    moxy.PresenterBinder<SaveUserFilterDialogFragment>() {
    inner class PresenterBinder :
        PresenterField<SaveUserFilterDialogFragment>("presenter", null, SaveUserFilterPresenter::class.java) {
        override fun bind(target: SaveUserFilterDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SaveUserFilterPresenter
        }

        override fun providePresenter(delegateTarget: SaveUserFilterDialogFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }

    /**
     * Each call builds a new list holding a single binder.
     */
    override fun getPresenterFields(): List<PresenterField<in SaveUserFilterDialogFragment>> =
        arrayListOf<PresenterField<in SaveUserFilterDialogFragment>>(PresenterBinder())
}
