/*
 * Mutable holder for extra location details: a background image and its base name, a metro code
 * and top hotel ids. FullLocation carries one of these in its additionalInfo field.
 */
package com.dornezo.triplingo.rest.search_hotels;

public class AdditionalInfo {

    protected String backgroundImage;
    protected String backgroundImageBaseName;
    protected String metroCode;
    /**
     * This is a single String rather than a list, so splitting it into several ids is left to
     * whoever reads it.
     */
    protected String topHotelIds;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundImageBaseName() {
        return backgroundImageBaseName;
    }

    public String getMetroCode() {
        return metroCode;
    }

    public String getTopHotelIds() {
        return topHotelIds;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBackgroundImageBaseName(String backgroundImageBaseName) {
        this.backgroundImageBaseName = backgroundImageBaseName;
    }

    public void setMetroCode(String metroCode) {
        this.metroCode = metroCode;
    }

    public void setTopHotelIds(String topHotelIds) {
        this.topHotelIds = topHotelIds;
    }

}
