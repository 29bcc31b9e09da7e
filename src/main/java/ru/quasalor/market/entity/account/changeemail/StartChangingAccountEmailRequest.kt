/*
 * A serializable request carrying only the new email, which is private to Kotlin callers.
 */
package ru.quasalor.market.entity.account.changeemail

import java.io.Serializable

data class StartChangingAccountEmailRequest(
    private val newEmail: String
) : Serializable
