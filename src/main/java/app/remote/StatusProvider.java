package app.remote;

import android.os.IInterface;
import android.os.RemoteException;

import app.handle.RemoteHandle;

/**
 * Binder interface giving a version and a RemoteHandle. Either call can throw RemoteException.
 */
public interface StatusProvider extends IInterface {
    int getVersion() throws RemoteException;

    RemoteHandle getConnectionInfo() throws RemoteException;
}
