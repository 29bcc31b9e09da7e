package ru.quasalor.market.entity.catalog

import java.io.Serializable

/**
 * values may be null as well as empty; callers must handle both.
 */
data class UnavailableFilter(
    val id: String,
    /**
     * Список значений (вариантов) фильтра,
     * которые не будут доступны
     */
    val values: List<FilterTitledValue>?
) : Serializable
