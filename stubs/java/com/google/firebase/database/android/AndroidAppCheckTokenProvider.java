// Stands in for com.google.firebase.database.android.AndroidAppCheckTokenProvider (Firebase
// Realtime Database, not served): its callbacks that pass App Check tokens to the database's
// listeners.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class AndroidAppCheckTokenProvider {

    private AndroidAppCheckTokenProvider() {
    }

    // Once the App Check provider is available: on the executor, every new token it gets goes to
    // the listener.
    public static void forwardTokenChanges(ExecutorService executorService, TokenProvider.TokenChangeListener listener, Provider provider) {
        executorService.execute(() -> ((InteropAppCheckTokenProvider) provider.get())
                .addAppCheckTokenListener(tokenResult -> listener.onTokenChange(tokenResult.getToken())));
    }

    // A token request succeeded: the listener gets the token.
    public static void deliverToken(TokenProvider.GetTokenCompletionListener listener, AppCheckTokenResult result) {
        listener.onSuccess(result.getToken());
    }
}
