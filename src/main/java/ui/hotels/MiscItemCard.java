/*
 * Displays one invoice extra item as a title and a unit price. The title starts as a generic
 * string and is replaced by the item's own title when that is non-empty. It is then overridden for
 * two names that match string resources, or by text found through DBHelper under a label key built
 * from the name. A subclass assigns titleView and priceView after inflation, so bind may run only
 * after that.
 */
package ui.hotels;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.trips.model.invoice_response.MiscItem;
import com.dornezo.triplingo.db.EntryError;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.shared.model.AppCountry;

import ui.CurrencyUtils;

public class MiscItemCard extends LinearLayout {
    TextView titleView;
    TextView priceView;

    public MiscItemCard(Context context) {
        super(context);
    }

    public void bind(MiscItem misc, AppCountry country) {
		// Example: the name "x" gives "miscProduct.x.label"; when nothing is found under it,
		// "miscProduct.x_summary.label" is tried next.
		String formattedCode = String.format("%s.%s.label",
	            "miscProduct",
	            misc.getName());
	    String itemName = getContext().getString(R.string.misc_item);
        // The test runs on the whole key, so any name containing this text is rewritten.
        if (formattedCode.contains("blueRibbonBagsApp")) {
			formattedCode = formattedCode.replace("blueRibbonBagsApp", "blueRibbon");
		}


		if (misc.getTitle() != null && !misc.getTitle().isEmpty())
			itemName = misc.getTitle();
	    // these products take their title from string resources, the rest from the error entries
	    if (getContext().getString(R.string.carbon_credit).equals(misc.getName())) {
	    	itemName = getContext().getString(R.string.carbon_credit);
	    } else if (getContext().getString(R.string.australian_visa).equals(misc.getName())) {
	    	itemName = getContext().getString(R.string.australian_visa);
		} else {
	    	// Only names other than the two resource names are looked up, and a hit overrides even
	    	// the item's own title.
	    	EntryError entryError = DBHelper.getErrorFromCode(formattedCode);
	    	if (entryError == null) {
	    		formattedCode = String.format("%s.%s_summary.label",
	    	            "miscProduct",
	    	            misc.getName());
	    		entryError = DBHelper.getErrorFromCode(formattedCode);
			}
			if (entryError != null) {
				timber.log.Timber.d("bind: TITLE --> %s", entryError.text);
				itemName = entryError.getText();
			}

		}
	    // Quantities above 1 are appended, e.g. "Item (3)"; the price shown stays the unit price,
	    // not the total.
	    if (misc.getQuantity() > 1)
	    	titleView.setText(String.format("%s (%d)", itemName, misc.getQuantity()));
	    else
	    	titleView.setText(itemName);
	    priceView.setText(getContext().getString(R.string.price_with_symbol_float,
                CurrencyUtils.getCurrencySign(country, null, getContext()),
                misc.getUnitPrice()));
    }
}
