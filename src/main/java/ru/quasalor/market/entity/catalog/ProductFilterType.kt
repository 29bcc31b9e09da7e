/*
 * Lists the filter kinds; ProductFilter compares their lowercase names with its type string.
 */
package ru.quasalor.market.entity.catalog

enum class ProductFilterType { CHECKBOX, RADIOGROUP, VALUE, RANGE, TOGGLE }
