/*
 * Turns text with paired markers into styled spannable text: the part between each pair gets the
 * spans and the markers are deleted, repeating until no complete pair is left. The first three
 * methods use "**" and treat null text as empty; applySpans takes any markup and the styles to
 * attach. getTimeOfDayString maps a time-of-day name to a string resource id.
 */
package ui;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.dornezo.triplingo.R;

public class SpannableUtils {

    public static CharSequence applyColorMarkup(CharSequence text, int color) {
        if (text == null) {
            text = "";
        }
        // With no "**" at all, indexOf gives -1, so startIndex is 1 and the search from there
        // finds nothing, which skips the loop.
        int startIndex = text.toString().indexOf("**") + 2;
        int endIndex = text.toString().indexOf("**", startIndex);
        while (startIndex > -1 && endIndex > -1) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // Example: "a **b** c" gives startIndex 4 and endIndex 5; the span covers "b", the
            // closing pair is deleted first so startIndex stays valid, and after both deletions
            // the text is "a b c" with the span moved to 2..3.
            ssb.setSpan(span, startIndex, endIndex, 0);
            ssb.delete(endIndex, endIndex + 2);
            ssb.delete(startIndex - 2, startIndex);
            // The styled text now ends at endIndex - 2, so searching from endIndex - 4 cannot skip
            // the next pair.
            startIndex = ssb.toString().indexOf("**", endIndex - 4) + 2;
            endIndex = ssb.toString().indexOf("**", startIndex);
            text = ssb;
        }
        return text;
    }

    public static CharSequence applyBoldUnderlineMarkup(CharSequence text) {
        if (text == null) {
            text = "";
        }
        int startIndex = text.toString().indexOf("**") + 2;
        int endIndex = text.toString().indexOf("**", startIndex);
        while (startIndex > -1 && endIndex > -1) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            ssb.setSpan(bold, startIndex, endIndex, 0);
            UnderlineSpan underline = new UnderlineSpan();
            ssb.setSpan(underline, startIndex, endIndex, 0);
            ssb.delete(endIndex, endIndex + 2);
            ssb.delete(startIndex - 2, startIndex);
            startIndex = ssb.toString().indexOf("**", endIndex - 4) + 2;
            endIndex = ssb.toString().indexOf("**", startIndex);
            text = ssb;
        }
        return text;
    }

    public static CharSequence applyBoldMarkup(CharSequence text) {
        if (text == null) {
            text = "";
        }
        int startIndex = text.toString().indexOf("**") + 2;
        int endIndex = text.toString().indexOf("**", startIndex);
        while (startIndex > -1 && endIndex > -1) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            ssb.setSpan(bold, startIndex, endIndex, 0);
            ssb.delete(endIndex, endIndex + 2);
            ssb.delete(startIndex - 2, startIndex);
            startIndex = ssb.toString().indexOf("**", endIndex - 4) + 2;
            endIndex = ssb.toString().indexOf("**", startIndex);
            text = ssb;
        }
        return text;
    }

    /**
     * Unlike the helpers above, text must not be null.
     */
    public static CharSequence applySpans(CharSequence text, String markup, CharacterStyle... spans) {
        if (!text.toString().contains(markup))
            return text;

        int length = markup.length();
        int startIndex = (text.toString().indexOf(markup)) + length;
        int endIndex = text.toString().indexOf(markup, startIndex);

        while (startIndex > -1 && endIndex > -1) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);

            for (CharacterStyle span : spans) {
                // A span object can be attached to only one region of a Spanned, so each pair gets
                // a wrapped copy of every given style.
                ssb.setSpan(CharacterStyle.wrap(span), startIndex, endIndex, 0);
            }

            ssb.delete(endIndex, endIndex + length);
            ssb.delete(startIndex - length, startIndex);
            startIndex = ssb.toString().indexOf(markup, endIndex - length - length) + length;
            endIndex = ssb.toString().indexOf(markup, startIndex);
            text = ssb;
        }

        return text;
    }

    public static int getTimeOfDayString (String timeOfDay) {
        // Matching ignores case; any other name falls back to the morning string, and a null name
        // throws NullPointerException.
        switch (timeOfDay.toLowerCase()) {
            case "morning":
                return R.string.morning;
            case "midday":
                return R.string.midday;
            case "evening":
                return R.string.evening;
        }
        return R.string.morning;
    }

}
