// Stands in for play-services-basement's hidden IGmsCallbacks binder
// (com.google.android.gms.common.internal): the binder a service broker answers on.
package app.remote;

import android.os.Binder;

public class ServiceCallbacks extends Binder {
}
