/*
 * Keeps a local pickup point list with a selected flag on each point. It refills the list from the
 * interactor's list stream, applies selections from the interactor's selection stream or a user
 * pick, and pushes a fresh copy to the view after each change. Selection sets the flag true only
 * for the matching id, so ids 1, 2, 3 with 2 picked give false, true, false.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point.list

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.presentation._global.BasePresenter

@InjectViewState
class CartDeliveryPickupPointListPresenter @Inject constructor(
    private val orderInteractor: OrderInteractor
) : BasePresenter<CartDeliveryPickupPointListView>() {

    private val pickupPointList = mutableListOf<PickupPoint>()

    init {
        observePointList()
        observePickupPoint()
    }

    fun onPointSelected(pickupPoint: PickupPoint) {
        // Marks the local list first so the view shows the pick without waiting for the selection
        // stream.
        pickupPointList.forEach { point -> point.selected = point.id == pickupPoint.id }
        orderInteractor.selectPickupPoint(pickupPoint)
        showPickupPointList()
    }

    private fun observePointList() {
        orderInteractor
            .observePickUpPointList()
            .subscribe { list ->
                pickupPointList.clear()
                pickupPointList.addAll(list)
                showPickupPointList()
            }.connect()
    }

    private fun showPickupPointList() {
        // Sends copies so the view never holds the objects that later selection changes mutate.
        viewState.showPointList(pickupPointList.map { point -> point.copy() })
    }

    private fun observePickupPoint() {
        orderInteractor
            .observePickupPoint()
            .subscribe { optionalPickupPoint ->
                if (optionalPickupPoint.isPresented) {
                    pickupPointList.forEach { point -> point.selected = point.id == optionalPickupPoint.get().id }
                    showPickupPointList()
                }
            }.connect()
    }
}
