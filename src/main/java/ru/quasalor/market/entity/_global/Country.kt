/*
 * Holds a single country code, and data class equality compares instances by that code.
 */
package ru.quasalor.market.entity._global

data class Country(
        val countryCode: String
)
