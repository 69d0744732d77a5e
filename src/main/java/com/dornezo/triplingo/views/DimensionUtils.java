/*
 * Converts dp and sp values to pixels with the system display metrics; for example, at density 2.0
 * toPx(10) gives 20.0.
 */
package com.dornezo.triplingo.views;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionUtils {

    public static float toPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * sp also follows the user's font size setting, so toSp(10) can exceed toPx(10).
     */
    static float toSp(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
