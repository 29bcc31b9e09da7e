/*
 * Draws the same divider drawable, loaded once when the decoration is built, as a section of
 * height 1.toPx() at every position of a vertical list.
 */
package ru.quasalor.market.ui._global.list

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import ru.quasalor.market.R
import ru.quasalor.market.ui._global.decorator.VerticalDrawableSectionDecor
import ru.quasalor.market.util.toPx

class CartItemSectionDecor(context: Context): VerticalDrawableSectionDecor() {
    /**
     * The !! throws at construction if ContextCompat returns null for the drawable.
     */
    private val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.img_divider)!!

    override fun getSectionHeight(position: Int): Int = 1.toPx()

    override fun getDrawable(position: Int, sectionBounds: Rect, child: View): Drawable = dividerDrawable
}
