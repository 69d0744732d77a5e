package ui;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * getPixelDensity(context));
    }

    private static float getPixelDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the physical horizontal dpi. For example, an xdpi of 320 gives 2.0, so 10 dp
        // becomes 20 px.
        return metrics.xdpi / 160.0F;
    }
}
