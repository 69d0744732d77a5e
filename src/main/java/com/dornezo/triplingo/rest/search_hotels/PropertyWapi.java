/*
 * Serializable record of one property from a hotel search, filled field by field through setters.
 * Its lists (amenities, featured amenities, medias, neighborhoods, rates and room-type minimum
 * rates) are created lazily by their getters. Beyond plain access, getMinRate picks the price to
 * display and, as a side effect, records a higher original price and a discount flag in private
 * fields. getOriginalRate and hasDiscount only read those fields, so they report a discount only
 * after getMinRate has run. getLocationAsLatLng converts the stored coordinate on request.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PropertyWapi implements Serializable {

    protected AddressInfoWapi addressInfo;
    protected List<AmenityWapi> amenities;
    protected DetailedInfoWapi detailedInfo;
    protected Double distance;
    protected String distanceToCenterDescription;
    protected List<FeaturedAmenityWapi> featuredAmenities;
    protected String hotelId;
    protected String hotelName;
    protected CoordinateWapi location;
    protected List<MediaWapi> medias;
    protected String memberOnlyDescription;
    protected Boolean membersOnly;
    protected Double minAvgRate;
    protected String minAvgRateMessage;
    protected Double minAvgRateOriginal;
    protected String minAvgRateRoomTitle;
    protected RateWapi minDisplayedRate;
    protected Double minPrice;
    protected List<String> neighborhoods;
    protected Integer numPrivateRooms;
    protected Integer numSharedRooms;
    protected String partnerHotelId;
    protected String primaryImage;
    protected Double privateMinAvgRate;
    protected PropertySourceTypeWapi propertySourceType;
    protected PropertyTypeWapi propertyType;
    protected Double ranking;
    protected List<RateWapi> rates;
    protected Boolean requiresLogin;
    protected Double resultsPrice;
    protected List<RateMinWapi> roomTypeMinRates;
    protected Double sharedMinAvgRate;
    protected Integer starRating;
    protected TARatingWapi taRating;
    /**
     * Primitive, so it reads false until setHasCheaperHiddenRate is called.
     */
    protected boolean hasCheaperHiddenRate;

    /**
     * Derived state written only by getMinRate: originalRate starts at 0.0 and hasDiscount at
     * false, and they keep these values until a call finds an original price above the chosen
     * rate.
     */
    private Double originalRate = 0.0;
    /**
     * Holds the value last returned by getMinRate and stays null until that method runs.
     */
    private Double minRate;
    private boolean hasDiscount = false;


    public AddressInfoWapi getAddressInfo() {
        return addressInfo;
    }

    /**
     * Like the other list getters here, this has no matching setter: it creates the list when null
     * and returns the same instance afterwards, so callers add to the returned list.
     */
    public List<AmenityWapi> getAmenities() {
        if (amenities == null) {
            amenities = new ArrayList<AmenityWapi>();
        }
        return this.amenities;
    }

    public DetailedInfoWapi getDetailedInfo() {
        return detailedInfo;
    }

    public Double getDistance() {
        return distance;
    }

    public String getDistanceToCenterDescription() {
        return distanceToCenterDescription;
    }

    public List<FeaturedAmenityWapi> getFeaturedAmenities() {
        if (featuredAmenities == null) {
            featuredAmenities = new ArrayList<FeaturedAmenityWapi>();
        }
        return this.featuredAmenities;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public CoordinateWapi getLocation() {
        return location;
    }

    /**
     * Builds a new LatLng on each call from the stored coordinate's latitude and longitude;
     * location must be set first, because its fields are read without a null check.
     */
    public LatLng getLocationAsLatLng() {
        return new LatLng(location.latitude, location.longitude);
    }

    public List<MediaWapi> getMedias() {
        if (medias == null) {
            medias = new ArrayList<MediaWapi>();
        }
        return this.medias;
    }


    public String getMemberOnlyDescription() {
        return memberOnlyDescription;
    }

    /**
     * Boxed Boolean, so it can be null when unset, unlike the primitive membersOnly flag in
     * PropertySummary.
     */
    public Boolean getMembersOnly() {
        return membersOnly;
    }

    public Double getMinAvgRate() {
        return minAvgRate;
    }

    public String getMinAvgRateMessage() {
        return minAvgRateMessage;
    }

    public Double getMinAvgRateOriginal() {
        return minAvgRateOriginal;
    }

    public String getMinAvgRateRoomTitle() {
        return minAvgRateRoomTitle;
    }

    public RateWapi getMinDisplayedRate() {
        return minDisplayedRate;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    /**
     * Picks the price to show. A positive minAvgRate wins whatever totalPrice says. Otherwise
     * minDisplayedRate must be set and supplies the price, and totalPrice, which must be non-null
     * because it is unboxed, chooses its total or nightly figure. The chosen value is cached in
     * minRate and returned.
     */
    public Double getMinRate(Boolean totalPrice) {
        // For example, minAvgRate 80 with minAvgRateOriginal 100 returns 80, sets originalRate to
        // 100 and sets hasDiscount to true; with minAvgRateOriginal 70 it returns 80 and leaves
        // both untouched.
        if (minAvgRate != null && minAvgRate > 0) {
            minRate = minAvgRate;
            if(minAvgRateOriginal != null && minAvgRateOriginal > 0 && minAvgRateOriginal > minAvgRate) {
                originalRate = minAvgRateOriginal;
                // Discount state is only ever set here, never cleared, so a later call that finds
                // no discount keeps the originalRate and hasDiscount from an earlier one.
                hasDiscount = true;
            }
        } else {
            // Total-price branch: an originalTotalRate of 240 with a publicRateTotal of 300
            // returns 240 and records 300 as the original price, while a publicRateTotal of 0 or
            // of 240 or less records nothing.
            if(totalPrice){
                minRate = minDisplayedRate.originalTotalRate;
                if(minDisplayedRate.publicRateTotal > 0 && minDisplayedRate.publicRateTotal > minDisplayedRate.originalTotalRate) {
                    originalRate = minDisplayedRate.publicRateTotal;
                    hasDiscount = true;
                }
            } else {
                // The per-night branch works the same way, using averageNightlyRate as the price
                // and publicRateAvgNight as the original to compare against.
                minRate = minDisplayedRate.averageNightlyRate;
                if(minDisplayedRate.publicRateAvgNight > 0 && minDisplayedRate.publicRateAvgNight > minDisplayedRate.averageNightlyRate)  {
                    originalRate = minDisplayedRate.publicRateAvgNight;
                    hasDiscount = true;
                }
            }
        }

        return minRate;
    }

    public List<String> getNeighborhoods() {
        if (neighborhoods == null) {
            neighborhoods = new ArrayList<String>();
        }
        return this.neighborhoods;
    }

    public Integer getNumPrivateRooms() {
        return numPrivateRooms;
    }

    public Integer getNumSharedRooms() {
        return numSharedRooms;
    }

    /**
     * Returns 0.0 until getMinRate records an original price above the chosen rate, and after that
     * only the value that method last recorded.
     */
    public Double getOriginalRate() {
        return originalRate;
    }

    public String getPartnerHotelId() {
        return partnerHotelId;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public Double getPrivateMinAvgRate() {
        return privateMinAvgRate;
    }

    public PropertySourceTypeWapi getPropertySourceType() {
        return propertySourceType;
    }

    public PropertyTypeWapi getPropertyType() {
        return propertyType;
    }

    public Double getRanking() {
        return ranking;
    }

    public List<RateWapi> getRates() {
        if (rates == null) {
            rates = new ArrayList<RateWapi>();
        }
        return this.rates;
    }

    public Boolean getRequiresLogin() {
        return requiresLogin;
    }

    public Double getResultsPrice() {
        return resultsPrice;
    }

    public List<RateMinWapi> getRoomTypeMinRates() {
        if (roomTypeMinRates == null) {
            roomTypeMinRates = new ArrayList<RateMinWapi>();
        }
        return this.roomTypeMinRates;
    }

    public Double getSharedMinAvgRate() {
        return sharedMinAvgRate;
    }

    public Integer getStarRating() {
        return starRating;
    }

    public TARatingWapi getTaRating() {
        return taRating;
    }

    /**
     * Reads the flag set by getMinRate; it stays false until that method has run and found a
     * higher original price.
     */
    public boolean hasDiscount() {
        return hasDiscount;
    }

    public boolean isHasCheaperHiddenRate() {
        return hasCheaperHiddenRate;
    }

    public void setAddressInfo(AddressInfoWapi addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setDetailedInfo(DetailedInfoWapi detailedInfo) {
        this.detailedInfo = detailedInfo;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDistanceToCenterDescription(String distanceToCenterDescription) {
        this.distanceToCenterDescription = distanceToCenterDescription;
    }

    public void setHasCheaperHiddenRate(boolean hasCheaperHiddenRate) {
        this.hasCheaperHiddenRate = hasCheaperHiddenRate;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setLocation(CoordinateWapi location) {
        this.location = location;
    }

    public void setMemberOnlyDescription(String memberOnlyDescription) {
        this.memberOnlyDescription = memberOnlyDescription;
    }

    public void setMembersOnly(Boolean membersOnly) {
        this.membersOnly = membersOnly;
    }

    public void setMinAvgRate(Double minAvgRate) {
        this.minAvgRate = minAvgRate;
    }

    public void setMinAvgRateMessage(String minAvgRateMessage) {
        this.minAvgRateMessage = minAvgRateMessage;
    }

    public void setMinAvgRateOriginal(Double minAvgRateOriginal) {
        this.minAvgRateOriginal = minAvgRateOriginal;
    }

    public void setMinAvgRateRoomTitle(String minAvgRateRoomTitle) {
        this.minAvgRateRoomTitle = minAvgRateRoomTitle;
    }

    public void setMinDisplayedRate(RateWapi minDisplayedRate) {
        this.minDisplayedRate = minDisplayedRate;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setNumPrivateRooms(Integer numPrivateRooms) {
        this.numPrivateRooms = numPrivateRooms;
    }

    public void setNumSharedRooms(Integer numSharedRooms) {
        this.numSharedRooms = numSharedRooms;
    }

    public void setPartnerHotelId(String partnerHotelId) {
        this.partnerHotelId = partnerHotelId;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setPrivateMinAvgRate(Double privateMinAvgRate) {
        this.privateMinAvgRate = privateMinAvgRate;
    }

    public void setPropertySourceType(PropertySourceTypeWapi propertySourceType) {
        this.propertySourceType = propertySourceType;
    }

    public void setPropertyType(PropertyTypeWapi propertyType) {
        this.propertyType = propertyType;
    }

    public void setRanking(Double ranking) {
        this.ranking = ranking;
    }

    public void setRequiresLogin(Boolean requiresLogin) {
        this.requiresLogin = requiresLogin;
    }

    public void setResultsPrice(Double resultsPrice) {
        this.resultsPrice = resultsPrice;
    }

    public void setSharedMinAvgRate(Double sharedMinAvgRate) {
        this.sharedMinAvgRate = sharedMinAvgRate;
    }

    public void setStarRating(Integer starRating) {
        this.starRating = starRating;
    }

    public void setTaRating(TARatingWapi taRating) {
        this.taRating = taRating;
    }
}
