/*
 * Keeps the quantity the user types for one product and the chosen measure unit, converts the
 * shown quantity when the unit changes, and sends a total item count to the cart.
 * `onQuantityChanged` and `onMeasureUnitChanged` only change the private fields and the view.
 * `onAddToCartClicked` reads both fields, shows progress while the request runs, and closes the
 * dialog with the current unit on success.
 */
package ru.quasalor.market.presentation.catalog.product.addToCart

import moxy.InjectViewState
import ru.quasalor.market.entity.catalog.ProductMeasureUnit
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.model.interactor.CartInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import javax.inject.Inject
import kotlin.math.ceil

@InjectViewState
class ProductAddToCartPresenter @Inject constructor(
    private val productShort: ProductShort,
    private val cartInteractor: CartInteractor,
    private val errorHandler: ErrorHandler
) : BasePresenter<ProductAddToCartView>() {

    /**
     * Counted in `currentMeasureUnit`, not in single items.
     */
    private var quantity: Double = productShort.quantity
    private var currentMeasureUnit: ProductMeasureUnit = productShort.measureUnit

    override fun onFirstViewAttach() {
        if (productShort.quantity > 0) viewState.showQuantity(productShort.quantity.toString())
    }

    fun onQuantityChanged(quantity: String) {
        if (quantity.isBlank()) this.quantity = 0.0
        else {
            // Text that does not parse, such as "1,5", counts as 0.0.
            this.quantity = quantity.toDoubleOrNull() ?: 0.0
        }
    }

    fun onMeasureUnitChanged(measureUnit: ProductMeasureUnit) {
        if (currentMeasureUnit.id == measureUnit.id) return
        // Convert to the new unit, rounding up when it holds more than one item
        val count = (quantity * currentMeasureUnit.count).let { itemCount ->
            if (measureUnit.count > 1) {
                // Example: 5 in a unit of count 1 is 5 items, and ceil(5 / 12) gives 1 in a unit
                // of count 12.
                ceil(itemCount / measureUnit.count)
            } else itemCount
        }
        currentMeasureUnit = measureUnit
        // Zero or less clears the field instead of showing "0.0".
        viewState.showQuantity(if (count > 0) count.toString() else "")
    }

    fun onAddToCartClicked() {
        // The cart gets single items, so 2 of a unit with count 6 is sent as 12.0.
        val disposable = cartInteractor.updateItemInCart(productShort, quantity * currentMeasureUnit.count)
            .doOnSubscribe { viewState.showAddToCartProgress(true) }
            .doAfterTerminate { viewState.showAddToCartProgress(false) }
            .subscribe({ viewState.closeDialog(currentMeasureUnit) }, { errorHandler.proceed(it) { viewState.showMessage(it) } })
        disposable.connect()
    }
}
