/*
 * Base view for one group payment row: it keeps the payment item and country passed to the
 * constructor, and populate() writes the formatted payment date, the payment type and the amount
 * with the country's currency sign into three TextViews. A subclass must assign paymentDate,
 * paymentType and amount before it calls populate(), because populate() uses all three directly.
 */
package app.trip.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.trips.model.invoice_response.GroupPaymentItem;
import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.shared.model.AppCountry;

import java.text.SimpleDateFormat;

import ui.CurrencyUtils;

public class GroupPaymentItemBase extends LinearLayout {
    protected Context context;
    protected GroupPaymentItem item;
    protected AppCountry country;
    protected TextView paymentDate;
    protected TextView paymentType;
    protected TextView amount;
    private SimpleDateFormat dateFormat;

    public GroupPaymentItemBase(Context context, GroupPaymentItem item, AppCountry country) {
        super(context);
        this.context = context;
        this.item = item;
        this.country = country;
        // The US locale keeps the full month name in English whatever the device language, and the
        // pattern gives an unpadded day and a four-digit year.
        dateFormat = new SimpleDateFormat("MMMM d, yyyy", CurrencyUtils.getUsLocale());
    }

    protected void populate() {
        paymentDate.setText(dateFormat.format(DateHelper.dateFromString(item.getPaymentDate())));
        paymentType.setText(item.getPaymentType());
        float rawAmount = item.getAmount();
        String currencySign = CurrencyUtils.getCurrencySign(country, null, context);
        // The sign and the raw float go to the string resource as format arguments, so the
        // resource decides how the number is rounded and laid out.
        amount.setText(context.getString(R.string.price_with_symbol_float, currencySign, rawAmount));
    }
}
