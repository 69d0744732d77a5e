/*
 * Serializable holder for a featured amenity's icon name, rank and translation code.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public class FeaturedAmenityWapi implements Serializable {

    protected String iconName;
    /**
     * This is a boxed Integer, so an unset rank is null, and unboxing it to an int would throw
     * NullPointerException.
     */
    protected Integer rank;
    protected String translationCode;

    public String getIconName() {
        return iconName;
    }

    public Integer getRank() {
        return rank;
    }

    public String getTranslationCode() {
        return translationCode;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTranslationCode(String translationCode) {
        this.translationCode = translationCode;
    }

}
