/*
 * Sets up process-wide services once, in a fixed order, when Android creates the app. It stores
 * itself as a static Context, configures Toothpick and opens the root scope with AppModule. It
 * then starts Firebase, loads ThreeTen time-zone data and gives MapKit its key from a string
 * resource.
 */
package ru.quasalor.market

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.yandex.mapkit.MapKitFactory
import ru.quasalor.market.di.DI
import ru.quasalor.market.di.module.AppModule
import toothpick.Toothpick
import toothpick.configuration.Configuration

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so later init steps can read App.appContext; as a lateinit, reading it before
        // onCreate throws.
        appContext = this

        initLogger()


        initToothpick()
        initAppScope()
        initFirebase()
        initThreetenABP()
        initMapKit()
    }

    private fun initLogger() {

    }

    private fun initMapKit()
    {
        MapKitFactory.setApiKey(getString(R.string.mapkit_key))
    }

    private fun initToothpick() {
        // Runs before initAppScope so the configuration is in place before any scope opens.
        Toothpick.setConfiguration(Configuration.forProduction())
    }

    private fun initAppScope() {
        // Opens the root scope named DI.APP_SCOPE, installs the app-wide bindings and injects
        // annotated fields of this Application from it.
        Toothpick.inject(
            this,
            Toothpick.openScope(DI.APP_SCOPE)
                .installModules(AppModule(this))
        )
    }

    private fun initFirebase()
    {
        FirebaseApp.initializeApp(this);
    }

    private fun initThreetenABP() {
        AndroidThreeTen.init(this);
    }

    companion object {
        const val BUILD_TYPE_DEV = "dev"
        const val BUILD_TYPE_PRE_PROD = "preProd"
        const val BUILD_TYPE_RELEASE = "release"
        const val BUILD_TYPE_RELEASE_2 = "release2"

        lateinit var appContext: Context
    }
}
