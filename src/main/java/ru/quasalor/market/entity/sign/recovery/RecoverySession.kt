/*
 * Holds a recovery session id, a message text and an integer ttl.
 */
package ru.quasalor.market.entity.sign.recovery

import java.io.Serializable

data class RecoverySession(
    val sessionId: String,
    val message: String,
    val ttl: Int
) : Serializable
