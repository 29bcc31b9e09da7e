/*
 * Holds a local copy of the interactor's pickup point list and keeps each point's selected flag in
 * step with the chosen point. It sends the map view copies of the list and the current point. Both
 * subscriptions start in init, at construction rather than on first attach. A selection comes
 * either from the observed pickup point or from onPointSelected, which flags it here and forwards
 * it to the interactor.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point.map

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.presentation._global.BasePresenter

@InjectViewState
class CartDeliveryPickupPointMapPresenter @Inject constructor(
    private val orderInteractor: OrderInteractor
) : BasePresenter<CartDeliveryPickupPointMapView>() {

    /**
     * Replaced in full on each list emission; only this presenter changes the selected flags.
     */
    private val pickupPointList = mutableListOf<PickupPoint>()

    init {
        observePointList()
        observePickupPoint()
    }

    private fun observePointList() {
        orderInteractor.observePickUpPointList()
            .subscribe { list ->
                pickupPointList.clear()
                pickupPointList.addAll(list)

                showPickupPointList()
            }
            .connect()
    }

    private fun observePickupPoint() {
        orderInteractor.observePickupPoint()
            .subscribe {
                // An empty optional changes nothing; a present one sets the flags and shows the
                // point but does not resend the list.
                if (it.isPresented()) {
                    pickupPointList.forEach { point ->
                        point.selected = point.id == it.get().id
                    }

                    viewState.showCurrentPoint(it.get())
                }
            }
            .connect()
    }

    fun onPointSelected(pickupPoint: PickupPoint) {
        pickupPointList.forEach {
            it.selected = it.id == pickupPoint.id
        }

        orderInteractor.selectPickupPoint(pickupPoint)
    }

    /**
     * Sends copies, so later flag changes here leave the objects the view already holds unchanged.
     */
    private fun showPickupPointList() = viewState.showPointList(pickupPointList.map { it.copy() })
}
