package ui.hotels;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import zk.a_2;
import zk.b_2;
import zk.c_2;

/**
 * Code-built misc item row. Use create() so misc_item is inflated and both views are assigned
 * before bind.
 */
public final class MiscItemView extends MiscItemCard implements a_2, b_2 {
  private final c_2 injector = new c_2();

  private boolean inflated = false;

  public MiscItemView(Context context) {
    super(context);
    inject();
  }

  public static MiscItemCard create(Context context) {
    MiscItemView view = new MiscItemView(context);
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
    // Only these two views are assigned, and they are the only ones bind touches.
    this.titleView = viewFinder.c(R.id.misc_item_title);
    this.priceView = viewFinder.c(R.id.misc_item_price);
    
  }

  @Override 
  public void onFinishInflate() {
    // The guard keeps inflation to a single time.
    if (!inflated) {
      inflated = true;
      View.inflate(getContext(), R.layout.misc_item, this);
      injector.a(this);
    }
    super.onFinishInflate();
  }
}
