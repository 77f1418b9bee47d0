// Stand-in for firebase-messaging (not served on Maven Central): FirebaseMessaging. There is no FCM server, so
// token and topic requests fail as they do when the service is unreachable.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private static <T> Task<T> serviceNotAvailable() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public Task<String> getToken() {
        return serviceNotAvailable();
    }

    public Task<Void> subscribeToTopic(String topic) {
        return serviceNotAvailable();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return serviceNotAvailable();
    }
}
