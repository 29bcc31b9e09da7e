/*
 * Lets the user pick one of the account's contracts and make it the current one. The presenter
 * works on its own copied list, marks the passed-in contract on first attach, moves the single
 * selection on each click, and sends the view a fresh copy after every change. On confirm it
 * stores the selected contract in the interactor, then leaves the screen in a way that depends on
 * the screen type.
 */
package ru.quasalor.market.presentation.common.contract

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class ContractPresenter @Inject constructor(
    private val contract: Contract,
    private val type: Screens.ContractScreen.Type,
    private val accountInteractor: AccountInteractor,
    private val router: Router,
) : BasePresenter<ContractView>() {

    // Copies, so that selection changes don't touch the interactor's list
    private val items = accountInteractor.getContractList().map { it.copy() }

    override fun onFirstViewAttach() {
        if (items.isNotEmpty()) {
            // A passed contract whose id is not in the list leaves nothing selected.
            items.find { it.id == contract.id }?.selected = true
        }
        showItems()
    }

    fun onItemClicked(item: Contract) {
        items.forEach {
            it.selected = it.id == item.id
        }
        showItems()
    }

    fun onSelectClicked() {
        // With nothing selected, the current contract stays unchanged, but navigation below still
        // runs.
        items.find { it.selected }?.let { contract ->
            accountInteractor.setCurrentContract(contract)
        }
        when (type) {
            Screens.ContractScreen.Type.SIGN_IN -> {
                (router as FlowRouter).newRootFlow(Screens.MainScreen())
            }
            Screens.ContractScreen.Type.PROFILE -> {
                (router as FlowRouter).exit()
            }
            Screens.ContractScreen.Type.MAIN -> {
                router.exit()
            }
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun showItems() {
        // Copying again keeps the presenter's selection state separate from the list the view
        // receives.
        viewState.showContractList(items.map { it.copy() })
    }
}
