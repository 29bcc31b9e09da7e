/*
 * Queues each pickup view command and forwards it to the attached views, so a view that attaches
 * later receives the latest point and message. Each method builds a command and queues it before
 * the no-view check. It then calls every view and reports completion to the queue.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.quasalor.market.entity.cart.delivery.PickupPoint

class `CartDeliveryPickupView$$State` : MvpViewState<CartDeliveryPickupView>(), CartDeliveryPickupView {
    override fun showCurrentPoint(pickupPoint: PickupPoint?) {
        val cmd = ShowCurrentPointCommand(pickupPoint)
        viewCommands.beforeApply(cmd)

        if(hasNotView()) return
        views.forEach { it.showCurrentPoint(pickupPoint) }
        viewCommands.afterApply(cmd)

    }

    override fun showMessage(message: String)  {
        val cmd = ShowMessageCommand(message)
        viewCommands.beforeApply(cmd)

        if(hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(cmd)
    }

    inner class ShowMessageCommand(val message: String)
        : ViewCommand<CartDeliveryPickupView>("showMessage",AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartDeliveryPickupView) {
            view.showMessage(message)
        }

    }

    /**
     * A null pickupPoint is stored and replayed like any other value, so a reattached view also
     * learns that no point is chosen.
     */
    inner class ShowCurrentPointCommand(val pickupPoint: PickupPoint?)
        : ViewCommand<CartDeliveryPickupView>("showCurrentPoint",AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartDeliveryPickupView) {
            view.showCurrentPoint(pickupPoint)
        }

    }

}
