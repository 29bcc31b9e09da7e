/*
 * Draws each vertical section with a Drawable. onDrawSection asks the subclass for the drawable at
 * that index, then onDrawDrawable stretches it over the section rectangle and paints it onto the
 * canvas.
 */
package ru.quasalor.market.ui._global.decorator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class VerticalDrawableSectionDecor extends VerticalSectionDecor {

    @Override
    protected void onDrawSection(Canvas canvas, int index, Rect rect, View child) {
        onDrawDrawable(canvas, index, getDrawable(index, rect, child), rect);
    }

    protected void onDrawDrawable(Canvas canvas, int index, Drawable drawable, Rect rect) {
        drawable.setBounds(rect);
        drawable.draw(canvas);
    }

    protected abstract Drawable getDrawable(int index, Rect rect, View child);
}
