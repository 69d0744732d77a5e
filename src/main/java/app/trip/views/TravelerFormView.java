package app.trip.views;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.trips.model.invoice_response.User;

import zk.a_2;
import zk.b_2;
import zk.c_2;

public final class TravelerFormView extends TravelerFormBase implements a_2, b_2 {
    private boolean inflated = false;
    private final c_2 binder = new c_2();

    public TravelerFormView(Context context, User traveler, int index) {
        super(context, traveler, index);
        inject();
    }

    /**
     * Construct through this factory. Its onFinishInflate call inflates my_trip_extra_traveler,
     * binds both fields and then fills them.
     */
    public static TravelerFormBase create(Context context, User traveler, int index) {
        TravelerFormView itemView = new TravelerFormView(context, traveler, index);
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
        this.nameField = viewFinder.c(R.id.traveler_name);
        this.birthDateField = viewFinder.c(R.id.birth_date);
        // populate runs only after both fields are assigned, since it writes to each.
        populate();
    }

    @Override
    public void onFinishInflate() {
        // The guard prevents a second inflate and a repeated populate.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.my_trip_extra_traveler, this);
            binder.a(this);
        }
        super.onFinishInflate();
    }
}
