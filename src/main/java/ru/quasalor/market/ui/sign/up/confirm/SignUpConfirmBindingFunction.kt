package ru.quasalor.market.ui.sign.up.confirm

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.quasalor.market.databinding.FragmentSignUpConfirmBinding

internal object SignUpConfirmBindingFunction : FunctionReferenceImpl(1, FragmentSignUpConfirmBinding::class.java, "bind", "bind(Landroid/view/View;)Lru/quasalor/market/databinding/FragmentSignUpConfirmBinding;", 0), (View) -> FragmentSignUpConfirmBinding
{
	override fun invoke(p0: View): FragmentSignUpConfirmBinding = FragmentSignUpConfirmBinding.bind(p0)
}
