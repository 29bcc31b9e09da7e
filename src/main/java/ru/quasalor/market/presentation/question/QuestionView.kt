/*
 * Commands the question screen accepts from its presenter; each annotation picks how Moxy's view
 * state keeps the call for views that attach later.
 */
package ru.quasalor.market.presentation.question

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.common.Contact

interface QuestionView : MvpView {

    /**
     * Only the latest progress value is kept and replayed when a view re-attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)

    /**
     * One-shot commands run once; they wait in the queue only until a view is attached.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOrderTitle(numberId: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showContacts(contacts: List<Contact>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onQuestionSended()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAccountEmail(email: String)
}
