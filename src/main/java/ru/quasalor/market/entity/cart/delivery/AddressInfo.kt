/*
 * Groups a delivery address, a comment and an optional pickup point, all nullable.
 */
package ru.quasalor.market.entity.cart.delivery

data class AddressInfo(
    val address: String?,
    val comment: String?,
    val pickupPoint: PickupPoint?
)
