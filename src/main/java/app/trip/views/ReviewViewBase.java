/*
 * Base view for a hotel review: its setters write a title, a description, a "Stayed" date line and
 * a rating image into child views that a subclass binds beforehand. Date strings are parsed as
 * timestamps with a T separator and shown again in a short month-name form. Ratings 1 to 5 map to
 * bundled drawables, which are loaded into the image through Coil.
 */
package app.trip.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornezo.triplingo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import coil.request.ImageRequest;

public class ReviewViewBase extends LinearLayout {
    protected Context context;
    private SimpleDateFormat parseFormat;
    private SimpleDateFormat displayFormat;
    TextView date;
    TextView description;
    TextView title;
    ImageView image;

    public ReviewViewBase(Context context) {
        super(context);
        this.context = context;

        // Both formats are built without a locale, so they use the device's default locale and the
        // month abbreviations follow it.
        displayFormat = new SimpleDateFormat("MMM dd, yyyy");
        parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }


    public void setReviewDate(String dateString) {
        try {
            // parse(String) reads from the start and ignores any text after the seconds, so a
            // trailing zone or fraction still parses. The output is "Stayed " followed by the
            // abbreviated month, a two-digit day and the year.
            date.setText("Stayed " + displayFormat.format(parseFormat.parse(dateString)));
        } catch (ParseException e) {
            // An unparsable date leaves the view unchanged.
        }
    }

    public void setReviewDescription(String text) {
        description.setText(text);
    }

    public void setReviewImage(int rating) {
        // 0 marks "no drawable", so any rating outside 1 to 5 skips the loading step below and
        // hides the image instead.
        int drawable = 0;
        switch (rating) {
            case 1: {
                drawable = R.drawable.tripadvisor_small_one;
                break;
            }
            case 2: {
                drawable = R.drawable.tripadvisor_small_two;
                break;
            }
            case 3: {
                drawable = R.drawable.tripadvisor_small_three;
                break;
            }
            case 4: {
                drawable = R.drawable.tripadvisor_small_four;
                break;
            }
            case 5: {
                drawable = R.drawable.tripadvisor_small_five;
                break;
            }
            default: {
                // INVISIBLE rather than GONE keeps the image's space in the row, so the other
                // views do not shift.
                image.setVisibility(View.INVISIBLE);
            }
        }

        // The load runs asynchronously through Coil's shared image loader, and crossfade animates
        // the drawable in once it is ready.
        if (drawable > 0) {
            ImageRequest imageRequest = new ImageRequest.Builder(getContext())
                    .data(drawable)
                    .crossfade(true)
                    .target(image)
                    .build();
            coil.Coil.imageLoader(this.getContext()).enqueue(imageRequest);
        }
    }

    public void setReviewTitle(String text) {
        title.setText(text);

    }
}
