/*
 * Holds a flag, an app event listener and a second binder as a safe-parcelable object, and writes
 * them to a Parcel as fields 1, 2 and 3. The constructor turns the raw listener binder into an
 * AppEventListener once. writeToParcel turns it back with asBinder, so the parcel carries binders,
 * never listener objects.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppEventParcelable extends AbstractSafeParcelable {
    /**
     * Reading from a Parcel goes through the a_2 creator built with 20; BinderParcelable's creator
     * is built with 19.
     */
    public static final Parcelable.Creator<AppEventParcelable> CREATOR = new android.support.v4.media.a_2(20);

    public final AppEventListener listener;

    public final IBinder binder;

    public final boolean enabled;

    public AppEventParcelable(boolean enabled, IBinder listenerBinder, IBinder binder) {
        AppEventListener appEventListener;
        this.enabled = enabled;
        if (listenerBinder != null) {
            // A local object in this process is used directly; otherwise a proxy wraps the remote
            // binder. A null binder leaves listener null.
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof AppEventListener) {
                appEventListener = (AppEventListener) queryLocalInterface;
            } else {
                appEventListener = new AppEventListenerProxy(listenerBinder);
            }
        } else {
            appEventListener = null;
        }
        this.listener = appEventListener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        AppEventListener appEventListener = this.listener;
        SafeParcelWriter.writeIBinder(parcel, 2, appEventListener == null ? null : appEventListener.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
