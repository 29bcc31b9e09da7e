/*
 * Turns an already inflated search list view into its FragmentSearchListBinding by delegating to
 * bind.
 */
package ru.quasalor.market.ui.search.list

import android.view.View
import ru.quasalor.market.databinding.FragmentSearchListBinding

internal object SearchListFragmentBindingClosure2 : (View) -> FragmentSearchListBinding by FragmentSearchListBinding::bind
