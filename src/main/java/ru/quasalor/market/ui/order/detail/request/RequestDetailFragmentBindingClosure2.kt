package ru.quasalor.market.ui.order.detail.request

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.quasalor.market.databinding.FragmentRequestDetailBinding

internal object RequestDetailFragmentBindingClosure2 : FunctionReferenceImpl(
    1, FragmentRequestDetailBinding::class.java, "bind",
    "bind(Landroid/view/View;)Lru/quasalor/market/databinding/FragmentRequestDetailBinding;", 0),
  Function1<View, FragmentRequestDetailBinding> {
  override fun invoke(p1: View): FragmentRequestDetailBinding = FragmentRequestDetailBinding.bind(p1)
}
