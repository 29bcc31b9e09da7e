/*
 * Declares the commands a presenter can send to the order filter screen: progress, one-off
 * messages, the list of other accounts, the account section, the selected account and one of four
 * selected statuses. Unless a method says otherwise, each call is stored in the view state and
 * replayed to a view that attaches later, with a newer call of the same name replacing the older
 * one.
 */
package ru.quasalor.market.presentation.order.filter

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.account.LsrAccountValue

@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderFilterView : MvpView{


    fun showProgress(isVisible: Boolean);


    /**
     * Messages are delivered once and are not replayed when the screen is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String);





    /*//----------------------------------------
    //              Another data
    //----------------------------------------
    */

    fun showOthersAccount(accounts: List<LsrAccountValue>);

    /**
     * Show and hide have different command names, so both can stay stored; their order in the
     * queue decides the state a replayed view ends in.
     */
    fun hideOthersAccount();


    /*//----------------------------------------
     //              Account
     //----------------------------------------
     */
    fun hideAccountLayout();
    fun showAccountLayout();

    fun selectAccount(accountIndex: String);


    /*//----------------------------------------
    //              Status
    //----------------------------------------
    */

    fun selectProcessingStatus();
    /**
     * Each status has its own command name, so selecting one does not remove the others from the
     * queue.
     */
    fun selectCreatedStatus();
    fun selectCompletedStatus();
    fun selectCancelledStatus();


}
