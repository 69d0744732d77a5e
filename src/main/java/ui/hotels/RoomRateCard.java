/*
 * Shows one room rate row: title, expandable description, free-cancellation tag, plan badge,
 * struck-through old price, current nightly price and promotional message. A null rate switches
 * the row to a sold-out state instead. Prices are rounded to whole units both for display and for
 * comparison. A subclass assigns the views after inflation. bind sets every visibility again on
 * each call, so a reused row keeps nothing from its previous rate.
 */
package ui.hotels;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.rest.search_hotels.RatePlanTypeWapi;
import com.dornezo.triplingo.rest.search_hotels.RateWapi;
import com.dornezo.triplingo.shared.model.AppCountry;

import ui.CurrencyUtils;

public class RoomRateCard extends LinearLayout {
    ImageView arrowImageView, soldOutImageView;
    TextView soldOutTextView, freeCancellationView, roomTitleView, membersOnlyPriceView, expandableTextView, expandCollapseView, promotionalMessageView, oldPriceView, priceCurrencyView, priceView;

    public RoomRateCard(Context context) {
        super(context);
    }

    private boolean matchesRatePlan(RatePlanTypeWapi plan, RateWapi wapi) {
        // An identity comparison against the plan constants.
        return wapi.getRatePlanType() == plan;
    }

    private void onExpandClick(View v) {
        // Expanding works one way only; the next bind resets the text to 2 lines and shows the
        // control again.
        expandableTextView.setMaxLines(Integer.MAX_VALUE);
        expandCollapseView.setVisibility(GONE);
    }

    /**
     * Covers every view except the sold-out pair; bind then hides some of them again one by one.
     */
    private void setRoomVisibility(int v) {
        roomTitleView.setVisibility(v);
        oldPriceView.setVisibility(v);
        priceCurrencyView.setVisibility(v);
        priceView.setVisibility(v);
        membersOnlyPriceView.setVisibility(v);
        promotionalMessageView.setVisibility(v);
        freeCancellationView.setVisibility(v);
        expandCollapseView.setVisibility(v);
        expandableTextView.setVisibility(v);
        arrowImageView.setVisibility(v);
    }

    private void setSoldoutVisibility(int v) {
        soldOutImageView.setVisibility(v);
        soldOutTextView.setVisibility(v);
    }


    public void bind(RateWapi rate, AppCountry country, String currencyCode) {
        if (rate == null) {
            setRoomVisibility(GONE);
            setSoldoutVisibility(VISIBLE);
            return;
        }
        // Everything is made visible first, and the checks below then hide what this rate lacks.
        setRoomVisibility(VISIBLE);
        setSoldoutVisibility(GONE);

        roomTitleView.setText(rate.getRoomTitle());
        if (rate.getRoomDescription() != null && !rate.getRoomDescription().isEmpty()) {
            expandableTextView.setVisibility(VISIBLE);
            expandCollapseView.setVisibility(VISIBLE);
            expandableTextView.setText(HtmlCompat.fromHtml(rate.getRoomDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            expandableTextView.setMaxLines(2);
        } else {
            expandableTextView.setVisibility(GONE);
            expandCollapseView.setVisibility(GONE);
        }

        if (rate.getFreeCancellation()) {
            freeCancellationView.setVisibility(VISIBLE);
        } else {
            freeCancellationView.setVisibility(GONE);
        }

        // The listener is attached on every bind, even when the expand control is hidden.
        expandCollapseView.setOnClickListener(this::onExpandClick);

        if (matchesRatePlan(RatePlanTypeWapi.MOBILE, rate)) {
            membersOnlyPriceView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),
                    R.drawable.mobileonlyicon), null, null, null);
            membersOnlyPriceView.setText(R.string.mobile_only);
            membersOnlyPriceView.setVisibility(VISIBLE);
        } else {
            membersOnlyPriceView.setVisibility(GONE);
        }
        // Together with the check above: a MOBILE rate shows the mobile badge, MEMBER_RATE shows
        // the members badge, and any other plan ends up INVISIBLE, so the badge keeps its space.
        if (matchesRatePlan(RatePlanTypeWapi.MEMBER_RATE, rate)) {
            membersOnlyPriceView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),
                    R.drawable.bluekey), null, null, null);
            membersOnlyPriceView.setText(R.string.members_only);
            membersOnlyPriceView.setVisibility(VISIBLE);
        } else if (!matchesRatePlan(RatePlanTypeWapi.MOBILE, rate)) {
            membersOnlyPriceView.setVisibility(INVISIBLE);
        }


        // Compares rounded values. Example: 120.4 against 99.6 gives 120 > 100, so "120" is shown
        // struck through; 100.4 against 99.6 gives 100 against 100, so nothing is shown.
        if (rate.getOriginalAverageNightlyRate() != null &&
                Math.round(rate.getOriginalAverageNightlyRate()) > 0 &&
                Math.round(rate.getOriginalAverageNightlyRate()) > Math.round(rate.getAverageNightlyRate())) {
            oldPriceView.setText(getContext().getString(R.string.price_with_symbol,
                    CurrencyUtils.getCurrencySign(country, currencyCode, getContext()),
                    String.valueOf(Math.round(rate.getOriginalAverageNightlyRate()))));

            // The strike flag is added and never removed; the view becomes visible again only
            // through this branch.
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceView.setVisibility(VISIBLE);
        } else {
            oldPriceView.setVisibility(GONE);
        }
        priceCurrencyView.setText(CurrencyUtils.getCurrencySign(country, currencyCode, getContext()));
        // Rounded half up, e.g. 99.5 shows as 100.
        priceView.setText(String.valueOf(Math.round(rate.getAverageNightlyRate())));

        if (rate.getRateMessage() != null && !rate.getRateMessage().isEmpty()) {
            promotionalMessageView.setText(rate.getRateMessage());
            promotionalMessageView.setVisibility(VISIBLE);
        } else {
            promotionalMessageView.setVisibility(GONE);
        }
    }
}
