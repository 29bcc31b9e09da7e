/*
 * Pairs two nullable identifiers, pdaId and accountId, in one value.
 */
package ru.quasalor.market.entity.account

data class AccountSettings(val pdaId: String?, val accountId: String?)
