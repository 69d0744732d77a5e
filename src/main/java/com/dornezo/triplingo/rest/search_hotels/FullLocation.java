/*
 * Describes a location by id, code, type and several name forms. It also holds a Hierarchy of
 * names from continent to locality and AdditionalInfo extras. Its position is a point given by
 * latitude and longitude plus a viewport bounded by four edges. It is a plain mutable holder with
 * no checks between fields.
 */
package com.dornezo.triplingo.rest.search_hotels;

public class FullLocation {

    /**
     * Stays null until it is set; unlike the list holders, no getter here creates a default
     * object.
     */
    protected AdditionalInfo additionalInfo;
    protected String code;
    protected String displayName;
    protected Hierarchy hierarchy;
    /**
     * This is a primitive long, so an unset id reads as 0.
     */
    protected long id;
    /**
     * This is a boxed Double that starts at 0.0 rather than null, so a fresh instance reports 0.0.
     * Calling setLatitude(null) still makes the getter return null.
     */
    protected Double latitude = 0.0D;
    protected String longName;
    protected Double longitude = 0.0D;
    protected String shortDisplayName;
    protected String shortName;
    protected String type;
    /**
     * The four viewport edges also start at 0.0. Until all four setters run, an unset viewport is
     * a zero-size box at 0.0, 0.0.
     */
    protected Double viewportEast = 0.0D;
    protected Double viewportNorth = 0.0D;
    protected Double viewportSouth = 0.0D;
    protected Double viewportWest = 0.0D;

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Hierarchy getHierarchy() {
        return hierarchy;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the boxed value; unboxing a null stored through setLatitude throws
     * NullPointerException.
     */
    public Double getLatitude() {
        return latitude;
    }

    public String getLongName() {
        return longName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getShortDisplayName() {
        return shortDisplayName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getType() {
        return type;
    }

    public Double getViewportEast() {
        return viewportEast;
    }

    public Double getViewportNorth() {
        return viewportNorth;
    }

    public Double getViewportSouth() {
        return viewportSouth;
    }

    public Double getViewportWest() {
        return viewportWest;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHierarchy(Hierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setShortDisplayName(String shortDisplayName) {
        this.shortDisplayName = shortDisplayName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewportEast(Double viewportEast) {
        this.viewportEast = viewportEast;
    }

    public void setViewportNorth(Double viewportNorth) {
        this.viewportNorth = viewportNorth;
    }

    public void setViewportSouth(Double viewportSouth) {
        this.viewportSouth = viewportSouth;
    }

    public void setViewportWest(Double viewportWest) {
        this.viewportWest = viewportWest;
    }

}
