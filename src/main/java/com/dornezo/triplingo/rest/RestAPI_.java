/*
 * Sends each RestAPI call as an HTTP request through one shared Spring RestTemplate and converts
 * the reply body into the method's response type. Every URL is rootUrl joined to a fixed endpoint
 * path that carries cobrandCode=androidapp. The constructor sets the converters, interceptor and
 * error handler that all calls share. All calls are POSTs except getCountries, which is a GET. A
 * caught NestedRuntimeException goes to restErrorHandler when one is set, and the method then
 * returns null; otherwise it is rethrown. Both setters change state used by every later call.
 */
package com.dornezo.triplingo.rest;

import org.androidannotations.rest.spring.api.RestErrorHandler;

import android.content.Context;

import com.dornezo.triplingo.LoggingInterceptor;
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

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

import org.springframework.web.client.DefaultResponseErrorHandler;

import java.util.ArrayList;

import ui.JsonContentTypeMatcher;

import org.springframework.web.client.RestTemplate;

import org.springframework.core.NestedRuntimeException;

public final class RestAPI_ implements RestAPI {

    /**
     * This is optional. While it is null, each request method rethrows the caught exception
     * instead of swallowing it and returning null.
     */
    private RestErrorHandler restErrorHandler;
    /**
     * Created in the instance initializer and reconfigured in the constructor. getRestTemplate
     * hands out this same object, so changes made through it affect every endpoint here.
     */
    private RestTemplate restTemplate;
    /**
     * Joined onto each endpoint path with String.concat, which inserts no separator. A root ending
     * in a slash yields root + "hotelsWapi/getHotel?cobrandCode=androidapp". A root without the
     * slash fuses the path onto its last segment.
     */
    private String rootUrl;

    {
        // Runs before the constructor body, so restTemplate already exists when the constructor
        // reconfigures it. The empty rootUrl leaves every URL a bare relative path until
        // setRootUrl supplies a root.
        restTemplate = new RestTemplate();
        rootUrl = "";
    }

