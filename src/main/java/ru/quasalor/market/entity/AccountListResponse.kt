/*
 * Holds the possibly null list of account values from a response.
 */
package ru.quasalor.market.entity

import java.io.Serializable

import ru.quasalor.market.entity.account.LsrAccountValue

data class AccountListResponse(
    val items: List<LsrAccountValue>?
) : Serializable
