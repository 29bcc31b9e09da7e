/*
 * Reserves space above every list item whose adapter position passes the condition, and draws the
 * decor's section in that space. getItemOffsets and onDrawOver must agree: the gap is exactly
 * getSectionHeight(position), and the drawn bounds end at the child's top edge.
 */
package ru.quasalor.market.ui._global.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** Puts the decor's section above every item whose adapter position the condition accepts. */
class ConditionItemDecorator(
    private val condition: Condition,
    private val decor: VerticalSectionDecor
) : RecyclerView.ItemDecoration() {

    fun interface Condition {
        fun isForDrawOver(position: Int): Boolean
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items with no adapter position, such as rows being removed, get no gap.
        if (position != RecyclerView.NO_POSITION && condition.isForDrawOver(position)) {
            outRect.top = decor.getSectionHeight(position)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !condition.isForDrawOver(position)) continue

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The section ends where the item's margin begins, moved by the item's translation so
            // it follows animations. For example, top 200, topMargin 8 and translationY 0 give a
            // bottom of 192, and with a height of 40 the bounds run from 152 to 192.
            val bottom = child.top - params.topMargin + child.translationY.roundToInt()
            val bounds = Rect(
                parent.paddingLeft,
                bottom - decor.getSectionHeight(position),
                parent.width - parent.paddingRight,
                bottom
            )
            decor.onDrawSection(canvas, position, bounds, child)
        }
    }
}
