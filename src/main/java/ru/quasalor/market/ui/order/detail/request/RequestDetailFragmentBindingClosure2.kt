/*
 * Wraps FragmentRequestDetailBinding.bind as a (View) -> binding function object, so the
 * fragment's root view can be mapped to its generated binding.
 */
package ru.quasalor.market.ui.order.detail.request

import android.view.View
import ru.quasalor.market.databinding.FragmentRequestDetailBinding

internal object RequestDetailFragmentBindingClosure2 : (View) -> FragmentRequestDetailBinding {
  override fun invoke(p1: View): FragmentRequestDetailBinding = FragmentRequestDetailBinding.bind(p1)
}
