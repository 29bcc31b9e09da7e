/*
 * Pairs a SignInCredentials value with the Device it is sent from.
 */
package ru.quasalor.market.entity.sign.`in`

import java.io.Serializable

import ru.quasalor.market.entity._global.Device

data class SignInRequest(
    private val credentials: SignInCredentials,
    private val device: Device
) : Serializable
