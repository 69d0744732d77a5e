/*
 * Fills a vertical row for one flight segment: airline logo and name, flight number, both airports
 * with times, day-offset badges, date labels, layover, airport change, operating carrier and
 * cabin. The static create factory builds the view, inflates flight_segment_view into it, and
 * copies each child into the protected fields. It then calls bindSegment, which reads those
 * fields, so binding must come last. bindSegment uses the segment and the two reference dates
 * given at construction, looks up airline and airport names through DBHelper, and hands images to
 * Coil, which loads them asynchronously.
 */
package app.trip.views;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.itinerary.model.FlightSegment;
import com.dornezo.triplingo.db.EntryAirline;
import com.dornezo.triplingo.db.EntryAirport;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.helpers.DateHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import ui.CurrencyUtils;
import ui.ViewHelper;

import org.apache.commons.lang3.time.DateUtils;

import coil.request.ImageRequest;

/**
 * View that represents a single flight segment
 */
public class FlightSegmentView extends LinearLayout {

    /**
     * Child views that create fills in after inflation. They stay null when only the constructor
     * is used, so bindSegment must not run before create has looked them up.
     */
    protected ImageView airlineLogo;
    protected TextView airlineName;
    protected TextView flightNumber;
    protected TextView departureAirportCode;
    protected TextView arrivalAirportCode;
    protected TextView departureAirportName;
    protected TextView departureDateLabel;
    protected TextView arrivalAirportName;
    protected TextView arrivalDateLabel;
    protected TextView departureTime;
    protected TextView departureMeridiem;
    protected TextView arrivalTime;
    protected TextView arrivalMeridiem;
    protected ImageView departureNightBadge;
    protected ImageView arrivalNightBadge;
    protected TextView layoverText;
    protected LinearLayout layoverLayout;
    protected TextView operatedByText;
    protected TextView cabinText;
    protected ImageView cabinIcon;
    protected LinearLayout cabinLayout;
    protected LinearLayout turbopropLayout;
    protected LinearLayout connectionLayout;
    /**
     * Segment to show. When it is null, bindSegment returns at once and every child keeps its
     * inflated state.
     */
    private final FlightSegment segment;
    /**
     * Reference day for the date labels. A label appears only when a departure or arrival falls on
     * a different calendar day; when null, both labels keep their layout visibility.
     */
    private final Date originDate;
    /**
     * Baseline for the departure day-offset badge. When null, the badge is neither shown nor
     * hidden here.
     */
    private final Date departureDate;

    /**
     * Only stores the inputs. No layout is inflated and no child is bound, so callers go through
     * create.
     */
    public FlightSegmentView(Context context, FlightSegment segment, Date originDate, Date departureDate) {
        super(context);
        this.segment = segment;
        this.originDate = originDate;
        this.departureDate = departureDate;
    }

    /**
     * Inflates flight_segment_view into a new segment view, binds its fields and fills them.
     */
    public static FlightSegmentView create(Context context, FlightSegment segment, Date originDate, Date departureDate) {
        FlightSegmentView view = new FlightSegmentView(context, segment, originDate, departureDate);
        // Orientation is set before inflation, and inflate with this view as root attaches the
        // layout's children directly to it.
        view.setOrientation(VERTICAL);
        inflate(context, R.layout.flight_segment_view, view);
        view.airlineLogo = view.findViewById(R.id.segment_airline_logo);
        view.airlineName = view.findViewById(R.id.segment_airline_name);
        view.flightNumber = view.findViewById(R.id.segment_flight_number);
        view.departureAirportCode = view.findViewById(R.id.segment_departure_airport_code);
        view.arrivalAirportCode = view.findViewById(R.id.segment_arrival_airport_code);
        view.departureAirportName = view.findViewById(R.id.segment_departure_airport_name);
        view.departureDateLabel = view.findViewById(R.id.segment_departure_date_label);
        view.arrivalAirportName = view.findViewById(R.id.segment_arrival_airport_name);
        view.arrivalDateLabel = view.findViewById(R.id.segment_arrival_date_label);
        view.departureTime = view.findViewById(R.id.segment_departure_time);
        view.departureMeridiem = view.findViewById(R.id.segment_departure_meridiem);
        view.arrivalTime = view.findViewById(R.id.segment_arrival_time);
        view.arrivalMeridiem = view.findViewById(R.id.segment_arrival_meridiem);
        view.departureNightBadge = view.findViewById(R.id.segment_departure_night_badge);
        view.arrivalNightBadge = view.findViewById(R.id.segment_arrival_night_badge);
        view.layoverText = view.findViewById(R.id.segment_layover_text);
        view.layoverLayout = view.findViewById(R.id.segment_layover_layout);
        view.operatedByText = view.findViewById(R.id.segment_operated_by_text);
        view.cabinText = view.findViewById(R.id.segment_cabin_text);
        view.cabinIcon = view.findViewById(R.id.segment_cabin_icon);
        view.cabinLayout = view.findViewById(R.id.segment_cabin_layout);
        view.turbopropLayout = view.findViewById(R.id.segment_turboprop_layout);
        view.connectionLayout = view.findViewById(R.id.segment_connection_layout);
        // Runs after every findViewById so that all fields bindSegment touches are set.
        view.bindSegment();
        return view;
    }

