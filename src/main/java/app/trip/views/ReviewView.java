package app.trip.views;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import zk.a_2;
import zk.b_2;
import zk.c_2;

public final class ReviewView extends ReviewViewBase implements a_2, b_2 {
    private boolean inflated = false;
    private final c_2 binder = new c_2();

    public ReviewView(Context context) {
        super(context);
        inject();
    }

    /**
     * Construct through this factory. Its onFinishInflate call inflates hotel_review_view and
     * binds the four fields that the base-class setters write to.
     */
    public static ReviewViewBase create(Context context) {
        ReviewView itemView = new ReviewView(context);
        itemView.onFinishInflate();
        return itemView;
    }

    // Registers this view as listener on its own notifier, then restores the previous notifier.
    private void inject() {
        final c_2 old = c_2.c(binder);
        c_2.b(this);
        c_2.c(old);
    }

    @Override
    public <T extends View> T c(int id) {
        return findViewById(id);
    }

    @Override
    public void h(a_2 viewFinder) {
        this.title = viewFinder.c(R.id.review_title);
        this.image = viewFinder.c(R.id.review_img);
        this.date = viewFinder.c(R.id.review_date);
        this.description = viewFinder.c(R.id.review_description);
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps the layout from being inflated and bound twice.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.hotel_review_view, this);
            binder.a(this);
        }
        super.onFinishInflate();
    }
}
