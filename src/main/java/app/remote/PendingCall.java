/*
 * Base for a pending call to a remote service; deliver reports its outcome through onResult.
 * deliver checks the status code first. A nonzero code sets the client's state and reports a
 * ConnectionResult built from that code and any pendingIntent in extras. A zero code defers to
 * isReady, and a false answer also sets the state and reports code 8. release clears deliverResult
 * and removes the call from the client's pendingCalls.
 */
package app.remote;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingCall {
    public final RemoteServiceClient connectionClient;
    public Object deliverResult;
    public final RemoteServiceClient client;
    public boolean finished;
    public final int statusCode;
    public final Bundle extras;

    public PendingCall(RemoteServiceClient client, int statusCode, Bundle bundle) {
        this.client = client;
        Boolean bool = Boolean.TRUE;
        // connectionClient and client are the same object.
        this.connectionClient = client;
        this.deliverResult = bool;
        this.finished = false;
        this.statusCode = statusCode;
        this.extras = bundle;
    }

    public abstract void onResult(ConnectionResult result);

    public final void deliver() {
        int statusCode = this.statusCode;
        RemoteServiceClient client = this.client;
        if (statusCode != 0) {
            client.setState(1, null);
            Bundle extras = this.extras;
            PendingIntent pendingIntent = extras != null ? (PendingIntent) extras.getParcelable("pendingIntent") : null;
            onResult(new ConnectionResult(statusCode, pendingIntent));
        } else if (isReady()) {
        } else {
            client.setState(1, null);
            onResult(new ConnectionResult(8, null));
        }
    }

    public abstract boolean isReady();

    public final void clearResult() {
        synchronized (this) {
            this.deliverResult = null;
        }
    }

    public final void release() {
        clearResult();
        // pendingCalls is locked on the list itself, while deliverResult is locked on this call.
        synchronized (connectionClient.pendingCalls) {
            connectionClient.pendingCalls.remove(this);
        }
    }
}
