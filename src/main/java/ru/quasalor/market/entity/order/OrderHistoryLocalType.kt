/*
 * Kinds of order history row: a header or a history entry.
 */
package ru.quasalor.market.entity.order

enum class OrderHistoryLocalType {
    HEADER, HISTORY
}
