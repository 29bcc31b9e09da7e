/*
 * Runtime-retained javax.inject qualifier separating injected values of one type.
 */
package ru.quasalor.market.di

@Retention(AnnotationRetention.RUNTIME)
@javax.inject.Qualifier
annotation class OrderId
