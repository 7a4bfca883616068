/*
 * Ad load callback that writes the outcome onto the game activity's interstitialAd field: a loaded
 * ad replaces whatever was held before, and on failure the error is not examined.
 */
package app.game

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.landara.tellme.ui.game.GameActivity

/**
 * Keeps the loaded interstitial on the activity; a failed load leaves none.
 */
class InterstitialLoadCallback(val activity: GameActivity) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        activity.interstitialAd = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.interstitialAd = null
    }
}
