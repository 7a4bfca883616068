package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderSupport;

import com.google.android.gms.internal.ads.qd_2;

public final class ServiceBrokerStub extends qd_2 implements ServiceInterface {
    public ServiceBrokerStub(IBinder iBinder, String str, int i10) {
        super(iBinder, str, i10);
    }

    @Override
    public final boolean isActive() throws RemoteException {
        // Reads one int from the reply to call 7. Any nonzero value counts as active, and the
        // reply is recycled before returning.
        Parcel parcelO = O(P(), 7);
        int marker = BinderSupport.MARKER;
        boolean z10 = parcelO.readInt() != 0;
        parcelO.recycle();
        return z10;
    }
}
