/*
 * Identifies a device by app instance id and push token; platform defaults to "ANDROID" and every
 * field is private.
 */
package ru.quasalor.market.entity._global

data class Device(private val appInstanceId: String, private val pushToken: String, private val platform : String = "ANDROID")
