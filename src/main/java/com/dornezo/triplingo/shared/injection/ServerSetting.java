package com.dornezo.triplingo.shared.injection;

import java.net.URI;

/**
 * The one setting that points the base URLs of the app's own HTTP clients (NetworkModule's hosts,
 * RestAPI_'s root) at another server (the stand-in backend):
 * the system property {@code triplingo.server}, e.g. {@code -Dtriplingo.server=http://localhost:8080}.
 * Without it every URL keeps the app's own host.
 */
public final class ServerSetting {

    public static final String PROPERTY = "triplingo.server";

    private ServerSetting() {
    }

    /** The server's scheme://host[:port], or null when not set. */
    public static String server() {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return null;
        }
        server = server.trim();
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    /** The URL with its scheme and host replaced by the setting's (path and query kept), or as it is when not set. */
    public static String rebase(String url) {
        String server = server();
        if (server == null || url == null) {
            return url;
        }
        URI uri = URI.create(url);
        if (uri.getRawAuthority() == null) {
            return url;
        }
        String rest = url.substring(url.indexOf(uri.getRawAuthority()) + uri.getRawAuthority().length());
        return server + rest;
    }
}
