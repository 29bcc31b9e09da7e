/*
 * Carries an access token, a refresh token and an account id.
 */
package ru.quasalor.market.entity.sign.`in`

import java.io.Serializable

data class SignInResult(
    val accessToken: String,
    val refreshToken: String,
    val accountId: String
) : Serializable
