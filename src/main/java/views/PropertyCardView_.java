/*
 * Inflates property_card_view into a card built in code and assigns its four views. The
 * constructor registers with its own notifier, and onFinishInflate inflates once and then fires
 * that notifier. onViewChanged then sets the fields that PropertyCardView.bind reads.
 */
package views;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Code-built property card. Use build() so property_card_view is inflated and its views assigned.
 */
public final class PropertyCardView_ extends PropertyCardView implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    /**
     * build calls onFinishInflate itself; this flag keeps a second call from inflating the layout
     * again.
     */
    private boolean inflated = false;

    public PropertyCardView_(Context context) {
        super(context);
        // The listener registers on the current notifier, so this card's notifier is swapped in
        // for the call and the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static PropertyCardView build(Context context) {
        PropertyCardView_ view = new PropertyCardView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Looks only within this card, whose children are the inflated layout.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        propertyImage = viewFinder.internalFindViewById(R.id.property_image);
        propertyName = viewFinder.internalFindViewById(R.id.property_name);
        propertyStars = viewFinder.internalFindViewById(R.id.property_stars);
        propertyPrice = viewFinder.internalFindViewById(R.id.property_price);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Passing this as the root adds the layout's views as children of the card.
            inflate(getContext(), R.layout.property_card_view, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        // The super call runs on every invocation, including repeated ones.
        super.onFinishInflate();
    }
}