    protected void bindSegment() {
        if (segment == null)
            return;

        // The US locale keeps the "a" pattern as AM or PM. For example, 14:05 becomes "2:05" and
        // "PM" in two separate views.
        DateFormat timeFormat = new SimpleDateFormat("h:mm", CurrencyUtils.getUsLocale());
        DateFormat meridiemFormat = new SimpleDateFormat("a", CurrencyUtils.getUsLocale());

        // The logo file is named after the carrier code and is an SVG, so the request adds Coil's
        // SvgDecoder factory. enqueue returns at once, and the image lands in airlineLogo later.
        String url = "https://images.tripsite.example/new/webui/carrierlogos/" + segment.getCarrierCode() + ".svg";
        Uri uri = Uri.parse(url);
        ImageRequest imageRequest = new ImageRequest.Builder(getContext()).data(uri).crossfade(true).target(airlineLogo).decoderFactory(new coil.decode.SvgDecoder.Factory()).build();
        coil.Coil.imageLoader(getContext()).enqueue(imageRequest);

        // An unknown carrier code sets empty text, which also clears any earlier value.
        EntryAirline airLine = DBHelper.getAirlineWithCode(segment.getCarrierCode());
        if (airLine != null) {
            airlineName.setText(airLine.name);
        } else {
            airlineName.setText("");
        }
        flightNumber.setText(segment.getFlightNumber());
        // The same font asset is loaded again for each styled view in this method.
        flightNumber.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));

        EntryAirport departureAirport = DBHelper.getAirportWithCode(segment.getDepartureAirportCode());
        EntryAirport arrivalAirport = DBHelper.getAirportWithCode(segment.getArrivalAirportCode());

        // Each airport shows as "name, city". If the lookup finds nothing, the text becomes empty.
        String departureAirportText = (departureAirport != null) ? String.format("%s, %s", departureAirport.name, departureAirport.cityName) : "";
        String arrivalAirportText = (arrivalAirport != null) ? String.format("%s, %s", arrivalAirport.name, arrivalAirport.cityName) : "";

        departureAirportName.setText(departureAirportText);
        arrivalAirportName.setText(arrivalAirportText);

        departureAirportCode.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        departureAirportCode.setText(segment.getDepartureAirportCode());
        departureTime.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        // Departure and arrival strings are parsed by DateHelper.dateFromString each time they are
        // needed, not once.
        departureTime.setText(timeFormat.format(DateHelper.dateFromString(segment.getDepartureTime())));

        departureMeridiem.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        departureMeridiem.setText(meridiemFormat.format(DateHelper.dateFromString(segment.getDepartureTime())));

        arrivalAirportCode.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        arrivalAirportCode.setText(segment.getArrivalAirportCode());
        arrivalTime.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        arrivalTime.setText(timeFormat.format(DateHelper.dateFromString(segment.getArrivalTime())));

        arrivalMeridiem.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        arrivalMeridiem.setText(meridiemFormat.format(DateHelper.dateFromString(segment.getArrivalTime())));


        // +1, +2, +3 night badges
        if (departureDate != null) {
            departureNightBadge.setVisibility(View.VISIBLE);
            switch (DateHelper.getDateDiffInDays(departureDate, DateHelper.dateFromString(segment.getDepartureTime()))) {
                case 1:
                    coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.plus_night).crossfade(true).target(departureNightBadge).build());
                    break;
                case 2:
                    coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.plus_night_two).crossfade(true).target(departureNightBadge).build());
                    break;
                case 3:
                    coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.plus_night_three).crossfade(true).target(departureNightBadge).build());
                    break;
                default:
                    departureNightBadge.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        // This badge compares the segment's own departure and arrival, so a flight that leaves at
        // 23:00 and lands the next day gets +1. It is made visible first and hidden again only in
        // the default case.
        arrivalNightBadge.setVisibility(View.VISIBLE);
        switch (DateHelper.getDateDiffInDays(DateHelper.dateFromString(segment.getDepartureTime()), DateHelper.dateFromString(segment.getArrivalTime()))) {
            case 1:
                coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.plus_night).crossfade(true).target(arrivalNightBadge).build());
                break;
            case 2:
                coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.plus_night_two).crossfade(true).target(arrivalNightBadge).build());
                break;
            case 3:
                coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.plus_night_three).crossfade(true).target(arrivalNightBadge).build());
                break;
            default:
                arrivalNightBadge.setVisibility(View.INVISIBLE);
                break;
        }

        // A hidden departure label stays INVISIBLE and keeps its space, while a hidden arrival
        // label is GONE and collapses. The "EEEE MMM dd" pattern gives text such as "Tuesday Mar
        // 05".
        if (originDate != null) {
            if (!DateUtils.isSameDay(originDate, DateHelper.dateFromString(segment.getDepartureTime()))) {
                departureDateLabel.setVisibility(View.VISIBLE);
                DateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE MMM dd", CurrencyUtils.getUsLocale());
                departureDateLabel.setText(dayOfWeekFormat.format(DateHelper.dateFromString(segment.getDepartureTime())));
            } else {
                departureDateLabel.setVisibility(View.INVISIBLE);
            }
            if (!DateUtils.isSameDay(originDate, DateHelper.dateFromString(segment.getArrivalTime()))) {
                arrivalDateLabel.setVisibility(View.VISIBLE);
                DateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE MMM dd", CurrencyUtils.getUsLocale());
                arrivalDateLabel.setText(dayOfWeekFormat.format(DateHelper.dateFromString(segment.getArrivalTime())));
            } else {
                arrivalDateLabel.setVisibility(View.GONE);
            }
        }

        // A null turboprop flag leaves the layout's own visibility unchanged. Only true or false
        // changes it.
        if (segment.getEquipmentTurboprop() != null) {
            if (segment.getEquipmentTurboprop()) {
                turbopropLayout.setVisibility(View.VISIBLE);
            } else {
                turbopropLayout.setVisibility(View.GONE);
            }
        }

        // A layover happens at this segment's arrival airport, so that airport supplies the city.
        // setDurationText first writes the duration into layoverText. The code then reads it back
        // and appends the "layover in" phrase, so the two steps must stay in this order.
        if (segment.getLayoverDuration() > 0) {
            EntryAirport layoverAirport = DBHelper.getAirportWithCode(segment.getArrivalAirportCode());
            String layoverCity = (layoverAirport != null) ? layoverAirport.cityName : "";
            ViewHelper.setDurationText(layoverText, segment.getLayoverDuration(), getContext().getResources());
            layoverText.setText(String.format("%s %s", layoverText.getText(), getContext().getString(R.string.layover_in_capitalized, layoverCity)));
            layoverLayout.setVisibility(View.VISIBLE);
        } else {
            layoverLayout.setVisibility(View.GONE);
        }

        // Shows the airport-change notice for the connection when the segment flags it, and
        // collapses it otherwise.
        if (segment.getConnectionAirportChange()) {
            connectionLayout.setVisibility(View.VISIBLE);
        } else {
            connectionLayout.setVisibility(View.GONE);
        }

        // The operated-by line needs a non-empty description and a share carrier code that differs
        // from the marketing carrier, ignoring case. For example, "AA" against "aa" hides the
        // line, and so does a null share code.
        if (segment.getShareCarrierDescription() != null && !segment.getShareCarrierDescription().isEmpty() && segment.getShareCarrierCode() != null && !segment.getShareCarrierCode().equalsIgnoreCase(segment.getCarrierCode())) {
            operatedByText.setText(getContext().getString(R.string.operated_by, segment.getShareCarrierDescription()));
            operatedByText.setVisibility(View.VISIBLE);
        } else {
            operatedByText.setVisibility(View.GONE);
        }

        // Cabin names must match exactly in upper case. ECONOMY and BASIC_ECONOMY use the economy
        // seat icon, while PREMIUM_ECONOMY, FIRST and BUSINESS use the premier one. An unknown,
        // null or empty cabin collapses the whole cabin row.
        if (segment.getCabin() != null && !segment.getCabin().isEmpty()) {
            if ("ECONOMY".equals(segment.getCabin())) {
                cabinLayout.setVisibility(View.VISIBLE);
                cabinText.setText(R.string.economy);
                coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.icon_seat_economy).crossfade(true).target(cabinIcon).build());
            } else if ("BASIC_ECONOMY".equals(segment.getCabin())) {
                cabinLayout.setVisibility(View.VISIBLE);
                cabinText.setText(R.string.basic_economy);
                coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.icon_seat_economy).crossfade(true).target(cabinIcon).build());
            } else if ("PREMIUM_ECONOMY".equals(segment.getCabin())) {
                cabinLayout.setVisibility(View.VISIBLE);
                cabinText.setText(R.string.premium_economy);
                coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.icon_seat_premier).crossfade(true).target(cabinIcon).build());
            } else if ("FIRST".equals(segment.getCabin())) {
                cabinLayout.setVisibility(View.VISIBLE);
                cabinText.setText(R.string.first_class);
                coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.icon_seat_premier).crossfade(true).target(cabinIcon).build());
            } else if ("BUSINESS".equals(segment.getCabin())) {
                cabinLayout.setVisibility(View.VISIBLE);
                cabinText.setText(R.string.business_class);
                coil.Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(R.drawable.icon_seat_premier).crossfade(true).target(cabinIcon).build());
            } else {
                cabinLayout.setVisibility(View.GONE);
            }
        } else {
            cabinLayout.setVisibility(View.GONE);
        }
    }
}
