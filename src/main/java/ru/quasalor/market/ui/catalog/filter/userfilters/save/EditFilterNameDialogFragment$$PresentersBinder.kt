/*
 * Wires the fragment's presenter property for Moxy. getPresenterFields returns a single field.
 * That field's providePresenter asks the fragment to build the SaveUserFilterPresenter, and its
 * bind casts the result and stores it in the fragment's presenter property.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.save

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.filter.userfilters.save.SaveUserFilterPresenter

class `EditFilterNameDialogFragment$$PresentersBinder` : moxy.PresenterBinder<EditFilterNameDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EditFilterNameDialogFragment>> {
        var presentersList = mutableListOf<PresenterField<in EditFilterNameDialogFragment>>()
        presentersList.add(PresenterBinder())
        return presentersList
    }

    inner open class PresenterBinder : PresenterField<EditFilterNameDialogFragment>("presenter",
        null, SaveUserFilterPresenter::class.java) {

        override fun bind(target: EditFilterNameDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always yields the fragment's
            // SaveUserFilterPresenter.
            target.presenter = presenter as SaveUserFilterPresenter
        }

        override fun providePresenter(delegateTarget: EditFilterNameDialogFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
