/*
 * Moxy view state for the pickup map screen. Each call is wrapped in a command, recorded, sent to
 * every attached view and replayed to views that attach later. Both commands use
 * AddToEndSingleStrategy, so only the latest list and the latest current point are kept for
 * replay.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point.map

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.quasalor.market.entity.cart.delivery.PickupPoint

class `CartDeliveryPickupPointMapView$$State` : MvpViewState<CartDeliveryPickupPointMapView>(),
    CartDeliveryPickupPointMapView {
    override fun showPointList(list: List<PickupPoint>) {
        val command = ShowPointListCommand(list)
        // The command is recorded under its strategy before any delivery, so it is stored even
        // when no view is present.
        viewCommands.beforeApply(command)

        // With no view attached, the recorded command waits and is replayed on attach instead of
        // being delivered now.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPointList(list)
        }

        // Runs only after a real delivery, letting the strategy settle its stored commands.
        viewCommands.afterApply(command)
    }

    inner class ShowPointListCommand(val items: List<PickupPoint>) : ViewCommand<CartDeliveryPickupPointMapView>("showPointList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartDeliveryPickupPointMapView) {
            view.showPointList(items)
        }
    }

    override fun showCurrentPoint(point: PickupPoint) {
        val command = ShowCurrentPointCommand(point)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCurrentPoint(point)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCurrentPointCommand(val pickupPoint: PickupPoint) : ViewCommand<CartDeliveryPickupPointMapView>("showCurrentPoint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartDeliveryPickupPointMapView) {
            view.showCurrentPoint(pickupPoint)
        }
    }
}
