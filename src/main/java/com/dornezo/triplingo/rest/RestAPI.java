/*
 * Declares the client calls made to the server: checkout and cart finalizing, trips and invoices,
 * country and location lookup, hotel and flight search, reviews, static content, user refresh,
 * password reset and page-view logging. Each call takes one request object, or none, and returns a
 * typed response. RestAPI_ implements every call over one shared RestTemplate. setRootUrl and
 * setRestErrorHandler configure that shared client for all later calls.
 */
package com.dornezo.triplingo.rest;

import org.androidannotations.rest.spring.api.RestErrorHandler;

import com.dornezo.triplingo.data.assets.model.countries.GetAllCountrySummariesResponse;
import com.dornezo.triplingo.data.checkout.model.payment.FundingSourcesResponse;
import com.dornezo.triplingo.data.cms.model.GetStaticContentRequest;
import com.dornezo.triplingo.data.cms.model.GetStaticContentResponse;
import com.dornezo.triplingo.data.hotels.model.GetHotelRQ;
import com.dornezo.triplingo.data.hotels.model.GetHotelWapiRS;
import com.dornezo.triplingo.data.search_results.model.FlightSearchRequest;
import com.dornezo.triplingo.data.search_results.model.FlightSearchResponse;
import com.dornezo.triplingo.data.trips.model.GetActiveTripsRequest;
import com.dornezo.triplingo.data.trips.model.GetActiveTripsResponse;
import com.dornezo.triplingo.data.trips.model.InvoiceRequest;
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailRequest;
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse;
import com.dornezo.triplingo.data.trips.model.invoice_response.InvoiceResponse;
import com.dornezo.triplingo.data.user.model.ResetRequest;
import com.dornezo.triplingo.data.user.model.ResetResponse;
import com.dornezo.triplingo.rest.checkout.CheckoutRequest;
import com.dornezo.triplingo.rest.checkout.CheckoutResponse;
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse;
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesRequest;
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesResponse;
import com.dornezo.triplingo.rest.get_property.GetPropertyRQ;
import com.dornezo.triplingo.rest.get_property.GetPropertyRS;
import com.dornezo.triplingo.rest.hotel_details.GetReviewsRQ;
import com.dornezo.triplingo.rest.hotel_details.GetReviewsRS;
import com.dornezo.triplingo.rest.login.RefreshUserResponse;
import com.dornezo.triplingo.rest.search_hotels.LocationRS;
import com.dornezo.triplingo.rest.search_hotels.MatchHotelLocationRQ;
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsRequest;
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsResponse;

import org.springframework.web.client.RestTemplate;

public interface RestAPI {

    CheckoutResponse checkout(CheckoutRequest request);

    FinalizeCartResponse finalizeCart(CheckoutRequest request);

    GetActiveTripsResponse getActiveTrips(GetActiveTripsRequest request);

    GetAllCountrySummariesResponse getCountries();

    FundingSourcesResponse getFundingSources();

    GetHotelWapiRS getHotelDetails(GetHotelRQ request);

    InvoiceResponse getInvoice(InvoiceRequest request);

    GetPropertyRS getProperty(GetPropertyRQ request);

    /**
     * Exposes the underlying Spring client so callers can adjust it. In RestAPI_ it is the same
     * instance that every call uses.
     */
    RestTemplate getRestTemplate();

    GetReviewsRS getReviews(GetReviewsRQ request);

    GetStaticContentResponse getStaticContent(GetStaticContentRequest request);

    TaxesAndFeesResponse getTaxesAndFees(TaxesAndFeesRequest request);

    LocationRS matchHotelLocation(MatchHotelLocationRQ request);

    /**
     * Returns nothing, because the page view is only sent and any reply body is ignored.
     */
    void recordPageView(RecordPageViewRQ request);

    RefreshUserResponse refreshUser();

    ResetResponse requestPasswordReset(ResetRequest request);

    FlightSearchResponse searchFlights(FlightSearchRequest request);

    /**
     * Uses the same request and response types as searchFlights. In RestAPI_ the two differ only
     * in endpoint path.
     */
    FlightSearchResponse searchFlightsSpanned(FlightSearchRequest request);

    SearchHotelsResponse searchHotels(SearchHotelsRequest request);

    SendConfirmationEmailResponse sendConfirmationEmail(SendConfirmationEmailRequest request);

    /**
     * In RestAPI_, once a handler is set, failed calls report to it and return null instead of
     * throwing.
     */
    void setRestErrorHandler(RestErrorHandler restErrorHandler);

    /**
     * The root is prefixed to every endpoint path with no separator added, so it should end with a
     * slash.
     */
    void setRootUrl(String rootUrl);

}
