/*
 * Shows one drawable inside a card built in code, with the image center-cropped to fill it;
 * callers add the view from getView to a layout, then set the picture and enabled state.
 */
package cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * A card showing one tip picture while the hotel search runs.
 */
public class TipCardView {

    private final CardView view;
    private final ImageView image;

    public TipCardView(Context context) {
        view = new CardView(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.addView(image);
    }

    public View getView() {
        return view;
    }

    public void setImage(Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    /**
     * Only the card changes state; setEnabled does not pass down to the child image.
     */
    public void setCardEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}
