package ru.quasalor.market.presentation.catalog.promotion.list.products

import ru.quasalor.market.entity.catalog.ProductShort

/**
 * Проверяет, совпадает ли id товара с id заданного товара
 */
internal class PromoProductListPresenterObserveFavoritesSpecialInlinedRunLambda1x1(private val product: ProductShort) : (ProductShort) ->
Boolean {
    /**
     * Same id test as the forEach variant; instance identity is not compared.
     */
    override fun invoke(it: ProductShort) = it.id == product.id

}
