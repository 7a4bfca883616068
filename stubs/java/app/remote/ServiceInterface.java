// Stands in for a Google Mobile Ads SDK internal binder interface (not served): asks the remote
// side whether it is active.
package app.remote;

import android.os.RemoteException;

public interface ServiceInterface {

    boolean isActive() throws RemoteException;
}
