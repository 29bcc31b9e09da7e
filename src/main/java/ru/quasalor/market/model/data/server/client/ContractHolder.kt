/*
 * Tracks the user's contracts and the selected one. The selected id is persisted in Prefs and the
 * selection is published through a BehaviorSubject. setContractList rebuilds the list with a stub
 * at its head. It then restores the contract whose id matches the saved id, or falls back to a
 * stub.
 */
package ru.quasalor.market.model.data.server.client

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.model.data.storage.Prefs
import ru.quasalor.market.model.system.SchedulersProvider

class ContractHolder @Inject constructor(
    private val prefs: Prefs,
    private val schedulers: SchedulersProvider
) {

    val contractList = mutableListOf<Contract>()
    /**
     * Stays a stub until setUserContract runs; CartHolder reads isStub as "no contract".
     */
    var currentContract: Contract = Contract.generateStub()
        private set

    /**
     * Seeded with a stub so subscribers get a value before any selection.
     */
    private val contractSubject: BehaviorSubject<Contract> = BehaviorSubject.createDefault(
            Contract.generateStub()
    )

    fun setUserContract(contract: Contract) {
        prefs.setCurrentContractId(contract.id)
        currentContract = contract
        contractSubject.onNext(contract)
    }

    fun setContractList(contractList: List<Contract>) {
        this.contractList.apply {
            clear()
            add(Contract.generateStub())
            addAll(contractList)
        }
        // Searches the incoming list, which has no prepended stub. A fallback stub is then also
        // saved to Prefs through setUserContract.
        val lastContract = contractList.firstOrNull { it.id == prefs.getCurrentContractId() } ?: Contract.generateStub()
        setUserContract(lastContract)
    }

    fun observeContract(): Observable<Contract> =
        contractSubject
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
}
