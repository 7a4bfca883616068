// Stands in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served whole by
// any registry here). Ads are a service and are not rebuilt: there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
