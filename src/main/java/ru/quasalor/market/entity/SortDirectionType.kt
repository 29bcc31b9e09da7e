/*
 * Sort direction constants whose names equal the ASC and DESC strings that LsrSort.direction
 * documents.
 */
package ru.quasalor.market.entity

enum class SortDirectionType { ASC, DESC }
