package ru.quasalor.market.entity

import java.io.Serializable

/**
 * Plain strings: nothing here restricts direction to ASC or DESC.
 */
data class LsrSort (
    val property: String, // ID по которому сортировка
    val direction: String // Направление сортировки - ASC;DESC
): Serializable
