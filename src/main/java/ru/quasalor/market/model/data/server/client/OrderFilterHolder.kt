/*
 * Holds the current order filter, which may be none, and republishes each change to observers on
 * the UI scheduler.
 */
package ru.quasalor.market.model.data.server.client

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.entity.order.OrderFilter
import ru.quasalor.market.model.system.SchedulersProvider

class OrderFilterHolder @Inject constructor(
    private val schedulers: SchedulersProvider
) {

    /**
     * Readable from outside but changed only through setFilter, so it stays in step with the last
     * emitted value.
     */
    var orderFilter: OrderFilter? = null
        private set
    private val orderFilterSubject: BehaviorSubject<Optional<OrderFilter>> = BehaviorSubject.create()

    fun setFilter(orderFilter: OrderFilter?) {
        this.orderFilter = orderFilter
        // RxJava 2 subjects reject null values, so a cleared filter is emitted as an empty
        // Optional instead.
        if (orderFilter != null) {
            orderFilterSubject.onNext(Optional.of(orderFilter))
        } else {
            orderFilterSubject.onNext(Optional.empty())
        }
    }

    fun observeOrderFilter(): Observable<Optional<OrderFilter>> {
        return orderFilterSubject
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }
}
