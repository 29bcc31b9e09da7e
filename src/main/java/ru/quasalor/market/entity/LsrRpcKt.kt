/*
 * Turns an LsrRpcResponse's untyped data into typed values: Gson writes it back to JSON and parses
 * it again as the given Type. mutateList first takes out one named array.
 */
@file:JvmName("LsrRpcKt")

package ru.quasalor.market.entity

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

fun <T> LsrRpcResponse.mutate(type: Type): T? {
    val gson = Gson()
    return gson.fromJson(gson.toJson(data),type)
}

fun <T> LsrRpcResponse.mutateList(type: Type,objectName: String): List<T> {
    val gson = Gson()
    if (data == null) return emptyList()
    val s = gson.toJson(data)
    val obj = gson.fromJson<JsonObject>(
        s, object : TypeToken<JsonObject?>() {}.type
    )
    // A null data field, or no member named objectName, gives an empty list.
    val list: List<T> = if (obj.getAsJsonArray(objectName) != null) {
        gson.fromJson(
            gson.toJson(obj.getAsJsonArray(objectName)),
            type
        )
    } else emptyList()
    return list
}
