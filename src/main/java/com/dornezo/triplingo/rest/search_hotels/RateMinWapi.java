/*
 * Serializable minimum rate for one room type: the amount, original amount and members-only
 * savings as nullable Doubles, plus a rate message, a room title and a room kind. PropertyWapi
 * keeps a lazily created list of these in roomTypeMinRates. No method here relates the amounts to
 * one another, so any comparison of amount with originalAmount is left to callers.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public class RateMinWapi implements Serializable {

    protected Double amount;
    protected Double memberOnlySavings;
    protected Double originalAmount;
    protected String rateMessage;
    protected String roomTitle;
    /**
     * DORM or PRIVATE from PropertyRoomTypeWapi, or null when unset; nothing ties it to roomTitle.
     */
    protected PropertyRoomTypeWapi roomType;


    public Double getAmount() {
        return amount;
    }

    public Double getMemberOnlySavings() {
        return memberOnlySavings;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public String getRateMessage() {
        return rateMessage;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public PropertyRoomTypeWapi getRoomType() {
        return roomType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setMemberOnlySavings(Double memberOnlySavings) {
        this.memberOnlySavings = memberOnlySavings;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setRateMessage(String rateMessage) {
        this.rateMessage = rateMessage;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setRoomType(PropertyRoomTypeWapi roomType) {
        this.roomType = roomType;
    }
}
