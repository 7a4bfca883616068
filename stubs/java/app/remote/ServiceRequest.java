// Stands in for play-services-basement's GetServiceRequest (com.google.android.gms.common.internal):
// the request a service broker is sent, written into the call's parcel.
package app.remote;

import android.os.Parcelable;

public abstract class ServiceRequest implements Parcelable {
}
