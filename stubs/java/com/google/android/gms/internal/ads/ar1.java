// Stands in for com.google.android.gms.internal.ads.ar1 (Google Mobile Ads SDK internal, not
// served): the source type a CountingFlags is built from; the project only passes it along.
package com.google.android.gms.internal.ads;

public class ar1 {
}
