/*
 * Serializable pair of a nullable Double ranking and a room title string, passed from setter to
 * getter unchanged and without checks.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public class RankingDataWapi implements Serializable {

    protected Double ranking;
    protected String roomTitle;


    public Double getRanking() {
        return ranking;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRanking(Double ranking) {
        this.ranking = ranking;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }
}
