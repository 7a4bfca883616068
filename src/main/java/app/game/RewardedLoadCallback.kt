/*
 * Ad load callback that writes the outcome onto the game activity's rewardedAd field: a loaded ad
 * replaces any earlier one, and on failure the error is not examined.
 */
package app.game

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.landara.tellme.ui.game.GameActivity

/**
 * Keeps the loaded rewarded ad on the activity; a failed load leaves none.
 */
class RewardedLoadCallback(val activity: GameActivity) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        activity.rewardedAd = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.rewardedAd = null
    }
}
