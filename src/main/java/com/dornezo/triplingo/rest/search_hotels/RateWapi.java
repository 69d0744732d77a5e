/*
 * Holds one room rate offer from a hotel search as a serializable bean: per-night and total
 * prices, their booking-currency counterparts, fees, taxes, savings, policies and the room's
 * identity and images. Callers fill it through the setters and read it through the getters. No
 * method computes one amount from another, so each figure is only as consistent as whatever set
 * it. The four list getters create an empty ArrayList on first call and return that same live
 * list, which is how those lists get their content. Five rate fields are primitive doubles behind
 * Double accessors, so they read 0.0 until set.
 */
package com.dornezo.triplingo.rest.search_hotels;

import com.dornezo.triplingo.data.trips.model.invoice_response.FeeTypeWapi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RateWapi implements Serializable
{

    /**
     * Primitive, so it starts at 0.0 and can never be null. getAverageNightlyRate boxes it, and
     * setAverageNightlyRate unboxes its Double argument, which throws NullPointerException on
     * null.
     */
    protected double averageNightlyRate;
    protected Double averageNightlySavingsPercent;
    protected Integer blockBeds;
    protected String bookingCurrencyCode;
    protected Double bookingFees;
    protected Double bookingSubTotal;
    protected Double bookingTaxes;
    protected Double bookingTotalRate;
    protected String currencyCode;
    protected Double fees;
    /**
     * Null until getFeesCollectedAtProperties first runs. It has no setter, so entries are added
     * through the list that getter returns.
     */
    protected List<FeeTypeWapi> feesCollectedAtProperties;
    protected Boolean freeBreakfast;
    protected Boolean freeCancellation;
    protected Double memberOnlySavings;
    protected List<MiscItemsWapi> miscItems;
    protected List<NightRateWapi> nights;
    /**
     * This field and the next follow the same primitive rules as averageNightlyRate: 0.0 when
     * unset, and NullPointerException when their setters are given null.
     */
    protected double originalAverageNightlyRate;
    protected double originalTotalRate;
    protected Integer peoples;
    protected String policyImportantInformation;
    protected String policyRoomCancellation;
    /**
     * Same primitive rules as the original rates. The getters for these two pass the value through
     * ValueDefaults.valueOrDefault.
     */
    protected double publicRateAvgNight;
    protected double publicRateTotal;
    protected String rateCode;
    protected Double rateDepositPercent;
    protected String rateMessage;
    protected String rateMetaData;
    protected RatePlanTypeWapi ratePlanType;
    protected String roomDescription;
    protected String roomId;
    /**
     * Created lazily by getRoomImages. Since it has no setter, it is populated through the
     * returned list.
     */
    protected List<String> roomImages;
    protected String roomTitle;
    protected PropertyRoomTypeWapi roomType;
    protected Double subTotal;
    protected Double taxes;
    protected Double toPayOnArrival;
    protected Double toPayOnArrivalCurrencyCode;
    protected Double totalRate;
    protected Double totalSavingsPercent;
    protected String uuid;

    public Double getAverageNightlyRate() { return averageNightlyRate; }
    public Double getAverageNightlySavingsPercent() { return averageNightlySavingsPercent; }

    public Integer getBlockBeds()
    {
        return blockBeds;
    }

    public String getBookingCurrencyCode() { return bookingCurrencyCode; }

    public Double getBookingFees() { return bookingFees; }

    public Double getBookingSubTotal() { return bookingSubTotal; }
    public Double getBookingTaxes() { return bookingTaxes; }

    public Double getBookingTotalRate() { return bookingTotalRate; }

    public String getCurrencyCode() { return currencyCode; }

    public Double getFees()
    {
        return fees;
    }

    /**
     * Creates the list once and then returns the same instance, so additions made by one caller
     * are seen by every later caller.
     */
    public List<FeeTypeWapi> getFeesCollectedAtProperties()
    {
        if (feesCollectedAtProperties == null) {

            feesCollectedAtProperties = new ArrayList<>();
        }

        return feesCollectedAtProperties;
    }

    public Boolean getFreeBreakfast()
    {
        return freeBreakfast;
    }
    public Boolean getFreeCancellation() { return freeCancellation; }

    public Double getMemberOnlySavings()
    {
        return memberOnlySavings;
    }

    /**
     * Same lazy creation as getFeesCollectedAtProperties. An absent list and an empty one look the
     * same to callers.
     */
    public List<MiscItemsWapi> getMiscItems()
    {
        if (miscItems == null) {

            miscItems = new ArrayList<>();
        }

        return miscItems;
    }

    /**
     * Returns the live per-night list, creating it empty on first call. Nothing here derives
     * averageNightlyRate or totalRate from its entries.
     */
    public List<NightRateWapi> getNights()
    {
        if (nights == null) {

            nights = new ArrayList<>();
        }

        return nights;
    }

    /**
     * The primitive field is boxed before the call, so valueOrDefault receives a non-null Double
     * and returns it; an unset rate reads 0.0 from the field's own default. The cast is needed
     * because valueOrDefault returns Object.
     */
    public Double getOriginalAverageNightlyRate()
    {
        return (Double) ValueDefaults.valueOrDefault(originalAverageNightlyRate, 0.0D);
    }

    /**
     * Returns the boxed primitive directly, so the result is never null and is 0.0 when unset.
     */
    public Double getOriginalTotalRate()
    {
        return originalTotalRate;
    }

    public Integer getPeoples()
    {
        return peoples;
    }

    public String getPolicyImportantInformation()
    {
        return policyImportantInformation;
    }
    public String getPolicyRoomCancellation() { return policyRoomCancellation; }

    /**
     * Works like getOriginalAverageNightlyRate: the boxed primitive is never null, so the result
     * is the stored value, or 0.0 if it was never set.
     */
    public Double getPublicRateAvgNight()
    {
        return (Double) ValueDefaults.valueOrDefault(publicRateAvgNight, 0.0D);
    }

    /**
     * Same as getPublicRateAvgNight, applied to the total.
     */
    public Double getPublicRateTotal()
    {
        return (Double) ValueDefaults.valueOrDefault(publicRateTotal, 0.0D);
    }

    public String getRateCode()
    {
        return rateCode;
    }
    public Double getRateDepositPercent() {
        return rateDepositPercent;
    }
    public String getRateMessage() {
        return rateMessage;
    }
    public String getRateMetaData() {
        return rateMetaData;
    }

    public RatePlanTypeWapi getRatePlanType()
    {
        return ratePlanType;
    }
    public String getRoomDescription() {
        return roomDescription;
    }

    public String getRoomId()
    {
        return roomId;
    }
    public List<String> getRoomImages() {
        if (roomImages == null) {

            roomImages = new ArrayList<>();
        }
        return roomImages;
    }
    public String getRoomTitle()
    {
        return roomTitle;
    }

    public PropertyRoomTypeWapi getRoomType()
    {
        return roomType;
    }

    public Double getSubTotal()
    {
        return subTotal;
    }


    public Double getTaxes()
    {
        return taxes;
    }
    public Double getToPayOnArrival() {
        return toPayOnArrival;
    }
    public Double getToPayOnArrivalCurrencyCode() {
        return toPayOnArrivalCurrencyCode;
    }

    public Double getTotalRate()
    {
        return totalRate;
    }

    public Double getTotalSavingsPercent()
    {
        return totalSavingsPercent;
    }

    public String getUuid()
    {
        return uuid;
    }

    /**
     * Auto-unboxes value into the primitive field, so passing null throws NullPointerException.
     * The same holds for the setters of originalAverageNightlyRate, originalTotalRate,
     * publicRateAvgNight and publicRateTotal.
     */
    public void setAverageNightlyRate(Double value) { averageNightlyRate = value; }
    public void setAverageNightlySavingsPercent(Double value) { averageNightlySavingsPercent = value; }
    public void setBlockBeds(Integer value) { blockBeds = value; }
    public void setBookingCurrencyCode(String value) { bookingCurrencyCode = value; }
    public void setBookingFees(Double value) { bookingFees = value; }
    public void setBookingSubTotal(Double value) { bookingSubTotal = value; }
    public void setBookingTaxes(Double value) { bookingTaxes = value; }
    public void setBookingTotalRate(Double value) { bookingTotalRate = value; }
    public void setCurrencyCode(String value) { currencyCode = value; }
    public void setFees(Double value) { fees = value; }
    public void setFreeBreakfast(Boolean value) { freeBreakfast = value; }
    public void setFreeCancellation(Boolean value) { freeCancellation = value; }
    public void setMemberOnlySavings(Double value) { memberOnlySavings = value; }
    public void setOriginalAverageNightlyRate(Double value) { originalAverageNightlyRate = value; }
    public void setOriginalTotalRate(Double value) { originalTotalRate = value; }
    public void setPeoples(Integer value) { peoples = value; }
    public void setPolicyImportantInformation(String value) { policyImportantInformation = value; }
    public void setPolicyRoomCancellation(String value) { policyRoomCancellation = value; }
    public void setPublicRateAvgNight(Double value) { publicRateAvgNight = value; }
    public void setPublicRateTotal(Double value) { publicRateTotal = value; }
    public void setRateCode(String value) { rateCode = value; }
    public void setRateDepositPercent(Double value) { rateDepositPercent = value; }
    public void setRateMessage(String value) { rateMessage = value; }
    public void setRateMetaData(String value) { rateMetaData = value; }
    public void setRatePlanType(RatePlanTypeWapi value) { ratePlanType = value; }
    public void setRoomDescription(String value) { roomDescription = value; }
    public void setRoomId(String value) { roomId = value; }
    public void setRoomTitle(String value) { roomTitle = value; }
    public void setRoomType(PropertyRoomTypeWapi value) { roomType = value; }
    public void setSubTotal(Double value) { subTotal = value; }
    public void setTaxes(Double value) { taxes = value; }
    public void setToPayOnArrival(Double value) { toPayOnArrival = value; }
    public void setToPayOnArrivalCurrencyCode(Double value) { toPayOnArrivalCurrencyCode = value; }
    public void setTotalRate(Double value) { totalRate = value; }
    public void setTotalSavingsPercent(Double value) { totalSavingsPercent = value; }
    public void setUuid(String value) { uuid = value; }
}
