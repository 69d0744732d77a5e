package com.dornezo.triplingo.rest.hotel_details;

import java.util.List;

import od.a_2;
import od.c_2;

/**
 * All counts and ratings are primitives, so a value that was never set reads as 0 or 0.0f. Zero
 * therefore cannot be told apart from absent. rankingData, reviewList, sessionID and
 * taHotelDetailsUrl stay null until they are set.
 */
public class GetReviewsRS {

    /**
     * Nothing here checks that the five bucket counts (excellent, veryGood, average, poor,
     * terrible) add up to numberOfReviews.
     */
    @c_2("averageCount")
    @a_2
    private int averageCount;

    /**
     * The ratings are floats with no range check, so any value passed to a setter is kept as is.
     */
    @c_2("cleanlinessRating")
    @a_2
    private float cleanlinessRating;

    @c_2("excellentCount")
    @a_2
    private int excellentCount;

    @c_2("locationRating")
    @a_2
    private float locationRating;

    @c_2("numberOfReviews")
    @a_2
    private int numberOfReviews;

    @c_2("poorCount")
    @a_2
    private int poorCount;

    @c_2("rankingData")
    @a_2
    private RankingData rankingData;

    @c_2("reviewList")
    @a_2
    private ReviewList reviewList;

    /**
     * Explicitly starts null, and unlike the list getters in search_hotels, getReviews never
     * creates an empty list. Callers must check for null before iterating.
     */
    @c_2("reviews")
    @a_2
    private List<Review> reviews = null;

    @c_2("roomsRating")
    @a_2
    private float roomsRating;

    @c_2("serviceRating")
    @a_2
    private float serviceRating;

    @c_2("sessionID")
    @a_2
    private String sessionID;

    @c_2("sleepQualityRating")
    @a_2
    private float sleepQualityRating;

    @c_2("taHotelDetailsUrl")
    @a_2
    private String taHotelDetailsUrl;

    @c_2("terribleCount")
    @a_2
    private int terribleCount;

    @c_2("valueRating")
    @a_2
    private float valueRating;

    @c_2("veryGoodCount")
    @a_2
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
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here.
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
