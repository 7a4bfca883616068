// Stands in for com.google.android.gms.internal.ads.pr1 (Google Mobile Ads SDK internal, not
// served): a shared config object built from the number it is given.
package com.google.android.gms.internal.ads;

public final class pr1 {
    public final int value;

    public pr1(int value) {
        this.value = value;
    }
}
