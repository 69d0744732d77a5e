/*
 * Holds the parsed result of a hotel reviews lookup. It keeps float ratings per category, int
 * counts per grade, a ranking, a session id, a details link and the reviews themselves. Every
 * field carries a @SerializedName equal to its Java name plus @Expose, so Gson maps each JSON key
 * one to one. The getters and setters pass values straight through with no conversion or checks.
 */
package com.dornezo.triplingo.rest.hotel_details;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReviewsRS {

    /**
     * This is a primitive int, so it stays 0 when the JSON omits the key, and callers cannot tell
     * that apart from a real zero. The same holds for every int and float field in this class.
     */
    @SerializedName("averageCount")
    @Expose
    private int averageCount;

    @SerializedName("cleanlinessRating")
    @Expose
    private float cleanlinessRating;

    @SerializedName("excellentCount")
    @Expose
    private int excellentCount;

    @SerializedName("locationRating")
    @Expose
    private float locationRating;

    @SerializedName("numberOfReviews")
    @Expose
    private int numberOfReviews;

    @SerializedName("poorCount")
    @Expose
    private int poorCount;

    /**
     * This nested object stays null when the response has no rankingData key, so callers must
     * check it before reading ranking values.
     */
    @SerializedName("rankingData")
    @Expose
    private RankingData rankingData;

    @SerializedName("reviewList")
    @Expose
    private ReviewList reviewList;

    /**
     * The field is explicitly null until it is set or filled from JSON. A response without a
     * reviews key therefore leaves getReviews returning null, not an empty list.
     */
    @SerializedName("reviews")
    @Expose
    private List<Review> reviews = null;

    @SerializedName("roomsRating")
    @Expose
    private float roomsRating;

    @SerializedName("serviceRating")
    @Expose
    private float serviceRating;

    /**
     * The value is copied from the response as a plain string; this class neither validates nor
     * formats it.
     */
    @SerializedName("sessionID")
    @Expose
    private String sessionID;

    @SerializedName("sleepQualityRating")
    @Expose
    private float sleepQualityRating;

    @SerializedName("taHotelDetailsUrl")
    @Expose
    private String taHotelDetailsUrl;

    @SerializedName("terribleCount")
    @Expose
    private int terribleCount;

    @SerializedName("valueRating")
    @Expose
    private float valueRating;

    @SerializedName("veryGoodCount")
    @Expose
    private int veryGoodCount;

    public int getAverageCount() {
        return averageCount;
    }

    public float getCleanlinessRating() {
        return cleanlinessRating;
    }

    public int getExcellentCount() {
        return excellentCount;
    }

    public float getLocationRating() {
        return locationRating;
    }

    public int getNumberOfReviews() {
        return numberOfReviews;
    }

    public int getPoorCount() {
        return poorCount;
    }

    public RankingData getRankingData() {
        return rankingData;
    }

    public ReviewList getReviewList() {
        return reviewList;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this
     * response object.
     */
    public List<Review> getReviews() {
        return reviews;
    }

    public float getRoomsRating() {
        return roomsRating;
    }

    public float getServiceRating() {
        return serviceRating;
    }

    public String getSessionID() {
        return sessionID;
    }

    public float getSleepQualityRating() {
        return sleepQualityRating;
    }

    public String getTaHotelDetailsUrl() {
        return taHotelDetailsUrl;
    }

    public int getTerribleCount() {
        return terribleCount;
    }

    public float getValueRating() {
        return valueRating;
    }

    public int getVeryGoodCount() {
        return veryGoodCount;
    }

    public void setAverageCount(int averageCount) {
        this.averageCount = averageCount;
    }

    public void setCleanlinessRating(float cleanlinessRating) {
        this.cleanlinessRating = cleanlinessRating;
    }

    public void setExcellentCount(int excellentCount) {
        this.excellentCount = excellentCount;
    }

    public void setLocationRating(float locationRating) {
        this.locationRating = locationRating;
    }

    public void setNumberOfReviews(int numberOfReviews) {
        this.numberOfReviews = numberOfReviews;
    }

    public void setPoorCount(int poorCount) {
        this.poorCount = poorCount;
    }

    public void setRankingData(RankingData rankingData) {
        this.rankingData = rankingData;
    }

    public void setReviewList(ReviewList reviewList) {
        this.reviewList = reviewList;
    }

    /**
     * Stores the given reference as is, including null, so later changes to the caller's list show
     * up here.
     */
    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    public void setRoomsRating(float roomsRating) {
        this.roomsRating = roomsRating;
    }

    public void setServiceRating(float serviceRating) {
        this.serviceRating = serviceRating;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSleepQualityRating(float sleepQualityRating) {
        this.sleepQualityRating = sleepQualityRating;
    }

    public void setTaHotelDetailsUrl(String taHotelDetailsUrl) {
        this.taHotelDetailsUrl = taHotelDetailsUrl;
    }

    public void setTerribleCount(int terribleCount) {
        this.terribleCount = terribleCount;
    }

    public void setValueRating(float valueRating) {
        this.valueRating = valueRating;
    }

    public void setVeryGoodCount(int veryGoodCount) {
        this.veryGoodCount = veryGoodCount;
    }

}
