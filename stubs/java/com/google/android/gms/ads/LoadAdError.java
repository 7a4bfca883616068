// Stands in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK): why an ad did not
// load.
package com.google.android.gms.ads;

public class LoadAdError {
}
