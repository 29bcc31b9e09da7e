package ru.quasalor.market.ui.sign.up

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.quasalor.market.databinding.FragmentSignUpBinding

internal object SignUpFragmentBindingClosure2 : FunctionReferenceImpl(1, FragmentSignUpBinding::class.java, "bind", "bind(Landroid/view/View;)Lru/quasalor/market/databinding/FragmentSignUpBinding;", 0), (View) -> FragmentSignUpBinding
{
	override fun invoke(p0: View): FragmentSignUpBinding = FragmentSignUpBinding.bind(p0)
}
