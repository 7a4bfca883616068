// Stands in for the Google Mobile Ads SDK's internal parcel helper (not served), whose static the
// binder calls read before reading a reply.
package app.binder;

public final class BinderSupport {
    public static int MARKER;

    private BinderSupport() {
    }
}
