/*
 * Read-only indexed access to items, implemented by both adapters over their current lists.
 */
package ru.quasalor.market.ui._global.list

interface ItemProvider<out T> {
    operator fun get(position: Int) : T

    fun size(): Int
}