    public RestAPI_(Context context) {
        // Clearing the defaults leaves exactly two converters. RestTemplate tries converters in
        // list order, so String payloads go to StringHttpMessageConverter, and any other type can
        // only be handled by JsonContentTypeMatcher.
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new org.springframework.http.converter.StringHttpMessageConverter());
        restTemplate.getMessageConverters().add(new JsonContentTypeMatcher());
        // Setting a fresh list before adding makes LoggingInterceptor the only interceptor on
        // every request.
        restTemplate.setInterceptors(new ArrayList<>());
        restTemplate.getInterceptors().add(new LoggingInterceptor());
        // DefaultResponseErrorHandler throws for 4xx and 5xx statuses. Those Spring exceptions are
        // NestedRuntimeExceptions, so they land in the catch blocks below instead of yielding a
        // response.
        restTemplate.setErrorHandler(new DefaultResponseErrorHandler());
    }

    @Override
    public CheckoutResponse checkout(CheckoutRequest request) {
        try {
            // The request object becomes the body with no extra headers. The converter chosen for
            // its type serializes it.
            final HttpEntity _body = new HttpEntity(request);
            // getBody() is null when the reply has no body. Callers therefore see null both here
            // and when the error handler swallows a failure.
            return restTemplate.exchange(rootUrl.concat("checkoutWapi/checkout?cobrandCode=androidapp"), HttpMethod.POST, _body, CheckoutResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public FinalizeCartResponse finalizeCart(CheckoutRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            // Takes the same CheckoutRequest type as checkout, but posts to the finalize endpoint
            // and reads a FinalizeCartResponse.
            return restTemplate.exchange(rootUrl.concat("finalizeWapi/finalizeCart?cobrandCode=androidapp"), HttpMethod.POST, _body, FinalizeCartResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public GetActiveTripsResponse getActiveTrips(GetActiveTripsRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("myStuffWapi/getActiveTrips?cobrandCode=androidapp"), HttpMethod.POST, _body, GetActiveTripsResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public GetAllCountrySummariesResponse getCountries() {
        try {
            // The only GET here. The null entity sends no body and no extra headers.
            return restTemplate.exchange(rootUrl.concat("geolocationWapi/getAllCountrySummaries?cobrandCode=androidapp"), HttpMethod.GET, null, GetAllCountrySummariesResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public FundingSourcesResponse getFundingSources() {
        try {
            // This POST takes no caller input, so a new LinkedMultiValueMap is sent as the body rather
            // than a null entity.
            final org.springframework.util.LinkedMultiValueMap<String, Object> _emptyBody = new org.springframework.util.LinkedMultiValueMap<>();
            final HttpEntity _body = new HttpEntity(_emptyBody);
            return restTemplate.exchange(rootUrl.concat("cartWapi/getFundingSources?cobrandCode=androidapp"), HttpMethod.POST, _body, FundingSourcesResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public GetHotelWapiRS getHotelDetails(GetHotelRQ request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("hotelsWapi/getHotel?cobrandCode=androidapp"), HttpMethod.POST, _body, GetHotelWapiRS.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public InvoiceResponse getInvoice(InvoiceRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("myStuffWapi/getInvoice?cobrandCode=androidapp"), HttpMethod.POST, _body, InvoiceResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public GetPropertyRS getProperty(GetPropertyRQ request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("propertyWapi/getProperty?cobrandCode=androidapp"), HttpMethod.POST, _body, GetPropertyRS.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    /**
     * Returns the live template, not a copy, so converters or interceptors that callers change
     * apply to all later calls.
     */
    @Override
    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    @Override
    public GetReviewsRS getReviews(GetReviewsRQ request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("hotelsWapi/getReviews?cobrandCode=androidapp"), HttpMethod.POST, _body, GetReviewsRS.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public GetStaticContentResponse getStaticContent(GetStaticContentRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("cmsWapi/getStaticContent?cobrandCode=androidapp"), HttpMethod.POST, _body, GetStaticContentResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public TaxesAndFeesResponse getTaxesAndFees(TaxesAndFeesRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("flightsWapi/getTaxesAndFees?cobrandCode=androidapp"), HttpMethod.POST, _body, TaxesAndFeesResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public LocationRS matchHotelLocation(MatchHotelLocationRQ request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("geolocationWapi/matchHotelLocation?cobrandCode=androidapp"), HttpMethod.POST, _body, LocationRS.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public void recordPageView(RecordPageViewRQ request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            // Passing null as the response type means no reply body is converted. The
            // ResponseEntity is discarded and the method returns nothing.
            restTemplate.exchange(rootUrl.concat("logWapi/recordPageView?cobrandCode=androidapp"), HttpMethod.POST, _body, null);
        } catch (NestedRuntimeException ex) {
            // There is no null to return here, so with a handler set a failure is reported and is
            // otherwise invisible to the caller.
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
            } else throw ex;
        }
    }

    @Override
    public RefreshUserResponse refreshUser() {
        try {
            final org.springframework.util.LinkedMultiValueMap<String, Object> _emptyBody = new org.springframework.util.LinkedMultiValueMap<>();
            final HttpEntity _body = new HttpEntity(_emptyBody);
            // Adds refresh=true ahead of the cobrand code. Like getFundingSources, it posts a new
            // LinkedMultiValueMap as the body because there is no request argument.
            return restTemplate.exchange(rootUrl.concat("userWapi/currentUser?refresh=true&&cobrandCode=androidapp"), HttpMethod.POST, _body, RefreshUserResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public ResetResponse requestPasswordReset(ResetRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("userWapi/requestPasswordReset?cobrandCode=androidapp"), HttpMethod.POST, _body, ResetResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public FlightSearchResponse searchFlights(FlightSearchRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("flightsWapi/searchFlights?cobrandCode=androidapp"), HttpMethod.POST, _body, FlightSearchResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public FlightSearchResponse searchFlightsSpanned(FlightSearchRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            // Uses the same request and response types as searchFlights; only the endpoint path
            // differs.
            return restTemplate.exchange(rootUrl.concat("flightsWapi/searchFlightsSpanned?cobrandCode=androidapp"), HttpMethod.POST, _body, FlightSearchResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public SearchHotelsResponse searchHotels(SearchHotelsRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("hotelsWapi/searchHotels?cobrandCode=androidapp"), HttpMethod.POST, _body, SearchHotelsResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public SendConfirmationEmailResponse sendConfirmationEmail(SendConfirmationEmailRequest request) {
        try {
            final HttpEntity _body = new HttpEntity(request);
            return restTemplate.exchange(rootUrl.concat("myStuffWapi/sendConfirmationEmail?cobrandCode=androidapp"), HttpMethod.POST, _body, SendConfirmationEmailResponse.class).getBody();
        } catch (NestedRuntimeException ex) {
            if (restErrorHandler != null) {
                restErrorHandler.onRestClientExceptionThrown(ex);
                return null;
            } else throw ex;
        }
    }

    @Override
    public void setRestErrorHandler(RestErrorHandler restErrorHandler) {
        // Takes effect for every later request. Passing null restores rethrowing.
        this.restErrorHandler = restErrorHandler;
    }

    @Override
    public void setRootUrl(String rootUrl) {
        // The value is not checked. A null root makes the next request fail with
        // NullPointerException at concat, which is not a NestedRuntimeException and so bypasses
        // the error handler.
        this.rootUrl = rootUrl;
    }
}
