// Stands in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads SDK). Ads are
// a service and are not rebuilt: a load calls back on the main looper (a missing or empty unit
// id fails to load), and showing displays nothing and grants the reward at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A null unit id fails to load here, where the SDK's load() throws
            // NullPointerException at once.
            if (adUnitId == null || adUnitId.isEmpty()) {
                // 1: invalid request
                loadCallback.onAdFailedToLoad(new LoadAdError());
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        onUserEarnedRewardListener.onUserEarnedReward(new RewardItem() {
        });
    }
}
