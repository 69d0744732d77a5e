package views;

import android.content.Context;

/**
 * Property card laid out as a list row.
 */
public class PropertyRowView extends PropertyCardView {

    public PropertyRowView(Context context) {
        super(context);
    }
}
