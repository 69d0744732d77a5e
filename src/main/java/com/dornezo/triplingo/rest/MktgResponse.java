package com.dornezo.triplingo.rest;

import java.io.Serializable;

import od.a_2;
import od.c_2;

/**
 * Every field is a String that stays null until its setter is called or it is filled by
 * deserialization.
 */
public class MktgResponse implements Serializable {

    @a_2 private String campaign;
    @a_2 private String cobrandCode;
    /**
     * This is the only field whose annotation carries an explicit name, "engagement_origin", which
     * differs from the Java field name. Renaming the field leaves that string unchanged.
     */
    @c_2("engagement_origin") @a_2 private String engagementOrigin;
    @a_2 private String origin;

    @a_2 private String track;

    @a_2 private String type;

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
