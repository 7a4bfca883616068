// Stands in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK): the
// reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the SDK's RewardItem, this one has no getAmount() or getType().
 */
public interface RewardItem {
}
