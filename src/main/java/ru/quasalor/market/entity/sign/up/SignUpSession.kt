/*
 * Holds a sign-up session id, message and integer ttl, matching RecoverySession's fields.
 */
package ru.quasalor.market.entity.sign.up

import java.io.Serializable

data class SignUpSession(
    val sessionId: String,
    val message: String,
    val ttl: Int
) : Serializable
