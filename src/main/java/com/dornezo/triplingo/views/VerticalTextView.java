/*
 * Shows text turned a quarter turn. onMeasure swaps width and height so the view is sized for the
 * turned text, and onDraw rotates the canvas before the normal text layout draws. The gravity
 * check in the constructor picks the direction unless clockwise is set.
 */
package com.dornezo.triplingo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that draws its text rotated by 90 degrees.
 */
public class VerticalTextView extends AppCompatTextView {
    final boolean horizontalGravity;
    /**
     * Read on every draw, so a change shows on the next redraw; false by default.
     */
    public boolean clockwise;

    public VerticalTextView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        if (Gravity.isVertical(gravity)) {
            // Keeps the horizontal part and forces TOP, and the false flag below selects
            // counterclockwise drawing.
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            horizontalGravity = false;
        } else {
            horizontalGravity = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        if (clockwise) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            if (horizontalGravity) {
                canvas.translate(getWidth(), 0);
                canvas.rotate(90);
            } else {
                canvas.translate(0, getHeight());
                // Maps a text point (x, y) to (y, height - x), so lines read from bottom to top;
                // the clockwise branches map it to (width - y, x).
                canvas.rotate(-90);
            }
        }

        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with swapped dimensions, since the text is drawn rotated
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // For example, given specs of 100 wide by 300 high, super measures 300 by 100 and this
        // stores 100 by 300.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
