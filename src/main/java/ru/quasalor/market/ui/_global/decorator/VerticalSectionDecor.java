package ru.quasalor.market.ui._global.decorator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * A section drawn above an item of a vertical list: it takes getSectionHeight(position) pixels
 * over the item and is drawn in those bounds. ConditionItemDecorator says which items get one.
 */
public abstract class VerticalSectionDecor {

    public abstract int getSectionHeight(int position);

    protected abstract void onDrawSection(Canvas canvas, int position, Rect bounds, View child);
}
