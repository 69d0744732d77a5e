/*
 * Restyles each child button as one segment of a joined bar. Each child gets a state list
 * background whose checked and unchecked shapes take corner radii from the child's position and
 * the group's orientation, plus negative margins so neighbouring borders overlap. The constructor
 * reads stroke width, corner radius and colors from XML, then builds CornerHelper with that
 * radius. refreshChildren applies the styling to every child; it runs after inflation and whenever
 * setColors or setTintColor change the colors.
 */
package com.dornezo.triplingo.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dornezo.triplingo.R;


/**
 * A radio group whose buttons are drawn as a connected, segmented button bar.
 */
public class SegmentedGroup extends RadioGroup {

    private int textColor = 0xFFffffff;
    /**
     * Field initializers run after super() returns, so getResources() is usable here;
     * readAttributes then replaces these defaults.
     */
    private int selectedColor = getResources().getColor(R.color.radio_button_selected_color);

    private final Resources resources;

    private final CornerHelper cornerHelper;

    private int strokeWidth = (int) getResources().getDimension(R.dimen.radio_button_stroke_border);

    private Float cornerRadius = getResources().getDimension(R.dimen.radio_button_conner_radius);

    /**
     * Starts at -1 and is only read through getCheckedId.
     */
    private int checkedId = -1;

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.resources = this.getResources();

        readAttributes(attrs);

