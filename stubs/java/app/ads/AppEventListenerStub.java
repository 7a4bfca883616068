// Stands in for the Google Mobile Ads SDK's internal IAppEventListener stub (not served): the
// local binder of a listener, found again by its descriptor through queryLocalInterface.
package app.ads;

import android.os.Binder;
import android.os.IBinder;

public abstract class AppEventListenerStub extends Binder implements AppEventListener {

    public AppEventListenerStub() {
        attachInterface(this, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
