// Stand-in for Firebase Cloud Messaging's token service (com.google.firebase:firebase-messaging's
// FirebaseMessaging entry point): FCM itself can't be reached here, so this class, compiled ahead
// of the library's own, hands out this install's registration token locally. The rest of the
// library (FirebaseMessagingService, RemoteMessage) is the real one; a push is delivered by calling
// the app's service's onMessageReceived as FCM would.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        // The app is ignored and one instance is shared, unlike Firebase, which keeps one per
        // FirebaseApp.
        return getInstance();
    }

    /** This install's registration token: made on first use, the same until deleteToken. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = "fcm-" + UUID.randomUUID();
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
