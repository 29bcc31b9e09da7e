/*
 * Bundles required conditions with optional filters and sort lists, each defaulting to an empty
 * mutable list.
 */
package ru.quasalor.market.entity

import java.io.Serializable

data class LsrRpcQuery(val conditions: List<LsrRpcCondition>,
                       val filters: List<LsrProductFilterShort>? = mutableListOf(),
                       val sort: List<LsrSort>? = mutableListOf()): Serializable
