/*
 * One condition: a property name, a value and a comparison operator string.
 */
package ru.quasalor.market.entity

import java.io.Serializable

data class LsrRpcCondition(val property: String, val value: Any, val comparisonOperator: String): Serializable
