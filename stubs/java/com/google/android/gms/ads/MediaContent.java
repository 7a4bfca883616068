// Stands in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK): the media of a
// native ad. The project only passes it along.
package com.google.android.gms.ads;

public interface MediaContent {
}
