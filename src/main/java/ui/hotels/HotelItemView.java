/*
 * Builds the hotel row in code and wires its views through the AndroidAnnotations notifier. The
 * constructor registers this view as a listener of its own notifier, and onFinishInflate inflates
 * hotel_item_view into the view and then fires that notifier. onViewChanged then copies the found
 * children into the inherited fields, which stay null until then, so the card's bind must follow
 * create.
 */
package ui.hotels;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Code-built hotel row. Use create() so hotel_item_view is inflated and every view is assigned.
 */
public final class HotelItemView extends HotelItemCard implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

  /**
   * create calls onFinishInflate directly; this flag keeps any later call from adding a second
   * copy of the layout.
   */
  private boolean inflated = false;

  public HotelItemView(Context context) {
    super(context);
    inject();
  }

  public static HotelItemCard create(Context context) {
    HotelItemView view = new HotelItemView(context);
    view.onFinishInflate();
    return view;
  }

  private void inject() {
    // Registration goes to whichever notifier is current, so this view's notifier is made current
    // for the call and the previous one is restored, keeping the registration on this view alone.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int resourceId) {
    // Searches this view's own subtree, which holds the inflated hotel_item_view once
    // onFinishInflate has run.
    return findViewById(resourceId);
  }

  @Override
  public void onViewChanged(HasViews viewFinder) {
    this.hotelImage = viewFinder.internalFindViewById(R.id.hotel_image);
    this.hotelName = viewFinder.internalFindViewById(R.id.hotel_name);
    this.starsText = viewFinder.internalFindViewById(R.id.hotel_stars);
    this.areaText = viewFinder.internalFindViewById(R.id.hotel_area);
    this.priceText = viewFinder.internalFindViewById(R.id.price);
    this.membersOnlyText = viewFinder.internalFindViewById(R.id.members_only_badge);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      // Passing this as the root adds the layout's views as children of this row.
      View.inflate(getContext(), R.layout.hotel_item_view, this);
      // Runs onViewChanged with this view as the finder, filling the six view fields.
      onViewChangedNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
