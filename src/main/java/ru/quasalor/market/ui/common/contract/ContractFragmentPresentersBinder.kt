/*
 * Lets Moxy attach ContractFragment's presenter field. It exposes a single field entry named
 * "presenter", which creates the instance through the fragment's providePresenter and assigns the
 * result back onto the fragment.
 */
package ru.quasalor.market.ui.common.contract

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.common.contract.ContractPresenter

// Moxy locates this binder by its generated class name
class `ContractFragment$$PresentersBinder` : moxy.PresenterBinder<ContractFragment>() {

    inner class PresenterBinder : PresenterField<ContractFragment>(
        "presenter",
        null,
        ContractPresenter::class.java
    ) {
        override fun bind(target: ContractFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            target.presenter = presenter as ContractPresenter
        }

        override fun providePresenter(target: ContractFragment) = target.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ContractFragment>> =
        listOf(PresenterBinder())
}
