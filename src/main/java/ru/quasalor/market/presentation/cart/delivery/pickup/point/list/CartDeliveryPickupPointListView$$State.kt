/*
 * Records each point list sent to the view and forwards it to every attached view; with none
 * attached the command stays queued. AddToEndSingle keeps only the newest list, so a reattached
 * view gets just the latest state.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point.list

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.quasalor.market.entity.cart.delivery.PickupPoint

class `CartDeliveryPickupPointListView$$State` : MvpViewState<CartDeliveryPickupPointListView>(), CartDeliveryPickupPointListView {
    override fun showPointList(items: List<PickupPoint>) {
        val command = ShowPointListCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPointList(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps a reference to the list so that a replay shows the same items.
     */
    inner class ShowPointListCommand(val items: List<PickupPoint>) : ViewCommand<CartDeliveryPickupPointListView>("showPointList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartDeliveryPickupPointListView) {
            view.showPointList(items)
        }
    }
}
