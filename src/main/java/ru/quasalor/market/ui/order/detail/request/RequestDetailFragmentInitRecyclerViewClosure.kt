/*
 * Tells ConditionItemDecorator to draw over every list item except the first, at position 0.
 */
package ru.quasalor.market.ui.order.detail.request

import ru.quasalor.market.ui._global.decorator.ConditionItemDecorator

internal object RequestDetailFragmentInitRecyclerViewClosure : ConditionItemDecorator.Condition {
  override fun isForDrawOver(position: Int): Boolean = position > 0
}
