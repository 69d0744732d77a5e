/*
 * A concrete SavedSearchCard that inflates saved_search_card into itself and, through the
 * AndroidAnnotations view-change notifier, assigns the six text views and then applies the
 * typeface. Use create, which inflates at once, so the views are ready before bind.
 */
package ui.hotels;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SavedSearchCardView extends SavedSearchCard implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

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
    // The current onViewChangedNotifier is swapped in and the previous one restored afterwards, in this order.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override 
  public <T extends View> T internalFindViewById(int resourceId) {
    return findViewById(resourceId);
  }

  @Override 
  public void onViewChanged(HasViews viewFinder) {
    // Each id must exist in saved_search_card; a missing one leaves its field null.
    this.cityNameView = viewFinder.internalFindViewById(R.id.city_name);
    this.checkinMonthView = viewFinder.internalFindViewById(R.id.checkin_month);
    this.checkinDayView = viewFinder.internalFindViewById(R.id.checkin_day);
    this.checkinDateView = viewFinder.internalFindViewById(R.id.checkin_date);
    this.nightsView = viewFinder.internalFindViewById(R.id.nights_number_saved);
    this.guestsView = viewFinder.internalFindViewById(R.id.passengers_number_saved);
    
    // Runs here because the views are assigned only at this point; any earlier call would reach
    // null fields.
    applyTypeface();
  }

  @Override 
  public void onFinishInflate() {
    // The flag keeps repeat onFinishInflate calls from inflating the layout a second time.
    if (!inflated) {
      inflated = true;
      View.inflate(getContext(), R.layout.saved_search_card, this);
      onViewChangedNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
