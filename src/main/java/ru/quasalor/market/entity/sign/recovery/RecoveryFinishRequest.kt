/*
 * Pairs a recovery session id with a numeric (Long) verification code.
 */
package ru.quasalor.market.entity.sign.recovery

import java.io.Serializable

data class RecoveryFinishRequest(
    private val sessionId: String,
    private val verificationCode: Long
) : Serializable
