/*
 * Lets code get its ui and io schedulers through one interface.
 */
package ru.quasalor.market.model.system

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun ui(): Scheduler
    fun io(): Scheduler
}
