/*
 * Possible order states, including payment, shipping, cancellation and expiry.
 */
package ru.quasalor.market.entity.order

enum class OrderState {
    CREATED, PROCESSING, CANCELLED, WAITINGFORPAYMENT, PAYED, COMPLETED, SHIPPING, SHIPPED, EXPIRED
}
