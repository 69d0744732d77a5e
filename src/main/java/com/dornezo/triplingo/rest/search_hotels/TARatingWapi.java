/*
 * Holds rating and review data for one property as a serializable bean: an overall rating,
 * per-aspect ratings, counts per review bucket, popularity figures, ranking data, a review list
 * and a details URL. Every numeric field is a boxed type, so any value not set reads null and
 * callers must check before unboxing. Only the review list is created lazily. getReviews returns
 * an empty live list instead of null, and reviews are added through it because there is no setter.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TARatingWapi implements Serializable {
    protected Double averageCount;
    protected Double cleanlinessRating;
    protected Double excellentCount;
    protected Double locationRating;
    /**
     * numberOfReviews, a Double, and reviewCount, an Integer, are stored independently. No code
     * here keeps them, or the per-bucket counts, in agreement. The bucket counts are Doubles, so a
     * caller that needs whole numbers has to convert them.
     */
    protected Double numberOfReviews;
    protected Double poorCount;


    /**
     * popularity and popularitySubType are each paired with an OutOf field and stored separately.
     * Nothing computes a ratio or checks that a value lies within its OutOf bound.
     */
    protected Double popularity;
    protected Double popularityOutOf;
    protected Double popularitySubType;
    protected Double popularitySubTypeOutOf;
    protected RankingDataWapi rankingData;


    protected Double rating;
    protected Integer reviewCount;


    protected List<TARatingReviewWapi> reviews;
    protected Double roomsRating;
    protected Double serviceRating;
    protected Double sleepQualityRating;
    protected String taHotelDetailsUrl;
    protected Double terribleCount;
    protected Double valueRating;
    protected Double veryGoodCount;


    public Double getAverageCount() { return averageCount; }

    public Double getCleanlinessRating() { return cleanlinessRating; }

    public Double getExcellentCount() { return excellentCount; }

    public Double getLocationRating() { return locationRating; }

    public Double getNumberOfReviews() { return numberOfReviews; }

    public Double getPoorCount() { return poorCount; }

    public Double getPopularity() { return popularity; }

    public Double getPopularityOutOf() { return popularityOutOf; }

    public Double getPopularitySubType() { return popularitySubType; }

    public Double getPopularitySubTypeOutOf() { return popularitySubTypeOutOf; }

    public RankingDataWapi getRankingData() { return rankingData; }

    public Double getRating() { return rating; }

    public Integer getReviewCount() { return reviewCount; }

    /**
     * Creates the list once on first call and returns the same instance after that, so callers get
     * an empty list, never null.
     */
    public List<TARatingReviewWapi> getReviews() {

        if (reviews == null) {
            reviews = new ArrayList<>();
        }

        return reviews;
    }

    public Double getRoomsRating() { return roomsRating; }

    public Double getServiceRating() { return serviceRating; }

    public Double getSleepQualityRating() { return sleepQualityRating; }

    public String getTaHotelDetailsUrl() { return taHotelDetailsUrl; }

    public Double getTerribleCount() { return terribleCount; }

    public Double getValueRating() { return valueRating; }

    public Double getVeryGoodCount() { return veryGoodCount; }

    public void setAverageCount(Double value) { averageCount = value; }
    public void setCleanlinessRating(Double value) { cleanlinessRating = value; }
    public void setExcellentCount(Double value) { excellentCount = value; }
    public void setLocationRating(Double value) { locationRating = value; }
    public void setNumberOfReviews(Double value) { numberOfReviews = value; }
    public void setPoorCount(Double value) { poorCount = value; }
    public void setPopularity(Double value) { popularity = value; }
    public void setPopularityOutOf(Double value) { popularityOutOf = value; }
    public void setPopularitySubType(Double value) { popularitySubType = value; }
    public void setPopularitySubTypeOutOf(Double value) { popularitySubTypeOutOf = value; }
    public void setRankingData(RankingDataWapi value) { rankingData = value; }
    public void setRating(Double value) { rating = value; }
    /**
     * Sets only reviewCount and leaves numberOfReviews and the reviews list as they were.
     */
    public void setReviewCount(Integer value) { reviewCount = value; }
    public void setRoomsRating(Double value) { roomsRating = value; }
    public void setServiceRating(Double value) { serviceRating = value; }
    public void setSleepQualityRating(Double value) { sleepQualityRating = value; }
    public void setTaHotelDetailsUrl(String value) { taHotelDetailsUrl = value; }
    public void setTerribleCount(Double value) { terribleCount = value; }
    public void setValueRating(Double value) { valueRating = value; }
    public void setVeryGoodCount(Double value) { veryGoodCount = value; }
}
