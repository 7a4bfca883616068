/*
 * BreadcrumbHandler that passes every breadcrumb string, unchanged and unfiltered, to the log
 * method of the CrashlyticsCore given at construction.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbs implements BreadcrumbHandler {
    public final CrashlyticsCore crashlytics;

    public CrashlyticsBreadcrumbs(CrashlyticsCore crashlyticsCore) {
        this.crashlytics = crashlyticsCore;
    }

    @Override
    public final void handleBreadcrumb(String breadcrumb) {
        this.crashlytics.log(breadcrumb);
    }
}
