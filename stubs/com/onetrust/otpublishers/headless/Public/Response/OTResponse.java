package com.onetrust.otpublishers.headless.Public.Response;

/** Stand-in for OneTrust's OTResponse (OneTrust CMP SDK is not served by the registry). */
public class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;
    private final String responseData;

    public OTResponse(String responseType, int responseCode, String responseMessage, String responseData) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    public String getResponseType() {
        return responseType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseData() {
        return responseData;
    }

    @Override
    public String toString() {
        return "OTResponse{responseType='" + responseType + "', responseCode=" + responseCode
                + ", responseMessage='" + responseMessage + "'}";
    }
}
