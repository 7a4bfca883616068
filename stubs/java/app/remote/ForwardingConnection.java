// Stands in for play-services-basement's hidden marker of its own service connections
// (com.google.android.gms.common.internal): a connection that ConnectionTracker binds and unbinds
// without recording it.
package app.remote;

import android.content.ServiceConnection;

public interface ForwardingConnection extends ServiceConnection {
}
