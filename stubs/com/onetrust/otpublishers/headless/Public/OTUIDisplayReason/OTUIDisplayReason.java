package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

/** Stand-in for OneTrust's OTUIDisplayReason (OneTrust CMP SDK is not served by the registry). */
public class OTUIDisplayReason {
}
