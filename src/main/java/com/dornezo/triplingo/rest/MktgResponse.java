/*
 * Carries six string fields of a marketing response, bound by Gson and also Serializable. Every
 * field is marked @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads
 * and writes all of them.
 */
package com.dornezo.triplingo.rest;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MktgResponse implements Serializable {

    @Expose private String campaign;
    @Expose private String cobrandCode;
    /**
     * The JSON key here is engagement_origin. The other fields use their Java names as keys, so
     * renaming any of them changes the wire format.
     */
    @SerializedName("engagement_origin") @Expose private String engagementOrigin;
    @Expose private String origin;

    @Expose private String track;

    @Expose private String type;

    public String getCampaign() {
        return campaign;
    }

    public String getCobrandCode() {
        return cobrandCode;
    }

    public String getEngagementOrigin() {
        return engagementOrigin;
    }

    public String getOrigin() {
        return origin;
    }

    public String getTrack() {
        return track;
    }

    public String getType() {
        return type;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCobrandCode(String cobrandCode) {
        this.cobrandCode = cobrandCode;
    }

    public void setEngagementOrigin(String engagementOrigin) {
        this.engagementOrigin = engagementOrigin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(String type) {
        this.type = type;
    }
}
