/*
 * Acts as a deferred handler: once a provider becomes available, it connects the token change
 * listener to it on the given executor. kind 0 forwards App Check token changes; every other kind
 * forwards auth token changes.
 */
package app.firebase;

import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class TokenHandler implements Deferred.DeferredHandler {
    public final int kind;
    public final ExecutorService service;
    public final TokenProvider.TokenChangeListener listener;

    public TokenHandler(ExecutorService service, TokenProvider.TokenChangeListener listener, int kind) {
        this.kind = kind;
        this.service = service;
        this.listener = listener;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Fields are read into locals before the switch, so both branches pass the same executor
        // and listener and only the static forwarder differs.
        int i = this.kind;
        TokenProvider.TokenChangeListener tokenChangeListener = this.listener;
        ExecutorService executorService = this.service;
        switch (i) {
            case 0:
                AndroidAppCheckTokenProvider.forwardTokenChanges(executorService, tokenChangeListener, provider);
                return;
            default:
                AndroidAuthTokenProvider.forwardTokenChanges(executorService, tokenChangeListener, provider);
                return;
        }
    }
}
