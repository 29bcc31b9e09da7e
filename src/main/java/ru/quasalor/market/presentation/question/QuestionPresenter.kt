/*
 * Drives the question screen for an order. On first attach it fills in the account email and lists
 * the contacts of the user's current region, then it reacts to view events. Sending calls the
 * order interactor with the stored order id and reports progress, success or errors back through
 * viewState. Back and call taps go to the Cicerone router. All view calls go through Moxy's
 * viewState, so they are queued while no view is attached.
 */
package ru.quasalor.market.presentation.question

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.di.OrderId
import ru.quasalor.market.entity.common.Contact
import ru.quasalor.market.entity.common.ContactRegion
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.ContactsInteractor
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.terrakok.cicerone.Router

@InjectViewState
class QuestionPresenter @Inject constructor(
    @OrderId private val orderId: Optional<String>,
    private val router: Router,
    private val orderInteractor: OrderInteractor,
    private val accountInteractor: AccountInteractor,
    contactsInteractor: ContactsInteractor,
    private val errorHandler: ErrorHandler
) : BasePresenter<QuestionView>() {

    /**
     * Evaluated once, when the presenter is constructed; the interactor's property is not read
     * again afterwards.
     */
    private val contactRegionList: List<ContactRegion> =
        contactsInteractor.contactRegionList

    /**
     * Screen initialization.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // An empty email is not pushed, so the view's field stays as it was.
        if (accountInteractor.account.email.isNotEmpty()) {
            viewState.showAccountEmail(accountInteractor.account.email)
        }
        // Regions are matched by id against the current region. If none matches, or the match has
        // null contacts, return@let skips showContacts and nothing is shown.
        contactRegionList.firstOrNull { it.id == accountInteractor.getCurrentRegion().id }?.let {
            viewState.showContacts(it.contacts ?: return@let)
        }
    }

    /**
     * Click on back button.
     */
    fun onBackPressed() {
        router.exit()
    }

    /**
     * Sends the question.
     */
    fun onQuestionSendClicked(comment: String, email: String) {

        // Progress turns on when the request is subscribed and off after the success or error
        // callback has run. The error handler turns failures into a message for the view.
        val disposable = orderInteractor.sendQuestion(orderId.get(), comment, email)
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe(
                { viewState.onQuestionSended() },
                { e -> errorHandler.proceed(e) { viewState.showMessage(it) } }
            )

        disposable.connect()
    }

    /**
     * Tap on call.
     */
    fun onContactCallClicked(contact: Contact) {
        router.navigateTo(Screens.CallScreen(contact.phone))
    }
}
