/*
 * Replaces the first element that matches the predicate with item, at the same index; if nothing
 * matches, the list is left unchanged.
 */
package ru.quasalor.market.util

fun <T> MutableList<T>.replaceWhen(
    predicate: (T) -> Boolean,
    item: T
) {
    this.find(predicate)?.let {
        val itemIndex = this.indexOf(it)
        this.removeAt(itemIndex)
        this.add(itemIndex, item)
    }
}
