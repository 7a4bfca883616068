package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.NavigationUtils;
import app.safeparcel.AbstractSafeParcelable;

/**
 * Safe-parcel wrapper for a flag and a binder, written as field 1 and field 2 inside one object
 * header.
 */
public final class BinderParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderParcelable> CREATOR = new android.support.v4.media.a_2(19);

    public final IBinder binder;

    public final boolean enabled;

    public BinderParcelable(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = NavigationUtils.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with size 4 and then holds the flag as an int, 1 or 0.
        NavigationUtils.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        NavigationUtils.writeBinder(parcel, 2, this.binder);
        NavigationUtils.finishObjectHeader(parcel, headerStart);
    }
}
