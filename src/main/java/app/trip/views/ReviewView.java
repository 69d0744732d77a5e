/*
 * Concrete hotel review row. create() constructs it, and the constructor registers the view on a
 * private notifier; create() then calls onFinishInflate(). The first call to onFinishInflate()
 * inflates hotel_review_view into this view and notifies, and onViewChanged() binds the title,
 * rating image, date and description fields of ReviewViewBase. Nothing is displayed at this stage,
 * because the caller fills the row afterwards through the base class setters.
 */
package app.trip.views;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReviewView extends ReviewViewBase implements HasViews, OnViewChangedListener {
    private boolean inflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public ReviewView(Context context) {
        super(context);
        inject();
    }

    public static ReviewViewBase create(Context context) {
        ReviewView itemView = new ReviewView(context);
        itemView.onFinishInflate();
        return itemView;
    }

    // Registers this view as listener on its own notifier, then restores the previous notifier.
    private void inject() {
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // All four fields must be bound before any setReview call, since each setter dereferences
        // its field directly.
        this.title = viewFinder.internalFindViewById(R.id.review_title);
        this.image = viewFinder.internalFindViewById(R.id.review_img);
        this.date = viewFinder.internalFindViewById(R.id.review_date);
        this.description = viewFinder.internalFindViewById(R.id.review_description);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second onFinishInflate() call from inflating the layout into this view
        // again.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.hotel_review_view, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
