/*
 * Predicate that matches a ProductShort by id: invoke returns true when the argument's id equals
 * the id of the product passed to the constructor.
 */
package ru.quasalor.market.presentation.catalog.promotion.list.products

import ru.quasalor.market.entity.catalog.ProductShort

/**
 * Проверяет, совпадает ли id товара с id заданного товара
 */
internal class PromoProductListPresenterObserveFavoritesSpecialInlinedForEachLambda1x1(
    private val product: ProductShort,
    private val outer: PromoProductListPresenterObserveFavoritesClosure,
    private val list: List<*>
) : (ProductShort) -> Boolean {
    override fun invoke(it: ProductShort) = it.id == product.id

}
