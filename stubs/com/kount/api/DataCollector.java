package com.kount.api;

import android.content.Context;

/**
 * Stand-in for Kount's DataCollector (the Kount fraud SDK is not served by the registry). It runs the
 * collection for a session on this device only: it checks the context, the environment and the session
 * id and reports completed or failed to the handler. Merchant, location and debug settings, which only
 * the SDK's upload uses, are taken and not kept.
 */
public final class DataCollector {

    public static final int ENVIRONMENT_TEST = 1;
    public static final int ENVIRONMENT_PRODUCTION = 2;

    public enum LocationConfig { SKIP }

    public enum Error {
        NO_CONTEXT("No context set"),
        INVALID_SESSION("Session id is missing or longer than 32 characters"),
        INVALID_ENVIRONMENT("Environment is not test or production");

        private final String description;

        Error(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    public interface CompletionHandler {
        void completed(String sessionID);

        void failed(String sessionID, Error error);
    }

    private static final DataCollector INSTANCE = new DataCollector();

    private Context context;
    private int environment;

    private DataCollector() {
    }

    public static DataCollector getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setMerchantID(int merchantId) {
    }

    public void setLocationCollectorConfig(LocationConfig locationConfig) {
    }

    public void setDebug(boolean debug) {
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public void collectForSession(String sessionID, CompletionHandler handler) {
        if (context == null) {
            handler.failed(sessionID, Error.NO_CONTEXT);
        } else if (sessionID == null || sessionID.isEmpty() || sessionID.length() > 32) {
            handler.failed(sessionID, Error.INVALID_SESSION);
        } else if (environment != ENVIRONMENT_TEST && environment != ENVIRONMENT_PRODUCTION) {
            handler.failed(sessionID, Error.INVALID_ENVIRONMENT);
        } else {
            handler.completed(sessionID);
        }
    }
}
