/*
 * Gives the section decorator one shared divider drawable and a height of 1.toPx() for every
 * position.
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

class ItemDividerDecorator(context: Context) : VerticalDrawableSectionDecor() {

    /**
     * The !! throws during construction if the divider resource cannot be loaded.
     */
    private val dividerDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.divider)!!

    override fun getSectionHeight(position: Int) = 1.toPx()

    override fun getDrawable(position: Int, sectionBounds: Rect, child: View) = dividerDrawable
}
