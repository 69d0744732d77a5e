package ui;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * getPixelDensity(context));
    }

    private static float getPixelDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the display density scale. For example, a density of 2.0 means 10 dp
        // becomes 20 px.
        return metrics.density;
    }
}
