/*
 * Maps an RPC response to pickup points as an RxJava mapping step, parsing them from the "items"
 * entry of the response data.
 */
package ru.quasalor.market.model.interactor

import io.reactivex.functions.Function
import ru.quasalor.market.entity.LsrRpcResponse
import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.entity.mutateList

internal object OrderInteractorLoadPickupPointListClosure : Function<LsrRpcResponse, List<PickupPoint>> {
    override fun apply(it: LsrRpcResponse): List<PickupPoint> {
        val p = it.data
        var pickupPointList: List<PickupPoint> = ArrayList()
        // Data that is not a map, or has no "items" key, yields an empty list.
        if (p is Map<*, *> && p.containsKey("items")) {
            pickupPointList = it.mutateList(OrderInteractorLoadPickupPointListSpecialInlinedGenericTypeClosure1x1().type, "items")
        }
        return pickupPointList
    }
}