        // Must come after readAttributes so the helper receives the XML corner radius rather than
        // the dimen default.
        cornerHelper = new CornerHelper(this.cornerRadius);
    }

    private void readAttributes(AttributeSet attrs) {
        // The indices 0 to 3 below are positions in R.styleable.SegmentedGroup and must follow that
        // array's order. recycle() in finally releases the array even if a read throws.
        final TypedArray a = this.getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SegmentedGroup,
                0, 0);
        try {
            strokeWidth = (int) a.getDimension(0,
                    getResources().getDimension(R.dimen.radio_button_stroke_border));
            cornerRadius = a.getDimension(2,
                    getResources().getDimension(R.dimen.radio_button_conner_radius));
            selectedColor = a.getColor(3,
                    getResources().getColor(R.color.radio_button_selected_color));
            textColor = a.getColor(1,
                    getResources().getColor(android.R.color.white));

        } finally {
            a.recycle();
        }

    }

    /**
     * Picks the corner radii of a child from its position in the group.
     */
    private class CornerHelper {
        private final float cornerRadius;
        /**
         * 0.1dp, used for the square corners; at density 2.0 it is 0.2px.
         */
        final float minRadius;

        float[] radii;

        final int checkedDrawableRes;
        final int uncheckedDrawableRes;

        /**
         * Each array holds four corners as x,y radius pairs in GradientDrawable order: top-left,
         * top-right, bottom-right, bottom-left.
         */
        private final float[] firstHorizontalRadii;
        private final float[] lastHorizontalRadii;
        private final float[] middleRadii;
        private final float[] singleRadii;

        private final float[] firstVerticalRadii;
        private final float[] lastVerticalRadii;

        /**
         * Cache key for radii; a count of -1 never matches a real child count, so the first
         * updateRadii call always computes.
         */
        int childCount = -1;
        int childIndex = -1;

        public CornerHelper(float cornerRadius) {
            checkedDrawableRes = R.drawable.radio_checked_default;
            uncheckedDrawableRes = R.drawable.radio_unchecked_default;
            minRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.1f, getResources().getDisplayMetrics());

            this.cornerRadius = cornerRadius;

            // The first array rounds the left corners for the first child of a horizontal bar, and
            // the second rounds the right corners for the last.
            firstHorizontalRadii = new float[]{this.cornerRadius, this.cornerRadius, minRadius, minRadius, minRadius, minRadius, this.cornerRadius, this.cornerRadius};
            lastHorizontalRadii = new float[]{minRadius, minRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, minRadius, minRadius};
            middleRadii = new float[]{minRadius, minRadius, minRadius, minRadius, minRadius, minRadius, minRadius, minRadius};
            singleRadii = new float[]{this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius};

            // Rounds the top corners for the first child of a vertical bar; the next array rounds
            // the bottom ones for the last.
            firstVerticalRadii = new float[]{this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, minRadius, minRadius, minRadius, minRadius};
            lastVerticalRadii = new float[]{minRadius, minRadius, minRadius, minRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius};
        }

        private int childIndexOf(View child) {
            return indexOfChild(child);
        }

        private int getChildCount() {
            return SegmentedGroup.this.getChildCount();
        }

        private void updateRadii(int childCount, int childIndex) {
            // Skips the work when the count and index match the previous call, which is why
            // styleChild's second lookup for the same child costs nothing.
            if (this.childCount == childCount &&
                    this.childIndex == childIndex) {
                return;
            }

            this.childCount = childCount;
            this.childIndex = childIndex;

            // For example, with three children index 0 gets the first array, index 2 the last and
            // index 1 the middle; with one child the single array applies whatever the index. A
            // view not in the group has index -1 and, with two or more children, gets the middle
            // array.
            if (childCount == 1) {
                radii = singleRadii;
            } else {
                if (childIndex == 0) {
                    radii = getOrientation() == LinearLayout.HORIZONTAL ? firstHorizontalRadii : firstVerticalRadii;
                } else if (childIndex == childCount - 1) {
                    radii = getOrientation() == LinearLayout.HORIZONTAL ? lastHorizontalRadii : lastVerticalRadii;
                } else {
                    radii = middleRadii;
                }
            }
        }

        public float[] getCornerRadii(View view) {
            int childCount = getChildCount();
            int childIndex = childIndexOf(view);

            updateRadii(childCount, childIndex);

            return radii;
        }

        public int getCheckedDrawableRes() {
            return R.drawable.radio_checked_default;
        }

        public int getCheckedStateDrawableRes() {
            // Returns checkedId when it is not -1; at its starting value of -1 this yields
            // radio_unchecked_default.
            return getCheckedId(SegmentedGroup.this) != -1 ? getCheckedId(SegmentedGroup.this) : R.drawable.radio_unchecked_default;
        }
    }

    /**
     * Children must be Buttons and both drawables must inflate to GradientDrawable, or the casts
     * below throw ClassCastException.
     */
    private void styleChild(View child) {
        int checkedDrawableRes = cornerHelper.getCheckedDrawableRes();
        int uncheckedDrawableRes = cornerHelper.getCheckedStateDrawableRes();

        ((Button) child).setTextColor(this.textColor);

        // mutate() gives these drawables their own state, so recoloring them does not change other
        // users of the same drawable resource.
        Drawable checked = resources.getDrawable(checkedDrawableRes).mutate();
        Drawable normal = resources.getDrawable(uncheckedDrawableRes).mutate();

        GradientDrawable checkedShape = (GradientDrawable) checked;

        checkedShape.setColor(this.selectedColor);
        // A stroke color of -1 is 0xFFFFFFFF, opaque white, used for both shapes.
        checkedShape.setStroke(this.strokeWidth, -1);

        GradientDrawable normalShape = (GradientDrawable) normal;
        normalShape.setStroke(this.strokeWidth, -1);

        checkedShape.setCornerRadii(cornerHelper.getCornerRadii(child));
        normalShape.setCornerRadii(cornerHelper.getCornerRadii(child));

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, normal);
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checked);

        child.setBackground(stateListDrawable);
    }

    public void setColors(int tintColorResId, int textColorResId) {
        // Both arguments are stored as color values directly, then every child is restyled.
        selectedColor = tintColorResId;
        textColor = textColorResId;
        refreshChildren();
    }

    public void refreshChildren() {
        int childCount = super.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            styleChild(child);
            // The last child is styled but keeps its own layout params, since no segment follows
            // it to overlap.
            if (i == childCount - 1) {
                break;
            }

            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Only width, height and weight carry over; any other margins the child had are
            // replaced by the ones set below.
            LayoutParams newLp = new LayoutParams(lp.width, lp.height, lp.weight);

            // Overlap neighbouring borders so adjacent segments share one stroke
            if (getOrientation() == LinearLayout.HORIZONTAL) {
                // For example, with a 2px stroke each button but the last gets a -2px right
                // margin, so its right border occupies the same 2px as the next button's left
                // border.
                newLp.setMargins(0, 0, -strokeWidth, 0);
            } else {
                newLp.setMargins(0, 0, 0, -strokeWidth);
            }

            child.setLayoutParams(newLp);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Styles the children declared in XML once they have all been added.
        refreshChildren();
    }

    public void setTintColor(int tintColorId) {
        this.selectedColor = tintColorId;
        refreshChildren();
    }

    static int getCheckedId(SegmentedGroup segmentedGroup) {
        return segmentedGroup.checkedId;
    }
}
