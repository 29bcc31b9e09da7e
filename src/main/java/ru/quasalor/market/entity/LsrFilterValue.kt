/*
 * Holds a filter value of any type with optional numeric min and max bounds.
 */
package ru.quasalor.market.entity

import java.io.Serializable

data class LsrFilterValue(
    val value: Any?,
    val min: Float?,
    val max: Float?
) : Serializable
