/*
 * Wraps FragmentProductListBinding.bind as a stateless (View) -> binding function object.
 */
package ru.quasalor.market.ui.catalog.product.list

import android.view.View
import ru.quasalor.market.databinding.FragmentProductListBinding

internal object ProductListFragmentBindingClosure2 : (View) -> FragmentProductListBinding {
    override fun invoke(view: View): FragmentProductListBinding = FragmentProductListBinding.bind(view)
}
