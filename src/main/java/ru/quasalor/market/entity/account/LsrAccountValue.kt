/*
 * An account entry with nullable title and type, flagging the logged-in user.
 */
package ru.quasalor.market.entity.account

data class LsrAccountValue(
    val id: String,
    val title: String?,
    val type: String?,
    val isLoggedUser: Boolean
)
