/*
 * Zeroes both quantity fields on the same instance and returns it for chaining.
 */
@file:JvmName("ProductShortKt")

package ru.quasalor.market.entity.catalog

fun ProductShort.clearQuantity(): ProductShort = also {
    it.quantity = 0.0
    it.newQuantity = 0.0
}
