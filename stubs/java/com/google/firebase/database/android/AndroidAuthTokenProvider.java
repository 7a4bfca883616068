// Stands in for com.google.firebase.database.android.AndroidAuthTokenProvider (Firebase Realtime
// Database, not served): its callback that passes ID tokens to the database's listener.
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class AndroidAuthTokenProvider {

    private AndroidAuthTokenProvider() {
    }

    // Once the auth provider is available: on the executor, every new ID token it gets goes to
    // the listener.
    public static void forwardTokenChanges(ExecutorService executorService, TokenProvider.TokenChangeListener listener, Provider provider) {
        executorService.execute(() -> ((InternalAuthProvider) provider.get())
                .addIdTokenListener(tokenResult -> listener.onTokenChange(tokenResult.getToken())));
    }
}
