/*
 * Sort criteria TITLE, PRICE, PROMO and DATE; reordering them changes each ordinal.
 */
package ru.quasalor.market.entity

enum class SortConditionType {
    TITLE, PRICE, PROMO, DATE
}
