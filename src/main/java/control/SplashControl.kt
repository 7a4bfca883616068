/*
 * Runs one splash check per start: on the main scope it tests connectivity, fetches and activates
 * remote config, and maps the flags to one event emitted on sharedFlow. readConfig checks
 * maintenance first, then the forced and the optional update by comparing the installed version
 * name with the platform's bounds, and stores the store url that onPositiveClick opens. Any
 * exception from the fetch, the parsing or the package lookup, and any JSON value that parses to
 * null, yields ProceedEvent.
 */
package control

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import app.ui.UiUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tellerix.splashconfig.remoteconfig.model.AppVersionInfo
import com.tellerix.splashconfig.remoteconfig.model.AppVersionTexts
import com.tellerix.splashconfig.remoteconfig.model.LocalizedTexts
import com.tellerix.splashconfig.remoteconfig.model.MaintenanceTexts
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import splashconfig.DialogEvent
import splashconfig.DialogInfo
import splashconfig.LoadedEvent
import splashconfig.MaintenanceErrorEvent
import splashconfig.MaintenanceErrorInfo
import splashconfig.MaintenanceEvent
import splashconfig.MaintenanceInfo
import splashconfig.NoInternetEvent
import splashconfig.ProceedEvent
import splashconfig.SplashControlViewEvent
import splashconfig.SplashText

/**
 * Decides what the splash shows: the no-internet dialog, the maintenance panel, a forced or an
 * optional update, or the game. Remote config that is missing or unreadable lets the game start.
 */
class SplashControl(private val context: Context) {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so a collector
     * must subscribe before start is called.
     */
    private val events = MutableSharedFlow<SplashControlViewEvent>()
    val sharedFlow: SharedFlow<SplashControlViewEvent> = events

    private val scope = MainScope()
    private val moshi = Moshi.Builder().build()
    private var url: String? = null

    fun start() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connectivity is read once, before launching, through the deprecated active-network API;
        // a null active network counts as not connected.
        @Suppress("DEPRECATION")
        val connected = connectivityManager.activeNetworkInfo?.isConnected == true
        scope.launch {
            val event = if (!connected) NoInternetEvent
            else try {
                Firebase.remoteConfig.fetchAndActivate().await()
                readConfig()
            } catch (e: Exception) {
                ProceedEvent
            }
            events.emit(event)
        }
    }

    /**
     * Opens the store page of the update.
     */
    fun onPositiveClick(event: SplashControlViewEvent) {
        // The event argument is not read; the target is the url stored by the last readConfig.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun readConfig(): SplashControlViewEvent {
        val remoteConfig = Firebase.remoteConfig
        // Any language other than Turkish gets the English texts.
        val turkish = UiUtils.languageCode(context) == "tr"

        if (remoteConfig.getBoolean("maintenance_mode")) {
            val maintenanceTexts = moshi.adapter<LocalizedTexts<MaintenanceTexts>>(
                Types.newParameterizedType(LocalizedTexts::class.java, MaintenanceTexts::class.java)
            ).fromJson(remoteConfig.getValue("maintenance_texts").asString()) ?: return ProceedEvent
            val texts = if (turkish) maintenanceTexts.tr else maintenanceTexts.en
            return MaintenanceEvent(
                MaintenanceInfo(SplashText(texts.title), SplashText(texts.detail), SplashText(texts.buttonTitle), texts.isDismissible)
            )
        }

        val versionInfo = moshi.adapter(AppVersionInfo::class.java)
            .fromJson(remoteConfig.getValue("app_version_info").asString()) ?: return ProceedEvent
        url = versionInfo.url
        // Devices whose manufacturer is Huawei, matched ignoring case, are compared against their
        // own pair of version bounds.
        val huawei = Build.MANUFACTURER.equals("huawei", ignoreCase = true)
        val minVersion = if (huawei) versionInfo.huaweiMinVersion else versionInfo.minVersion
        val maxVersion = if (huawei) versionInfo.huaweiMaxVersion else versionInfo.maxVersion
        val installedVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return ProceedEvent

        // Below min forces the update; otherwise below max offers it; at or above max, or with no
        // bounds, the game loads. With min 2.0 and max 2.3, version 1.9 is forced, 2.1 is offered
        // and 2.3 loads.
        if (isLower(installedVersion, minVersion)) {
            // Version texts are read only when a dialog is needed, and texts that parse to null
            // lead to ProceedEvent instead of a dialog.
            val versionTexts = readVersionTexts() ?: return ProceedEvent
            val texts = if (turkish) versionTexts.force.tr else versionTexts.force.en
            return MaintenanceErrorEvent(
                MaintenanceErrorInfo(SplashText(texts.title), SplashText(texts.detail), SplashText(texts.primaryButtonTitle))
            )
        }
        if (isLower(installedVersion, maxVersion)) {
            val versionTexts = readVersionTexts() ?: return ProceedEvent
            val texts = if (turkish) versionTexts.optional.tr else versionTexts.optional.en
            return DialogEvent(
                DialogInfo(
                    SplashText(texts.title),
                    SplashText(texts.detail),
                    SplashText(texts.primaryButtonTitle),
                    SplashText(texts.secondaryButtonTitle)
                )
            )
        }
        return LoadedEvent
    }

    private fun readVersionTexts(): AppVersionTexts? =
        moshi.adapter(AppVersionTexts::class.java).fromJson(Firebase.remoteConfig.getValue("app_version_texts").asString())

    /**
     * Compares dotted numeric versions part by part; a missing or non-numeric part counts as 0.
     */
    private fun isLower(version: String, than: String?): Boolean {
        // A null bound means no such limit, so the version is never lower than it.
        if (than == null) return false
        val parts = version.split(".")
        val otherParts = than.split(".")
        // Walks the longer of the two lists: "1.2" against "1.10" compares 1 with 1, then 2 with
        // 10, and returns true; "1.2" against "1.2.0" pads with 0 and returns false.
        for (i in 0 until maxOf(parts.size, otherParts.size)) {
            val part = parts.getOrNull(i)?.toIntOrNull() ?: 0
            val otherPart = otherParts.getOrNull(i)?.toIntOrNull() ?: 0
            if (part != otherPart) return part < otherPart
        }
        return false
    }
}
