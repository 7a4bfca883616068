/*
 * Runs app-wide startup: it builds the dependency component lazily through
 * ApplicationComponentManager and takes the remote config manager from it. It then forces light
 * mode, starts Firebase, sets up and starts a Remote Config fetch, and initializes Mobile Ads.
 * onCreate must call initComponent before anything touches firebaseConfigManager, because that
 * lateinit field is only assigned there.
 */
package com.landara.tellme

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import app.base.BaseApplication
import data.FirebaseRemoteConfigManager
import app.di.SingletonCImpl

import com.google.android.gms.ads.MobileAds
import com.google.firebase.Firebase
import com.google.firebase.initialize
import com.google.firebase.ktx.Firebase as KtxFirebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class HeadsUpApp : BaseApplication(), GeneratedComponentManager<Any> {

    /**
     * The factory lambda runs when generatedComponent() is first called, and the component it
     * creates receives this application.
     */
    val appComponents: ApplicationComponentManager =
        ApplicationComponentManager { DaggerSingletonCImpl.factory().create(this) }

    /**
     * Guards initComponent so the component lookup and assignment happen once; a repeat call only
     * forwards to super.onCreate.
     */
    var initialized: Boolean = false
    lateinit var firebaseConfigManager: FirebaseRemoteConfigManager

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    override fun generatedComponent(): Any {
        return appComponents.generatedComponent()
    }

    override fun onCreate() {
        // Also performs the super.onCreate call, so the base class is set up before Firebase and
        // ads.
        initComponent()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Firebase.initialize(this)

        try {
            firebaseConfigManager.remoteConfig = KtxFirebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // Debug is checked first, so a build type containing both words gets 0; for
                // example "release" gives 3600 seconds and "staging" gives 1000.
                minimumFetchIntervalInSeconds = when {
                    BuildConfig.BUILD_TYPE.contains("debug") -> 0L
                    BuildConfig.BUILD_TYPE.contains("release") -> 3600L
                    else -> 1000L
                }
            }
            firebaseConfigManager.remoteConfig.setConfigSettingsAsync(configSettings)
            // The returned tasks are not awaited, so onCreate continues while settings apply and
            // the fetch runs.
            firebaseConfigManager.remoteConfig.fetchAndActivate()
        } catch (e: Exception) {

        }

        MobileAds.initialize(this)
    }

    fun initComponent() {
        if (initialized) {
            super.onCreate()
            return
        }
        initialized = true
        // The cast to SingletonCImpl is needed to reach remoteConfigManagerProvider.
        val singletonComponent = appComponents.generatedComponent() as SingletonCImpl
        firebaseConfigManager = singletonComponent.remoteConfigManagerProvider.get() as FirebaseRemoteConfigManager
        super.onCreate()
    }
}
