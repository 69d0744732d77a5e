package com.dornezo.triplingo.rest.hotel_details;

import od.a_2;
import od.c_2;

/**
 * Both values are 0 when never set. Nothing checks that ranking is at most rankingOutOf.
 */
public class RankingData {

    @c_2("ranking")
    @a_2
    private int ranking;

    @c_2("rankingOutOf")
    @a_2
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
