/*
 * Keeps only the country code and create-profile flag; OneTrust's builder also sets region code,
 * API version and profile sync.
 */
package com.onetrust.otpublishers.headless.Public.DataModel;

/** Stand-in for OneTrust's OTSdkParams (OneTrust CMP SDK is not served by the registry). */
public class OTSdkParams {
    private final String otCountryCode;
    private final boolean createProfile;

    OTSdkParams(SdkParamsBuilder builder) {
        otCountryCode = builder.otCountryCode;
        createProfile = Boolean.parseBoolean(builder.createProfile);
    }

    public String getOTCountryCode() {
        return otCountryCode;
    }

    public boolean shouldCreateProfile() {
        return createProfile;
    }

    public static class SdkParamsBuilder {
        private String otCountryCode;
        private String createProfile = "false";

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            otCountryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
