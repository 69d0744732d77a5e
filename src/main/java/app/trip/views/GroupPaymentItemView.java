/*
 * Concrete group payment row that inflates its own layout and binds the base class's TextViews.
 * create() builds the view and calls onFinishInflate() directly. The first such call inflates
 * group_payment_item into this view and fires the private notifier. That notifier calls
 * onViewChanged(), which looks up the three TextViews and then runs populate(). The inflated flag
 * makes any later onFinishInflate() call skip both inflation and population.
 */
package app.trip.views;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.trips.model.invoice_response.GroupPaymentItem;
import com.dornezo.triplingo.shared.model.AppCountry;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GroupPaymentItemView extends GroupPaymentItemBase implements HasViews, OnViewChangedListener {
    private boolean inflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public GroupPaymentItemView(Context context, GroupPaymentItem groupPaymentItem, AppCountry appCountry) {
        super(context, groupPaymentItem, appCountry);
        // Registration happens in the constructor so the listener is already on this instance's
        // notifier when create() triggers notifyViewChanged.
        inject();
    }

    public static GroupPaymentItemBase create(Context context, GroupPaymentItem groupPaymentItem, AppCountry appCountry) {
        GroupPaymentItemView itemView = new GroupPaymentItemView(context, groupPaymentItem, appCountry);
        // This call is what inflates and fills the row, so a view built with the bare constructor
        // stays empty until onFinishInflate() runs.
        itemView.onFinishInflate();
        return itemView;
    }

    // Registers this view as listener on its own notifier, then restores the previous notifier.
    private void inject() {
        // replaceNotifier swaps a static current notifier, so the static registration call lands
        // on this instance's notifier. Restoring the returned notifier afterwards puts the shared
        // static state back as it was.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // A plain findViewById on this view; onViewChanged uses it to resolve the children of the
        // layout just inflated.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.paymentDate = viewFinder.internalFindViewById(R.id.payment_date);
        this.paymentType = viewFinder.internalFindViewById(R.id.payment_type);
        this.amount = viewFinder.internalFindViewById(R.id.payment_amount);
        // populate() dereferences all three fields, so it has to run after these lookups.
        populate();
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.group_payment_item, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
