/*
 * Holds the name under which App opens its root scope.
 */
package ru.quasalor.market.di

object DI {
    const val APP_SCOPE = "app scope"
}
