package ui.hotels;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import zk.a_2;
import zk.b_2;
import zk.c_2;

/**
 * Code-built saved search card. Use create(), because the layout is inflated only inside
 * onFinishInflate.
 */
public final class SavedSearchCardView extends SavedSearchCard implements a_2, b_2 {
  private final c_2 injector = new c_2();

  private boolean inflated = false;

  public SavedSearchCardView(Context context) {
    super(context);
    inject();
  }

  public static SavedSearchCard create(Context context) {
    SavedSearchCardView view = new SavedSearchCardView(context);
    view.onFinishInflate();
    return view;
  }

  private void inject() {
    // The current injector is swapped in and the previous one restored afterwards, in this order.
    c_2 previous = c_2.c(injector);
    
    c_2.b(this);
    
    c_2.c(previous);
  }

  @Override 
  public <T extends View> T c(int resourceId) {
    return findViewById(resourceId);
  }

  /**
   * Assigns the six views first, because applyTypeface dereferences all of them.
   */
  @Override 
  public void h(a_2 viewFinder) {
    this.cityNameView = viewFinder.c(R.id.city_name);
    this.checkinMonthView = viewFinder.c(R.id.checkin_month);
    this.checkinDayView = viewFinder.c(R.id.checkin_day);
    this.checkinDateView = viewFinder.c(R.id.checkin_date);
    this.nightsView = viewFinder.c(R.id.nights_number_saved);
    this.guestsView = viewFinder.c(R.id.passengers_number_saved);
    
    applyTypeface();
  }

  @Override 
  public void onFinishInflate() {
    // The guard makes the layout inflate only once, even if onFinishInflate runs again.
    if (!inflated) {
      inflated = true;
      View.inflate(getContext(), R.layout.saved_search_card, this);
      injector.a(this);
    }
    super.onFinishInflate();
  }
}
