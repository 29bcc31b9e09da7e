/*
 * Generic holder that lets a plain value, like page size, be bound.
 */
package ru.quasalor.market.di

data class PrimitiveWrapper<T>(val value: T)
