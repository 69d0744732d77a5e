/*
 * A concrete RoomRateCard that inflates rooms_list_item into itself and finds its twelve child
 * views through the AndroidAnnotations view-change notifier. create builds the view and calls
 * onFinishInflate at once, so the fields are set before bind. A bare constructor leaves them null
 * until onFinishInflate is called.
 */
package ui.hotels;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RoomRateView extends RoomRateCard implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

  private boolean inflated = false;

  public RoomRateView(Context context) {
    super(context);
    inject();
  }

  public static RoomRateCard create(Context context) {
    RoomRateView view = new RoomRateView(context);
    view.onFinishInflate();
    return view;
  }

  private void inject() {
    // Registers this view on its own notifier by swapping it in, then restores the previous global
    // notifier.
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
    // Each id must exist in rooms_list_item; a missing id leaves its field null, and bind then
    // fails on it.
    this.arrowImageView = viewFinder.internalFindViewById(R.id.arrowImageView);
    this.soldOutImageView = viewFinder.internalFindViewById(R.id.soldout_image);
    this.soldOutTextView = viewFinder.internalFindViewById(R.id.soldout_text);
    this.freeCancellationView = viewFinder.internalFindViewById(R.id.free_cancellation);
    this.roomTitleView = viewFinder.internalFindViewById(R.id.room_title);
    this.membersOnlyPriceView = viewFinder.internalFindViewById(R.id.members_only_price);
    this.expandableTextView = viewFinder.internalFindViewById(R.id.expandable_text);
    this.expandCollapseView = viewFinder.internalFindViewById(R.id.expand_collapse);
    this.promotionalMessageView = viewFinder.internalFindViewById(R.id.promotional_message);
    this.oldPriceView = viewFinder.internalFindViewById(R.id.old_price);
    this.priceCurrencyView = viewFinder.internalFindViewById(R.id.price_currency);
    this.priceView = viewFinder.internalFindViewById(R.id.price);
    
  }

  @Override 
  public void onFinishInflate() {
    // The flag stops repeat inflation when onFinishInflate is called more than once.
    if (!inflated) {
      inflated = true;
      View.inflate(getContext(), R.layout.rooms_list_item, this);
      onViewChangedNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
