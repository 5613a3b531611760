/*
 * Sets up process-wide services when the app starts and registers this device with a backend once.
 * onCreate publishes the instance to the companion object, plants log trees, starts Firebase,
 * wires AdsService, starts Koin and only then initializes the token store. The injected fields
 * resolve lazily through Koin, so they can only be used after startKoin has run. On a fresh
 * install that has not registered yet, it fetches the install referrer in the background.
 * registerToken reads and writes the same shared-preferences flag as onCreate, so that a
 * successful registration is skipped on later calls.
 */
package ixvelio.app.remove

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import applogging.AppLogTree
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.stetho.Stetho
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import devlogging.DevLogTree
import di.dataModule
import app.di.NetworkModule.networkModule
import di.repositoryModule
import di.useCaseModule
import di.viewModelModule
import app.core.orFalse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ApiCallRunner
import app.network.ApiService
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import referrer.fetchInstallReferrer
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.AdsService
import fc.TokenStore
import timber.log.Timber
import java.util.Locale

open class IxveLioApplication : Application() {

    /**
     * Stays null unless the fresh-install branch in onCreate builds a client.
     */
    private var referrerClient: InstallReferrerClient? = null
    private val cacheManager: TokenStore by inject()
    private val registrationRepository: ApiService by inject()

    override fun onCreate() {
        super.onCreate()

        // Set first because the preference checks below and in registerToken go through the
        // companion instance.
        instance = this

        if ("PROD" != "PROD") {
            Timber.plant(Timber.DebugTree())
            Timber.plant(DevLogTree)
            Stetho.initializeWithDefaults(this)
        }
        Timber.plant(AppLogTree())
        FirebaseApp.initializeApp(this)

        // The literal maps to "PRODUCTION", so the ENV user property is set below.
        val analyticsEnv = when ("PROD") {
            "STAG" -> "STAGING"
            "PROD" -> "PRODUCTION"
            else -> null
        }
        if (analyticsEnv != null) {
            Firebase.analytics.setUserProperty("ENV", analyticsEnv)
        }

        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Hook the ads service into the app and its lifecycle
        AdsService.application = this
        MobileAds.initialize(this)
        registerActivityLifecycleCallbacks(AdsService)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdsService)

        startKoin {
            androidContext(this@IxveLioApplication)
            modules(listOf(networkModule, repositoryModule, dataModule, useCaseModule, viewModelModule))
        }

        // Must follow startKoin, because the first access to cacheManager resolves it from the
        // Koin modules.
        cacheManager.initialize()


        // Only on a fresh install that has not registered its device token yet
        if (!instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("REGISTERED_DEVICE_TOKEN", false) && "PROD" == "PROD") {
            val packageInfo = packageManager.getPackageInfo("ixvelio.app.remove", 0)
            // Equal timestamps mean the app has not been updated since install, so upgrades skip
            // the referrer fetch.
            if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                referrerClient = InstallReferrerClient.newBuilder(this).build()
                CoroutineScope(Dispatchers.IO).launch {
                    fetchInstallReferrer(this@IxveLioApplication)
                }
            }
        }
    }



    fun registerToken(token: String = "") {

        val sharedPrefs = instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)

        // Returns before launching any coroutine once an earlier registration has succeeded.
        if(sharedPrefs.getBoolean("REGISTERED_DEVICE_TOKEN", false)) return

        CoroutineScope(Dispatchers.IO).launch {
            val savedLanguage = instance
                .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getString("COUNTRY_CODE", null)
            // A saved COUNTRY_CODE takes priority; otherwise the default locale's country is sent,
            // for example "DE" on a device set to Germany.
            val country = savedLanguage ?: Locale.getDefault().country
            val response = ApiCallRunner.safeApiCall {
                val installerPackageName = packageManager.getInstallerPackageName(applicationContext.packageName)
                registrationRepository.registerToken(
                    android.provider.Settings.Secure.getString(
                        contentResolver,
                        "android_id"
                    ),
                    "",
                    "99702",
                    "ads",
                    Build.VERSION.RELEASE,
                    "1.8.1",
                    Build.MODEL,
                    country,
                    token,
                    installerPackageName?.equals("com.android.vending").orFalse()
                )
            }

            // The flag is written only on success, so a failed call leaves it unset and a later
            // call retries. apply saves it asynchronously.
            if(response is CustomResult.Success<*>) {
                sharedPrefs.edit()
                    .putBoolean("REGISTERED_DEVICE_TOKEN", true)
                    .apply()
            }
        }
    }

    companion object {
        /**
         * Assigned at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: IxveLioApplication
    }
}
