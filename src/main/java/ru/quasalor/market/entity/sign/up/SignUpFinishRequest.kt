/*
 * Pairs a sign-up session id with a numeric (Long) verification code.
 */
package ru.quasalor.market.entity.sign.up

import java.io.Serializable

data class SignUpFinishRequest(
    private val sessionId: String,
    private val verificationCode: Long
) : Serializable
