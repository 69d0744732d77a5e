package ui.hotels;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import zk.a_2;
import zk.b_2;
import zk.c_2;

/**
 * Code-built room rate row. Use create() so rooms_list_item is inflated and every view is
 * assigned.
 */
public final class RoomRateView extends RoomRateCard implements a_2, b_2 {
  private final c_2 injector = new c_2();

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
    c_2 previous = c_2.c(injector);
    
    c_2.b(this);
    
    c_2.c(previous);
  }

  @Override 
  public <T extends View> T c(int resourceId) {
    return findViewById(resourceId);
  }

  @Override 
  public void h(a_2 viewFinder) {
    this.arrowImageView = viewFinder.c(R.id.arrowImageView);
    this.soldOutImageView = viewFinder.c(R.id.soldout_image);
    this.soldOutTextView = viewFinder.c(R.id.soldout_text);
    this.freeCancellationView = viewFinder.c(R.id.free_cancellation);
    this.roomTitleView = viewFinder.c(R.id.room_title);
    this.membersOnlyPriceView = viewFinder.c(R.id.members_only_price);
    this.expandableTextView = viewFinder.c(R.id.expandable_text);
    this.expandCollapseView = viewFinder.c(R.id.expand_collapse);
    this.promotionalMessageView = viewFinder.c(R.id.promotional_message);
    this.oldPriceView = viewFinder.c(R.id.old_price);
    this.priceCurrencyView = viewFinder.c(R.id.price_currency);
    this.priceView = viewFinder.c(R.id.price);
    
  }

  @Override 
  public void onFinishInflate() {
    // The guard makes the layout inflate only once, even if onFinishInflate is called again.
    if (!inflated) {
      inflated = true;
      View.inflate(getContext(), R.layout.rooms_list_item, this);
      injector.a(this);
    }
    super.onFinishInflate();
  }
}
