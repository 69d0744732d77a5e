/*
 * Renders map markers for hotel cluster items by inflating a layout and drawing it into a bitmap
 * with IconGenerator. A single hotel pin shows the minimum rate (member or regular, chosen by the
 * constructor flag), a currency sign, a star image and a background that marks selection or
 * members-only status. Cluster markers use a separate layout and fill none of these fields. The
 * renderer calls onBeforeClusterItemRendered for each single item and always draws it unselected
 * and non-cluster. createPin is public so other code can draw pins in other states.
 */
package ui.hotels;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornezo.triplingo.PropertyMarker;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.shared.model.AppCountry;

import java.util.Locale;

import ui.CurrencyUtils;

/**
 * Customize for hotel markers
 */
@SuppressWarnings("ALL")
public class HotelPinFactory extends com.google.maps.android.clustering.view.DefaultClusterRenderer<PropertyMarker> {

    private final Context context;
    private final AppCountry country;
    private boolean showMemberRates;

    public HotelPinFactory(Context context, com.google.android.gms.maps.GoogleMap map, com.google.maps.android.clustering.ClusterManager<PropertyMarker> clusterManager,
                           AppCountry country, boolean showMemberRates) {
        super(context, map, clusterManager);
        this.context = context;
        this.country = country;
        this.showMemberRates = showMemberRates;
    }

    public Bitmap createPin(boolean selected, PropertyMarker item, boolean isClusterMarker) {
        com.google.maps.android.ui.IconGenerator iconGenerator = new com.google.maps.android.ui.IconGenerator(context);
        // Removes the generator's own background so the bitmap shows only the layout's
        // backgrounds.
        iconGenerator.setBackground(null);
        View viewToRender;

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (isClusterMarker) {
            viewToRender = inflater.inflate(R.layout.map_city_center_pin, null);
        } else {
            viewToRender = inflater.inflate(R.layout.map_hotel_pin, null);
            ViewGroup container = viewToRender.findViewById(R.id.pin_container);
            // Selection is checked first, so a selected members-only hotel gets the selected
            // background, not the members one.
            if (selected) {
                container.setBackgroundResource(R.drawable.map_pin_selected);
            } else if (item.getProperty().getMembersOnly()) {
                container.setBackgroundResource(R.drawable.members_pin);
            } else {
                container.setBackgroundResource(R.drawable.no_members_pin);
            }
            ((TextView) viewToRender.findViewById(R.id.price)).setText(
                    String.format(Locale.US, "%.0f", item.getProperty().getMinRate(showMemberRates)));
            ((TextView) viewToRender.findViewById(R.id.currency)).setText(
                    CurrencyUtils.getCurrencySign(country, item.getSnippet(), context));

            ImageView imageView = viewToRender.findViewById(R.id.stars_image);
            int intStars = item.getProperty().getStarRating();
            // Ratings 1 to 5 pick a star image; 0, negative or higher values hide the image with
            // GONE, so it takes no space.
            switch (intStars) {
                case 1: {
                    imageView.setImageResource(R.drawable._1star);
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
                case 2: {
                    imageView.setImageResource(R.drawable._2stars);
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
                case 3: {
                    imageView.setImageResource(R.drawable._3stars);
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
                case 4: {
                    imageView.setImageResource(R.drawable._4stars);
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
                case 5: {
                    imageView.setImageResource(R.drawable._5stars);
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
                default: {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
        iconGenerator.setContentView(viewToRender);
        // A fresh generator and view are built on every call, and nothing is cached between pins.
        return iconGenerator.makeIcon();
    }

    @Override
    protected void onBeforeClusterItemRendered(PropertyMarker item, com.google.android.gms.maps.model.MarkerOptions options) {
        // The selected state is not known at this point, so every newly rendered item starts with
        // the unselected background.
        options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(createPin(false, item, false)));
        super.onBeforeClusterItemRendered(item, options);
    }

}
