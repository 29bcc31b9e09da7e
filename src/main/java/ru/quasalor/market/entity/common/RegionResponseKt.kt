/*
 * Flattens a RegionResponse into a Region; fields arrive already defaulted, and selected resets to
 * false.
 */
@file:JvmName("RegionResponseKt")

package ru.quasalor.market.entity.common

fun RegionResponse.toLocalRegion(): Region =
    Region(
        id = objectId.id,
        type = objectId.type,
        _title = objectId.title,
        _phone = phone,
        _timeOffset = timeOffset
    )
