/*
 * Drives the main screen. On first attach it subscribes to cart, favourite and contract streams
 * that keep counters and the contract header current, then starts loads of account, contracts and
 * cart, favourite ids and contact regions. Every subscription is connected, so all are disposed
 * with the presenter. Click handlers only navigate through the router, with external pages built
 * from addresses that commonInteractor supplies.
 */
package ru.quasalor.market.presentation.main

import io.reactivex.Completable
import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.CartInteractor
import ru.quasalor.market.model.interactor.CommonInteractor
import ru.quasalor.market.model.interactor.ContactsInteractor
import ru.quasalor.market.model.interactor.FavoriteInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.util.formatUrl
import ru.terrakok.cicerone.Router

@InjectViewState
class MainPresenter @Inject constructor(
    private val cartInteractor: CartInteractor,
    private val accountInteractor: AccountInteractor,
    private val contactsInteractor: ContactsInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val commonInteractor: CommonInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler
) : BasePresenter<MainView>() {

    override fun onFirstViewAttach() {
        observeCart()
        observeFavorites()
        observeContract()
        loadData()
        loadFavorites()
        loadContacts()
    }

    /**
     * The three loads run at once and the content shows only when all finish; the first error ends
     * the merge, shows the error state and goes to errorHandler with a callback that shows its
     * message. Progress is hidden after success and failure alike.
     */
    private fun loadData() {
        Completable.mergeArray(
            accountInteractor.loadAccount(),
            accountInteractor.loadContracts(),
            cartInteractor.loadCart()
        )
            .doOnSubscribe {
                // Clearing the error flag on subscribe means a retry through
                // onRetryLoadCartClicked hides the old error before the new attempt.
                viewState.showLoadCartError(false)
                viewState.showLoadCartProgress(true)
            }
            .doAfterTerminate { viewState.showLoadCartProgress(false) }
            .subscribe(
                { viewState.showContent() },
                {
                    viewState.showLoadCartError(true)
                    errorHandler.proceed(it) { message -> viewState.showMessage(message) }
                }
            )
            .connect()
    }

    private fun loadFavorites() {
        favoriteInteractor.loadFavoriteIds()
            .subscribe({}, { errorHandler.proceed(it) })
            .connect()
    }

    private fun loadContacts() {
        // Contacts stay hidden while regions load, and afterwards if the list is empty or the load
        // fails.
        viewState.showContacts(false)
        contactsInteractor.loadRegions()
            .subscribe(
                { viewState.showContacts(contactsInteractor.contactRegionList.isNotEmpty()) },
                { errorHandler.proceed(it) }
            )
            .connect()
    }

    private fun observeCart() {
        cartInteractor.observeCart()
            .subscribe { viewState.showCartCount(it.count) }
            .connect()
    }

    private fun observeFavorites() {
        favoriteInteractor.observeFavoritesIds()
            .subscribe { viewState.showFavoritesCount(it.size) }
            .connect()
    }

    private fun observeContract() {
        // A stub contract is passed as null, together with the logo from commonInteractor.
        accountInteractor.observeContract()
            .subscribe { viewState.showContract(it.takeUnless { contract -> contract.isStub }, commonInteractor.getLogo()) }
            .connect()
    }

    fun onRetryLoadCartClicked() {
        loadData()
    }

    fun onContractClicked() {
        // Opens the contract screen for whatever contract is current at the moment of the click,
        // with the MAIN type.
        router.navigateTo(Screens.ContractScreen(accountInteractor.currentContract, Screens.ContractScreen.Type.MAIN))
    }

    fun onContactsClicked() {
        router.navigateTo(Screens.ContactsMainScreen)
    }

    fun onFeedbackClicked() {
        router.navigateTo(Screens.QuestionScreen())
    }

    fun onPrivacyPolicyClicked() {
        // The privacy policy address goes through formatUrl before it is opened as an external
        // screen.
        router.navigateTo(Screens.ExternalScreen(commonInteractor.getPrivacyPolicy().formatUrl()))
    }

    fun onServiceRulesClicked() {
        router.navigateTo(Screens.ExternalScreen(commonInteractor.getServiceTerms().formatUrl()))
    }
}
