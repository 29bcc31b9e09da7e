/*
 * Turns a view into the rate screen's binding through the generated bind.
 */
package ru.quasalor.market.ui.rate

import android.view.View
import ru.quasalor.market.databinding.FragmentRateBinding

internal object RateFragmentBinder:
    (View) -> FragmentRateBinding
    by FragmentRateBinding::bind
