/*
 * Collects a new account's login, names, password, region id and Device; only lastName and
 * patronymic may be null.
 */
package ru.quasalor.market.entity.sign.up

import java.io.Serializable

import ru.quasalor.market.entity._global.Device

data class SignUpStartRequest(
    private val login: String,
    private val firstName: String,
    private val lastName: String?,
    private val patronymic: String?,
    private val password: String,
    private val regionId: String,
    private val device: Device
) : Serializable
