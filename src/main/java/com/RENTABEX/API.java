package com.RENTABEX;

/**
 * The app's API: its address and token, read from the system properties rentabex.api.url and
 * rentabex.api.token so that a run can point the app at its own server.
 */
public final class API {
    public static final Companion Companion = new Companion();

    private API() {
    }

    public static final class Companion {
        private Companion() {
        }

        public String getUrl() {
            return System.getProperty("rentabex.api.url", "http://localhost:8080/");
        }

        public String getToken() {
            return System.getProperty("rentabex.api.token", "");
        }
    }
}
