package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

/** Stand-in for OneTrust's OTUIDisplayReason (OneTrust CMP SDK is not served by the registry). */
public class OTUIDisplayReason {
    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
