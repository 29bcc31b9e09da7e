/*
 * Delegate factories that read an Activity intent extra or a Fragment argument by key on first
 * access, fall back to a default value, and check the value against the reified type T.
 */
package ru.quasalor.market.util

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

inline fun <reified T> extra(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Activity, T?> =
    BundleExtractorDelegate { thisRef: Activity ->
        extractFromBundle(thisRef.intent?.extras, key, defaultValue)
    }

inline fun <reified T> argument(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Fragment, T?> =
    BundleExtractorDelegate { thisRef: Fragment ->
        extractFromBundle(thisRef.arguments, key, defaultValue)
    }

inline fun <reified T> extractFromBundle(bundle: Bundle?, key: String, defaultValue: T? = null): T? {
    val value = bundle?.get(key) ?: defaultValue

    // A stored value of the wrong type throws here rather than failing later where it is used. A
    // missing key with no default yields null.
    if (value != null && value !is T) {
        throw ClassCastException("Property $key has different class type")
    }

    return value as T?
}
