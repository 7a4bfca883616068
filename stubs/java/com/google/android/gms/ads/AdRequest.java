// Stands in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): a request that
// carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
