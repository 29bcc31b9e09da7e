/*
 * A marker with no data, placed in an item list to mark where a progress row goes.
 */
package ru.quasalor.market.ui._global.list

object ProgressItem
