/*
 * Base screen that inflates a shared frame holding a loading overlay and places the subclass
 * layout, found by reflection, inside it. It then turns view-model events into overlay changes,
 * toasts, sounds, vibration or a screenshot share. Sound and vibration act only when the activity
 * is a GameActivity, and each effect player is released before a new one is made. Sound and
 * vibration are gated by boolean preferences that count as on when unset.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import com.landara.tellme.R
import com.landara.tellme.databinding.ActivityBaseBinding
import com.landara.tellme.ui.game.GameActivity
import com.landara.tellme.ui.game.GameViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ui.base.BaseViewModelActivity

abstract class BaseActivity : BaseViewModelActivity() {
    /**
     * The subclass layout's binding, whose root is drawn when a screenshot is shared.
     */
    lateinit var viewBinding: ViewDataBinding
    /**
     * The shared frame binding that owns the loading overlay and the content frame.
     */
    lateinit var baseViewBinding: ActivityBaseBinding
    /**
     * Must be a generated binding class with a static inflate(LayoutInflater, ViewGroup, Boolean),
     * because setUpBinding looks that method up by reflection.
     */
    abstract fun getBindingClass(): Class<*>
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: it calls super.onCreate and builds both bindings that the event handlers
        // below touch.
        setUpBinding(savedInstanceState)
        // Wrapped events whose content comes back null are skipped, so a handler runs only for
        // content the wrapper still hands out.
        viewModel.event.observe(this@BaseActivity) { w -> val event = w.getContentIfNotHandled() ?: return@observe
            when (event) {
                is ShowLoadingEvent -> { baseViewBinding.loading.visibility = View.VISIBLE }
                HideLoadingEvent -> { baseViewBinding.loading.visibility = View.GONE }
                is ToastEvent -> Toast.makeText(this, event.message.orEmpty(), Toast.LENGTH_SHORT).show()
                PlayMusicEvent -> playGameMusic()
                is StopMusicEvent -> (this as? GameActivity)?.apply {
                    // Stopping releases and clears the player so the next play event builds a new
                    // one; pausing keeps it so start resumes from the same spot.
                    if (event.stop) {
                        musicPlayer?.stop()
                        musicPlayer?.release()
                        musicPlayer = null
                    } else musicPlayer?.pause()
                }
                CountdownEvent -> playCountdownSound()
                CorrectState -> playSuccessSound()
                PassState -> playPassSound()
                QuestionState -> vibrate()
                ShareResultAction -> shareScreenshot()
            }
        }
    }

    /**
     * Order matters: the frame binding is inflated first so its content frame exists as the
     * parent, then the subclass layout is attached into it, and initViews runs only after
     * setContentView.
     */
    fun setUpBinding(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewBinding =
            ActivityBaseBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivityBaseBinding
        viewBinding =
            getBindingClass()
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(
                    null,
                    layoutInflater,
                    baseViewBinding.baseContentFrame,
                    true
                ).let { bindingObject ->
                    bindingObject as ViewDataBinding
                }
        // Lets LiveData expressions in the subclass layout update with this activity's lifecycle.
        viewBinding.lifecycleOwner = this
        setContentView(baseViewBinding.root)
        viewBinding.lifecycleOwner = this
        initViews()
    }

    fun playGameMusic() {
        (this as? GameActivity)?.apply {
            // start returns Unit, which is non-null, so an existing player is just resumed and
            // only a missing one triggers creating a new looping player.
            musicPlayer?.start() ?:
                MediaPlayer.create(this, R.raw.game_sound)
                    .also { this.musicPlayer = it }
                    ?.apply {
                        this.isLooping = true
                        musicPlayer?.start()
                    }
        }
    }

    fun playCountdownSound() {
        (this as? GameActivity)?.apply {
            // Releasing the previous tick player first keeps repeated countdown events from
            // playing over each other.
            tickPlayer?.stop()
            tickPlayer?.release()
            tickPlayer = null
            if ((viewModel as GameViewModel).preferenceManager.preferences.getBoolean(
                    "countDownPreference",
                    true
                ))
                MediaPlayer.create(this, R.raw.countdown_from_five_second)
                    .also { this.tickPlayer = it }
                    ?.apply {
                        this.isLooping = false
                        tickPlayer?.start()
                    }
        }
    }

    fun playSuccessSound() {
        (this as? GameActivity)?.apply {
            winPlayer?.stop()
            winPlayer?.release()
            winPlayer = null
            // Shares soundEffectPreference with the pass sound, so one switch mutes both.
            if ((viewModel as GameViewModel).preferenceManager.preferences.getBoolean(
                    "soundEffectPreference",
                    true
                ))
                MediaPlayer.create(this, R.raw.success)
                    .also { this.winPlayer = it }
                    ?.apply {
                        this.isLooping = false
                        winPlayer?.start()
                    }
        }
    }

    fun playPassSound() {
        (this as? GameActivity)?.apply {
            alarmPlayer?.stop()
            alarmPlayer?.release()
            alarmPlayer = null
            if ((viewModel as GameViewModel).preferenceManager.preferences.getBoolean(
                    "soundEffectPreference",
                    true
                ))
                MediaPlayer.create(this, R.raw.pass_sound)
                    .also { this.alarmPlayer = it }
                    ?.apply {
                        this.isLooping = false
                        alarmPlayer?.start()
                    }
        }
    }

    fun vibrate() {
        (this as? GameActivity)?.run {
            // VIBRATOR_MANAGER_SERVICE exists only from API 31; older devices use the deprecated
            // VIBRATOR_SERVICE.
            if ((viewModel as GameViewModel).preferenceManager.preferences.getBoolean("vibrationPreference", true))
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                }
                else {
                    @Suppress("DEPRECATION")
                    getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }).apply {
                    // Vibration effects need API 26; older devices get a plain 300 ms pulse.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vibrate(VibrationEffects.defaultEffect())
                    else
                        @Suppress("DEPRECATION")
                        vibrate(300L)
                }
        }
    }

    fun shareScreenshot() {
        // Only the subclass content is drawn, so the loading overlay in the frame binding is left
        // out; the view must be laid out, since a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(viewBinding.root.width, viewBinding.root.height, Bitmap.Config.ARGB_8888)
        viewBinding.root.draw(Canvas(bitmap))
        try {
            // mkdirs creates the images folder if missing, and each share overwrites the same
            // image.png; PNG is lossless, so the quality of 100 has no effect.
            File( File(cacheDir, "images").apply { mkdirs() }.toString() + "/image.png").also { imagePath ->
                FileOutputStream(imagePath).apply { bitmap.compress(Bitmap.CompressFormat.PNG, 100, this); close() }
            }
            // Must point at the file just written, and the authority must match a provider whose
            // paths cover it, else getUriForFile throws IllegalArgumentException.
            FileProvider.getUriForFile(this, "com.landara.tellme.fileprovider", File(File(cacheDir, "images"), "image.png"))?.apply {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // Lets the app picked from the chooser read the content URI without storage
                // permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, this)
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.landara.tellme")
                intent.setDataAndType(this, contentResolver.getType(this))
                startActivity(Intent.createChooser(intent, getString(R.string.share)))
            }
        }
        catch (e: IOException) {
            // An IOException from writing the image is only logged, and no chooser is shown.
            e.printStackTrace()
        }
    }
}
