/*
 * Implements OrderFilterView as a recording proxy between the presenter and its views. Each call
 * becomes a ViewCommand that the command queue stores according to its strategy, and is then
 * forwarded to every attached view. A view that attaches later gets the stored commands through
 * each command's apply method, which makes the same view call the live path made. Each command
 * carries its method name as its tag and the strategy the interface declares for that method.
 */
package ru.quasalor.market.presentation.order.filter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.account.LsrAccountValue

/**
 * Every override follows the same four steps: build the command, let the queue record it, stop if
 * no view is attached, otherwise call each view and let the queue finish the strategy's
 * bookkeeping.
 */
open class `OrderFilterView$$State` :  MvpViewState<OrderFilterView>(), OrderFilterView {
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible);
        // Recording happens before the no-view check, so a call made while no view is attached is
        // still kept and is replayed on attach.
        viewCommands.beforeApply(command);
        // With no view attached nothing is called now and afterApply is skipped; the command just
        // waits in the queue.
        if (hasNotView()){
            return;
        }
        // More than one view can be attached; each receives the same call in turn.
        for (view in views){
            view.showProgress(isVisible);
        }
        // afterApply lets the strategy act after delivery; for the one-execution strategy this is
        // where a delivered command is dropped.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the argument for replay. For example, showProgress(true) then showProgress(false)
     * while detached leaves only the false command, so an attaching view hides the progress.
     */
    inner class ShowProgressCommand(
         val isVisible: Boolean
    ) : ViewCommand<OrderFilterView>("showProgress", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.showProgress(isVisible);
        }
    }


    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        // A message posted while detached stays queued and is shown once when a view attaches,
        // because afterApply is not reached here.
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-execution strategy: after the message has been applied to a view, it is removed and not
     * shown again on recreation.
     */
    inner class ShowMessageCommand(
         val message: String
    ) : ViewCommand<OrderFilterView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.showMessage(message);
        }
    }


    override fun showOthersAccount(accounts: List<LsrAccountValue>) {
        val command = ShowOthersAccountCommand(accounts);
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.showOthersAccount(accounts);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the list reference it was given, and replay passes that same reference.
     */
    inner class ShowOthersAccountCommand(
         val accounts: List<LsrAccountValue>
    ) : ViewCommand<OrderFilterView>("showOthersAccount", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.showOthersAccount(accounts);
        }
    }

    override fun hideOthersAccount() {
        val command = HideOthersAccountCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.hideOthersAccount();
        }
        viewCommands.afterApply(command);
    }

    /**
     * No arguments; the method name alone identifies the command, so a later hide replaces an
     * earlier stored hide.
     */
    inner class HideOthersAccountCommand(
         
    ) : ViewCommand<OrderFilterView>("hideOthersAccount", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.hideOthersAccount();
        }
    }


    override fun hideAccountLayout() {
        val command = HideAccountLayoutCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.hideAccountLayout();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Layout hide and show are separate commands, so a replayed view runs whichever of them
     * remains later in the queue last.
     */
    inner class HideAccountLayoutCommand(
         
    ) : ViewCommand<OrderFilterView>("hideAccountLayout", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.hideAccountLayout();
        }
    }


    override fun showAccountLayout() {
        val command = ShowAccountLayoutCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.showAccountLayout();
        }
        viewCommands.afterApply(command);
    }

    inner class ShowAccountLayoutCommand(
         
    ) : ViewCommand<OrderFilterView>("showAccountLayout", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.showAccountLayout();
        }
    }


    override fun selectAccount(accountIndex: String) {
        val command = SelectAccountCommand(accountIndex);
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.selectAccount(accountIndex);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the most recently selected account index is kept for replay.
     */
    inner class SelectAccountCommand(
         val accountIndex: String
    ) : ViewCommand<OrderFilterView>("selectAccount", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.selectAccount(accountIndex);
        }
    }


    /**
     * For example, selecting created, then completed, then created again leaves completed followed
     * by created in the queue, so a replayed view ends with created selected.
     */
    override fun selectCancelledStatus() {
        val command = SelectCancelledStatusCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.selectCancelledStatus();
        }
        viewCommands.afterApply(command);
    }

    inner class SelectCancelledStatusCommand(
         
    ) : ViewCommand<OrderFilterView>("selectCancelledStatus", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.selectCancelledStatus();
        }
    }


    override fun selectCompletedStatus() {
        val command = SelectCompletedStatusCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.selectCompletedStatus();
        }
        viewCommands.afterApply(command);
    }

    inner class SelectCompletedStatusCommand(
         
    ) : ViewCommand<OrderFilterView>("selectCompletedStatus", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.selectCompletedStatus();
        }
    }


    override fun selectCreatedStatus() {
        val command = SelectCreatedStatusCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.selectCreatedStatus();
        }
        viewCommands.afterApply(command);
    }

    inner class SelectCreatedStatusCommand(
         
    ) : ViewCommand<OrderFilterView>("selectCreatedStatus", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.selectCreatedStatus();
        }
    }


    override fun selectProcessingStatus() {
        val command = SelectProcessingStatusCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.selectProcessingStatus();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Same add-to-end-single rule as the other status commands: a repeat call moves this command
     * to the end of the queue.
     */
    inner class SelectProcessingStatusCommand(
         
    ) : ViewCommand<OrderFilterView>("selectProcessingStatus", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderFilterView) {
            view.selectProcessingStatus();
        }
    }

}
