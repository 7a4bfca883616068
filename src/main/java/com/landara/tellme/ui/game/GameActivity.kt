/*
 * Hosts the game's navigation graph and owns the sound players and the two ads that its fragments
 * use. initViews keeps the screen on, finds the nav controller, requests both ads and registers a
 * destination listener. On each destination change and on every resume, playMusicForDestination
 * posts a play or stop event to the view model's musicEvent. Game screens always get stop; other
 * screens get play only when music is not already playing and the preference allows it. onStop
 * pauses the music and releases the short effect players.
 */
package com.landara.tellme.ui.game

import android.media.MediaPlayer
import android.view.WindowManager
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import event.UiEvent
import data.FirebaseRemoteConfigManager
import app.game.BaseActivity
import app.game.DestinationChangedListener
import app.game.InterstitialLoadCallback
import app.game.RewardedLoadCallback
import app.ui.PlayMusicEvent
import app.ui.StopMusicEvent
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.landara.tellme.R
import com.landara.tellme.databinding.ActivityGameBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.android.gms.ads.AdRequest

@AndroidEntryPoint
class GameActivity : BaseActivity<ActivityGameBinding, GameViewModel>(0) {

    companion object {
        const val ZERO = 0
    }

    lateinit var navController: NavHostController
    var musicPlayer: MediaPlayer? = null
    var tickPlayer: MediaPlayer? = null
    var winPlayer: MediaPlayer? = null
    var alarmPlayer: MediaPlayer? = null
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    @Inject
    lateinit var firebaseConfigManager: FirebaseRemoteConfigManager
    override fun getViewModelClass(): Class<*> {
        return GameViewModel::class.java
    }

    override fun initViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The nav_host_container must hold a NavHostFragment; otherwise the cast throws during
        // setup.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController as NavHostController


        // Both ads are first requested when navigation is set up; the screens that show one request
        // the next. Each load clears the previous ad before requesting a new one.
        loadInterstitialAd()
        loadRewardedAd()
        // The listener is also called at once for the current back stack entry
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))
    }

    override fun getBindingClass(): Class<*> {
        return ActivityGameBinding::class.java
    }

    fun playMusicForDestination(destinationId: Int) {
        // The game-screen branch is checked first, so those screens stop the music even while it
        // is playing.
        when {
            // Oyun sekmelerinde müziği durdur
            destinationId in arrayOf(
                R.id.counterFragment,
                R.id.cardFragment,
                R.id.resultFragment,
                R.id.scoresFragment
            ) -> {
                getViewModel().musicEvent.setValue(UiEvent(StopMusicEvent()))
            }

            // Diğer sekmelerde müzik çalmıyorsa ve tercih açıksa başlat
            musicPlayer?.isPlaying != true -> {
                // The preference defaults to true, so music plays until the user turns it off.
                val musicPreference = (getViewModel() as GameViewModel).preferenceManager.prefs
                    .getBoolean("musicPreference", true)
                if (musicPreference) {
                    getViewModel().musicEvent.setValue(UiEvent(PlayMusicEvent))
                } else {
                    getViewModel().musicEvent.setValue(UiEvent(StopMusicEvent()))
                }
            }
        }
    }

    /**
     * Mevcut destination'ı kontrol eden fonksiyon
     */
    fun checkCurrentDestination() {
        // Before the graph has a current destination, nothing is posted.
        val currentDestination = navController.currentDestination ?: return
        playMusicForDestination(currentDestination.id)
    }

    fun loadInterstitialAd() {
        // Clearing first means that while the feature is off the field stays null, and callers
        // skip the ad.
        interstitialAd = null // Her çağrıda eski reklamı sıfırla

        if (firebaseConfigManager.isFeatureEnabled("ad_result_interstatial")) {
            val interstitialId = getString(R.string.INTERSTITIAL_ID)
            val request = AdRequest.Builder().build()
            InterstitialAd.load(
                this, interstitialId, request,
                InterstitialLoadCallback(this)
            )
        }
    }

    fun loadRewardedAd() {
        rewardedAd = null
        if (firebaseConfigManager.isFeatureEnabled("ad_category_rewarded")) {
            val rewardedId = getString(R.string.REWARDED_ID)
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(this, rewardedId, adRequest,
                RewardedLoadCallback(this)
            )
        }
    }

    /** Artık oynatılmayacak olan sesçalarların temizliği */
    fun releasePlayers() {
        // Music is only paused so that it can resume. The other players are released and set to
        // null, so they must be created again before their next use.
        musicPlayer?.pause()

        tickPlayer?.stop()
        tickPlayer?.release()
        tickPlayer = null

        alarmPlayer?.stop()
        alarmPlayer?.release()
        alarmPlayer = null

        winPlayer?.stop()
        winPlayer?.release()
        winPlayer = null
    }

    override fun onResume() {
        super.onResume()
        // This runs again after returning to the foreground because onStop paused the music.
        checkCurrentDestination()
    }

    override fun onStop() {
        super.onStop()
        releasePlayers()
    }
}
