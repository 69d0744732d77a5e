/*
 * Fills a hotel row from a PropertyWapi result. This class never assigns its view fields; they
 * must be set before bind runs, as HotelItemView does after inflating. bind writes every text
 * field on each call and then queues the photo load.
 */
package ui.hotels;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.dornezo.triplingo.shared.model.AppCountry;

import coil.Coil;
import coil.request.ImageRequest;
import ui.CurrencyUtils;

/**
 * One hotel row of the results list: photo, name, stars, area and the nightly price. Members-only
 * hotels show their badge; their price is shown only to members.
 */
public class HotelItemCard extends LinearLayout {
    ImageView hotelImage;
    TextView hotelName, starsText, areaText, priceText, membersOnlyText;

    public HotelItemCard(Context context) {
        super(context);
    }

    public void bind(PropertyWapi hotel, String searchQuery, AppCountry country, boolean memberRates) {
        hotelName.setText(hotel.getHotelName());
        // A missing star rating is shown as 0 stars rather than left blank.
        int stars = hotel.getStarRating() == null ? 0 : hotel.getStarRating();
        starsText.setText(getContext().getString(R.string.hotel_stars, stars));
        // Without a distance description, the area line falls back to the search query.
        areaText.setText(hotel.getDistanceToCenterDescription() != null ? hotel.getDistanceToCenterDescription() : searchQuery);
        boolean membersOnly = Boolean.TRUE.equals(hotel.getMembersOnly());
        membersOnlyText.setVisibility(membersOnly ? View.VISIBLE : View.GONE);
        // Passes false, where PropertyCardView passes its totalPrice flag.
        Double rate = hotel.getMinRate(false);
        // A members-only hotel with memberRates false gets an empty price even when a rate exists,
        // and a null rate also leaves the price empty.
        if (rate != null && (!membersOnly || memberRates)) {
            // Math.round turns 129.5 into 130, so the price shows whole units only.
            priceText.setText(getContext().getString(R.string.price_with_symbol,
                    CurrencyUtils.getMoneySign(getContext(), country), String.valueOf(Math.round(rate))));
        } else {
            priceText.setText("");
        }
        // The load is queued asynchronously, and the placeholder shows in hotelImage until Coil
        // delivers the photo.
        Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext())
                .data(hotel.getPrimaryImage()).placeholder(R.drawable.hotel_placeholder).target(hotelImage).build());
    }
}
