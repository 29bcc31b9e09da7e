/*
 * Stateless RxJava Action whose run does nothing.
 */
package ru.quasalor.market.presentation.catalog.promotion.list.products

import io.reactivex.functions.Action

object PromoProductListPresenterOnUpdateQuantityClickedClosure : Action {
    override fun run() {
    }
}
