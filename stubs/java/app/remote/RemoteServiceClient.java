// Stands in for play-services-basement's BaseGmsClient (com.google.android.gms.common.internal),
// whose state setter and list of waiting calls are hidden there: a client of a remote service,
// its connection state with the service interface, and the calls that wait on it (the list is
// also their lock).
package app.remote;

import java.util.ArrayList;

public class RemoteServiceClient {
    public final ArrayList<PendingCall> pendingCalls = new ArrayList<>();
    private int state = 1;
    private Object service;

    public void setState(int state, Object service) {
        synchronized (this) {
            this.state = state;
            this.service = service;
        }
    }
}
