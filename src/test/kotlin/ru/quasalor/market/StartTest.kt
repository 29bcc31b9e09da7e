/*
 * Runs the app's cold start against a local backend in four cases: signed out, signed in, server
 * unreachable, and an expired access token. Each test sets up its state first (signedInAs,
 * TestBackend.stop, expireAccessTokens) and only then calls launch(), so the start sequence runs
 * into that state. The tests poll with waitUntil and waitForText, checking which fragment is shown
 * and which method names appear in backend.calls.
 */
package ru.quasalor.market

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.quasalor.market.ui.main.MainFragment
import ru.quasalor.market.ui.sign.`in`.SignInFragment

class StartTest : AppTest() {

    private fun mainShown() = activity.supportFragmentManager.fragments.any { it is MainFragment }

    /** Also the README's start command: prints the first screen's texts and writes target/screenshots/start.png. */
    @Test
    fun signedOutStartShowsSignIn() {
        launch()
        waitUntil("the sign-in screen") { currentFragment() is SignInFragment }
        println("[start] first screen: " + visibleTexts())
        println("[start] picture: " + screenshot("start").absolutePath)
        assertTrue(backend.calls.containsAll(listOf("GetGlobalSettings")))
    }

    @Test
    fun signedInStartShowsMain() {
        signedInAs("+79123456789", "Qwerty12")
        launch()
        waitUntil("the main screen") { mainShown() }
        waitUntil("the cart loaded") { backend.calls.contains("GetCart") }
    }

    @Test
    fun splashOffersRetryWhileTheServerIsUnreachable() {
        TestBackend.stop()
        launch()
        val retry = activity.getString(R.string.launch_retry_title)
        waitForText(retry)
        waitForText("Нет соединения с интернетом")
        // The backend is restarted before the retry click, and the field is reassigned so that
        // later reads of backend.calls go to the running server.
        backend = TestBackend.start()
        clickText(retry)
        waitUntil("the sign-in screen") { currentFragment() is SignInFragment }
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeated() {
        signedInAs("+79123456789", "Qwerty12")
        val prefs = app.getSharedPreferences("auth_data", 0)
        val before = prefs.getString("access_token", null)
        backend.expireAccessTokens()
        launch()
        waitUntil("the main screen") { mainShown() }
        waitUntil("the refreshed calls and the new token stored") {
            backend.calls.contains("UpdateAccessTokens") && backend.calls.contains("GetCart") && prefs.getString("access_token", null) != before
        }
        // The filtered list must hold exactly one entry: a single refresh, not one for each call
        // that met the expired token.
        assertEquals(listOf("UpdateAccessTokens"), backend.calls.filter { it == "UpdateAccessTokens" })
    }
}
