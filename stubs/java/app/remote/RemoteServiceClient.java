// Stands in for play-services-basement's BaseGmsClient (com.google.android.gms.common.internal),
// whose state setter and list of waiting calls are hidden there: a client of a remote service
// and the calls that wait on it (the list is also their lock). No call reads the state, so
// setState keeps none.
package app.remote;

import java.util.ArrayList;

public class RemoteServiceClient {
    public final ArrayList<PendingCall> pendingCalls = new ArrayList<>();

    public void setState(int state, Object service) {
    }
}
