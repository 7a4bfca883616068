// Stands in for the Google Mobile Ads SDK's internal IAppEventListener binder interface
// (com.google.android.gms.ads.internal.client, not served).
package app.ads;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
