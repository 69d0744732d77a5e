/*
 * Fills the map card for one property. Its view fields are assigned by PropertyCardView_ once the
 * layout is inflated, so bind must run after that. getPropertyUseCase is set from outside and is
 * not read by the code here.
 */
package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.dornezo.triplingo.shared.model.AppCountry;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Card of the property picked on the hotels map: photo, name, stars and price, the nightly rate
 * or the stay total depending on the server setting.
 */
public class PropertyCardView extends LinearLayout {
    GetPropertyUseCase getPropertyUseCase;
    ImageView propertyImage;
    TextView propertyName, propertyStars, propertyPrice;

    public PropertyCardView(Context context) {
        super(context);
    }

    public void bind(PropertyWapi property, String moneySign, AppCountry country, boolean totalPrice) {
        propertyName.setText(property.getHotelName());
        // A null star rating is shown as 0 stars.
        int stars = property.getStarRating() == null ? 0 : property.getStarRating();
        propertyStars.setText(getContext().getString(R.string.hotel_stars, stars));
        // totalPrice decides which rate getMinRate returns, and a null result leaves the price
        // blank.
        Double rate = property.getMinRate(totalPrice);
        // The money sign is used as the caller gives it, and the rate is rounded, so 87.4 shows as
        // 87.
        propertyPrice.setText(rate == null ? "" : getContext().getString(R.string.price_with_symbol, moneySign, String.valueOf(Math.round(rate))));
        // The photo load is queued, and the placeholder shows until it arrives.
        Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext())
                .data(property.getPrimaryImage()).placeholder(R.drawable.hotel_placeholder).target(propertyImage).build());
    }
}
