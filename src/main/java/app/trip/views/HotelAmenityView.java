package app.trip.views;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import zk.a_2;
import zk.b_2;
import zk.c_2;

public final class HotelAmenityView extends HotelAmenityBase implements a_2, b_2 {
    private boolean inflated = false;
    private final c_2 binder = new c_2();

    public HotelAmenityView(Context context) {
        super(context);
        inject();
    }

    /**
     * Construct through this factory. The onFinishInflate call inflates hotel_amenity_view and
     * binds amenityName.
     */
    public static HotelAmenityBase create(Context context) {
        HotelAmenityView itemView = new HotelAmenityView(context);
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
        // Nothing is populated here. Callers set the text afterwards through setAmenityName.
        this.amenityName = viewFinder.c(R.id.amenity_name);
    }

    @Override
    public void onFinishInflate() {
        // The guard stops a second call from inflating the layout again or rebinding.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.hotel_amenity_view, this);
            binder.a(this);
        }
        super.onFinishInflate();
    }
}
