/*
 * Serializable holder for one media link string, set and read only through its setter and getter.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public class MediaWapi implements Serializable {

    protected String mediaLink;

    public String getMediaLink() {
        return mediaLink;
    }

    public void setMediaLink(String mediaLink) {
        this.mediaLink = mediaLink;
    }

}
