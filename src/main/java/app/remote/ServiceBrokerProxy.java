/*
 * Client-side binder proxy that sends a single getService request to a remote service broker over
 * the binder it wraps.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceBrokerProxy implements IInterface {

    public final IBinder binder;

    public final void getService(ServiceCallbacks serviceCallbacks, ServiceRequest serviceRequest) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            parcelObtain.writeStrongBinder(serviceCallbacks);
            // The 1 marks the request parcelable as present before the request writes itself.
            parcelObtain.writeInt(1);
            serviceRequest.writeToParcel(parcelObtain, 0);
            this.binder.transact(46, parcelObtain, parcelObtain2, 0);
            // readException rethrows any exception the remote side wrote into the reply. The
            // finally block recycles both parcels whether the call returns or throws.
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public ServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }
}
