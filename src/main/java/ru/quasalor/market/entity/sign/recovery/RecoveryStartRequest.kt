/*
 * Holds a login and password, shaped like SignInCredentials but a separate type.
 */
package ru.quasalor.market.entity.sign.recovery

import java.io.Serializable

data class RecoveryStartRequest(
    private val login: String,
    private val password: String
) : Serializable
