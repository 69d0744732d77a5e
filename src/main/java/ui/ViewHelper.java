/*
 * Formats durations given in minutes into localized strings, picks a star drawable for a rating
 * from 1 to 5, and shows a simple message dialog.
 */
package ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class ViewHelper {

    public static void setDurationText (TextView durationText, int minutes, Resources resources) {
        // Only more than 60 minutes is split into hours, so 60 itself uses the minutes string.
        // Example: 125 gives 2 hours and 5 minutes, while 90 gives 1 hour and 30 minutes with the
        // singular hour string.
        if (minutes > 60) {
            int hour = minutes / 60;
            int minutes_left = minutes % 60;
            if (hour > 1) {
                durationText.setText(resources.getString(R.string.hours_minutes, hour, minutes_left));
            }
            else {
                durationText.setText(resources.getString(R.string.hour_minutes, hour, minutes_left));
            }

        }
        else {
            // The singular string is used only for exactly one minute; zero and negative values
            // take the plural one.
            if (minutes == 1) {
                durationText.setText(resources.getString(R.string.minute, minutes));
            }
            else {
                durationText.setText(resources.getString(R.string.minutes, minutes));
            }
        }
    }

    public static String formatDuration (int minutes, Resources resources) {
        // Same 60-minute threshold as setDurationText, but without singular forms.
        if (minutes > 60) {
            int hour = minutes / 60;
            int minutes_left = minutes % 60;
            return resources.getString(R.string.hours_minutes_simplified, hour, minutes_left);

        }
        else {
            return resources.getString(R.string.minutes_simplified, minutes);
        }
    }

    public static int getRatingDrawable(int rating) {
        switch (rating) {
            case 1:
                return R.drawable._1star;
            case 2:
                return R.drawable._2stars;
            case 3:
                return R.drawable._3stars;
            case 4:
                return R.drawable._4stars;
            case 5:
                return R.drawable._5stars;
            default:
                // Ratings outside 1 to 5 give 0 instead of a drawable id.
                return 0;
        }
    }

    /**
     * The positive button's listener only dismisses the dialog.
     */
    public static void showAlert(CharSequence message, Context context) {
        new MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
