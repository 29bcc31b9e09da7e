/*
 * Connects the Moxy presenter to EditUserFilterFragment. The binder lists one presenter field,
 * which asks the fragment to build the presenter and then writes the instance back into the
 * fragment's presenter property.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.filter.userfilters.edit.EditUserFilterPresenter

class `EditUserFilterFragment$$PresentersBinder` : moxy.PresenterBinder<EditUserFilterFragment>() {

	override fun getPresenterFields(): List<PresenterField<in EditUserFilterFragment>> {
		return listOf(PresenterBinder())
	}

	inner class PresenterBinder : PresenterField<EditUserFilterFragment>("presenter", null, EditUserFilterPresenter::class.java) {

		override fun bind(fragment: EditUserFilterFragment, presenter: MvpPresenter<*>) {
			// The cast throws ClassCastException if any presenter other than an
			// EditUserFilterPresenter is passed in.
			fragment.presenter = presenter as EditUserFilterPresenter
		}

		override fun providePresenter(fragment: EditUserFilterFragment): MvpPresenter<*> {
			return fragment.providePresenter()
		}
	}
}
