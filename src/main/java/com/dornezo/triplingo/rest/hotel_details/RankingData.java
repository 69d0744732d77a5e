/*
 * Holds a position and the total it is ranked out of, as two ints read from matching JSON keys.
 * Both default to 0 when absent, so 0 out of 0 may simply mean that no ranking arrived.
 */
package com.dornezo.triplingo.rest.hotel_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankingData {

    @SerializedName("ranking")
    @Expose
    private int ranking;

    @SerializedName("rankingOutOf")
    @Expose
    private int rankingOutOf;

    public int getRanking() {
        return ranking;
    }

    public int getRankingOutOf() {
        return rankingOutOf;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRankingOutOf(int rankingOutOf) {
        this.rankingOutOf = rankingOutOf;
    }

}
