/*
 * Routes a Task success result by kind. 0 passes an App Check token result to the completion
 * listener held in target. Any other kind hands the Boolean fetch result to a
 * RemoteConfigManager's private handler through reflection.
 */
package app.firebase;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.perf.config.RemoteConfigManager;

import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.reflect.Method;

public final class SuccessHandler implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public SuccessHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                AndroidAppCheckTokenProvider.deliverToken((TokenProvider.GetTokenCompletionListener) this.target, (AppCheckTokenResult) obj);
                return;
            default:
                // firebase-perf's fetch-success lambda is private; it runs
                // syncConfigValues(firebaseRemoteConfig.getAll()).
                try {
                    // The method is looked up again on every success. A missing method or a failed
                    // call is rethrown as a RuntimeException, and obj must be a Boolean for this
                    // branch.
                    Method onFetched = RemoteConfigManager.class.getDeclaredMethod("lambda$triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch$0", Boolean.class);
                    onFetched.setAccessible(true);
                    onFetched.invoke((RemoteConfigManager) this.target, (Boolean) obj);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return;
        }
    }
}
