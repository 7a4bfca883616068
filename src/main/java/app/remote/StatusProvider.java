package app.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface giving a version and an IObjectWrapper. Either call can throw RemoteException.
 */
public interface StatusProvider extends IInterface {
    int getVersion() throws RemoteException;

    IObjectWrapper getConnectionInfo() throws RemoteException;
}
