package com.onetrust.otpublishers.headless.Public.Response;

/** Stand-in for OneTrust's OTResponse (OneTrust CMP SDK is not served by the registry). */
public class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;

    public OTResponse(String responseType, int responseCode, String responseMessage) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        return "OTResponse{responseType='" + responseType + "', responseCode=" + responseCode
                + ", responseMessage='" + responseMessage + "'}";
    }
}
