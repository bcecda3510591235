/*
 * Keeps one CertClient per process. getClient returns null until initialize runs, initialize
 * replaces any earlier client, and every method synchronizes on the class.
 */
package client;

import android.content.Context;

import api.CertClient;

/**
 * Holds the one CertClient of the process.
 */
public final class ClientManager {
    private static CertClient client;

    private ClientManager() {
    }

    public static synchronized boolean isInitialized() {
        return client != null;
    }

    public static synchronized void initialize(Context context, String clientId, String corp, String source) {
        client = new CertClient(context, clientId, corp, source);
    }

    public static synchronized CertClient getClient() {
        return client;
    }
}
