/*
 * Binder stub that exposes a single boolean query, isActive.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.qd_2;

public final class ServiceBrokerStub extends qd_2 implements ServiceInterface {
    public ServiceBrokerStub(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public final boolean isActive() throws RemoteException {
        // Call code 7 goes out through transactAndReadReply. Any nonzero int in the reply means
        // true, and the reply parcel is recycled after it is read.
        Parcel reply = transactAndReadReply(obtainCallData(), 7);
        boolean active = reply.readInt() != 0;
        reply.recycle();
        return active;
    }
}
