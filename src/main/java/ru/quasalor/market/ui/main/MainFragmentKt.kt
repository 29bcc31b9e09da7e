@file:JvmName("MainFragmentKt")

package ru.quasalor.market.ui.main

import androidx.fragment.app.Fragment

/**
 * Runs [action] on the parent fragment if it is a [MainFragment].
 */
fun Fragment.withMainFragment(action: MainFragment.() -> Unit) {
    // Only the direct parent is checked, and nothing runs when it is absent.
    parentFragment?.let {
        val mainFragment = it as? MainFragment
        mainFragment?.apply(action)
    }
}
