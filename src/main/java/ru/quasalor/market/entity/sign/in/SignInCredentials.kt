/*
 * Holds a login and a password pair, visible only inside the class.
 */
package ru.quasalor.market.entity.sign.`in`

import java.io.Serializable

data class SignInCredentials(
    private val login: String,
    private val password: String
) : Serializable
