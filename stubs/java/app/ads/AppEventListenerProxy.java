// Stands in for the Google Mobile Ads SDK's internal IAppEventListener proxy (not served): the
// listener side of a binder from another process.
package app.ads;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListener {
    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
