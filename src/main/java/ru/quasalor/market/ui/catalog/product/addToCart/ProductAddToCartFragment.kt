/*
 * A bottom-sheet dialog in which the user types a quantity for a product and, when a full product
 * is given, picks a measure unit before adding it to the cart. The arguments bundle carries a
 * required ProductShort and an optional ProductFull. installModules puts that short product into
 * the DI scope, and providePresenter then resolves the presenter from the same scope. Text edits,
 * tab selections and button clicks go to the presenter, which calls back through the view methods
 * to update the quantity, progress and messages. Opening the dialog through show with a listener
 * lets closeDialog report the chosen unit before dismissing.
 */
package ru.quasalor.market.ui.catalog.product.addToCart

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentProductAddToCartBinding
import ru.quasalor.market.entity.catalog.ProductFull
import ru.quasalor.market.entity.catalog.ProductMeasureUnit
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.catalog.product.addToCart.ProductAddToCartPresenter
import ru.quasalor.market.presentation.catalog.product.addToCart.ProductAddToCartView
import ru.quasalor.market.ui._global.BaseBottomSheetDialogFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.focusAndShowKeyboard
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class ProductAddToCartFragment : BaseBottomSheetDialogFragment(R.layout.fragment_product_add_to_cart), ProductAddToCartView {
    private val binding by viewBinding(FragmentProductAddToCartBinding::bind)
    @Inject lateinit var resourceManager: ResourceManager
    @InjectPresenter lateinit var presenter: ProductAddToCartPresenter
    private var changeMeasureListener: ((ProductMeasureUnit) -> Unit)? = null

    /**
     * Read from the arguments on every access; throws IllegalStateException when the bundle lacks
     * a ProductShort, so the fragment should be built via getInstance.
     */
    private val product: ProductShort
        get() = arguments?.getSerializable(ARG_PRODUCT_SHORT) as? ProductShort
            ?: error("${javaClass.name} Product short not found")

    private val productFull: ProductFull?
        get() = arguments?.getSerializable(ARG_PRODUCT_FULL) as? ProductFull

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // The presenter resolved from this scope is injected with this ProductShort, so
                // this binding must be in place before providePresenter runs.
                bind(ProductShort::class.java).toInstance(product.copy())
            }
        })
    }

    @ProvidePresenter
    fun providePresenter(): ProductAddToCartPresenter {
        return scope.getInstance(ProductAddToCartPresenter::class.java)
    }

    /**
     * The listener is held only in a field, not in the arguments, so after the fragment is
     * recreated it is null and closeDialog just dismisses.
     */
    fun show(manager: FragmentManager, tag: String?, changeMeasureListener: (ProductMeasureUnit) -> Unit) {
        super.show(manager, tag)
        this.changeMeasureListener = changeMeasureListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        // Moves the cursor to the end of any preset text.
        binding.editQuantity.setSelection(binding.editQuantity.length())
        // Measure-unit tabs are shown only when a ProductFull was passed; otherwise they are
        // removed from layout entirely.
        if (productFull != null) {
            binding.tabLayoutMeasureUnits.visible()
            binding.tabLayoutMeasureUnits.tabSelectedListener = {
                presenter.onMeasureUnitChanged(it as ProductMeasureUnit)
            }
            binding.tabLayoutMeasureUnits.setVariants(productFull!!.allMeasureUnits)
        } else {
            binding.tabLayoutMeasureUnits.gone()
        }
        binding.editQuantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The whole current text is sent as a string on every change; parsing and validation
            // are left to the presenter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onQuantityChanged(s.toString())
            }
        })
        binding.buttonAddToCart.setOnClickListener {
            presenter.onAddToCartClicked()
        }
    }

    private fun fillViewStrings() {
        binding.textTitle.text = resourceManager.getString("products_card_countInput_title")
        binding.buttonAddToCart.text = resourceManager.getString("common_ok")
    }

    /**
     * setText triggers the TextWatcher added in onViewCreated, so the presenter receives
     * onQuantityChanged with this same value.
     */
    override fun showQuantity(quantity: String) {
        binding.editQuantity.setText(quantity)
    }

    override fun showAddToCartProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.buttonAddToCart.invisible()
            binding.viewAddToCartProgress.visible()
        } else {
            binding.viewAddToCartProgress.gone()
            binding.buttonAddToCart.visible()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so focus and keyboard return whenever the dialog comes back to the
        // foreground.
        binding.editQuantity.focusAndShowKeyboard()
    }

    override fun closeDialog(measureUnit: ProductMeasureUnit) {
        // The unit reaches a caller only if one was registered through show; the dialog is
        // dismissed either way.
        measureUnit?.let { changeMeasureListener?.invoke(it) }
        dismiss()
    }

    companion object {
        private const val ARG_PRODUCT_SHORT = "productShort"
        private const val ARG_PRODUCT_FULL = "productFull"

        /**
         * A null productFull is stored as-is, which later hides the unit tabs in onViewCreated.
         */
        fun getInstance(productShort: ProductShort, productFull: ProductFull?): ProductAddToCartFragment {
            return ProductAddToCartFragment().apply {
                arguments = bundleOf(
                    ARG_PRODUCT_SHORT to productShort,
                    ARG_PRODUCT_FULL to productFull,
                )
            }
        }
    }
}
