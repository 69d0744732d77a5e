/*
 * A concrete MiscItemCard that inflates the misc_item layout into itself and wires titleView and
 * priceView through the AndroidAnnotations view-change notifier. Instances should come from
 * create, which inflates at once; the bare constructor leaves both fields null until
 * onFinishInflate runs.
 */
package ui.hotels;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MiscItemView extends MiscItemCard implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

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
    // The instance notifier is swapped in so the registration lands on it; the previous global
    // notifier is then put back.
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
    this.titleView = viewFinder.internalFindViewById(R.id.misc_item_title);
    this.priceView = viewFinder.internalFindViewById(R.id.misc_item_price);
    
  }

  @Override 
  public void onFinishInflate() {
    // The flag keeps the layout from being inflated twice if onFinishInflate is called again.
    // notifyViewChanged makes onViewChanged fill the fields.
    if (!inflated) {
      inflated = true;
      View.inflate(getContext(), R.layout.misc_item, this);
      onViewChangedNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
