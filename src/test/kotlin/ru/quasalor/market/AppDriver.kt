/*
 * Drives the real app inside Robolectric tests against an in-process Backend. TestBackend binds
 * one Backend port for the whole JVM and publishes its URL through the market.serverUrl system
 * property. AppTest restarts the Backend on that same port before each test, so every test starts
 * from fresh data. A test seeds sign-in tokens with signedInAs and starts the activity with
 * launch. It then acts through clickText, click and type, and waits with waitUntil, settle or
 * waitForText, each of which idles the main looper so posted work runs. Views are found by walking
 * only the shown view tree.
 */
package ru.quasalor.market

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import java.io.File
import java.security.MessageDigest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.quasalor.market.ui.ApplicationActivity
import standin.Backend
import toothpick.Toothpick

/** The backend stand-in of this test JVM: one port for the JVM (BuildConfig reads it once), a fresh state per test. */
object TestBackend {
    /**
     * Zero until the first start, when the port is read back from the first Backend's baseUrl.
     * Every later Backend then binds that same port, so the URL the app already read stays valid.
     */
    private var port = 0
    lateinit var backend: Backend

    fun start(): Backend {
        backend = Backend().start(port)
        if (port == 0) {
            port = backend.baseUrl.substringAfterLast(':').trimEnd('/').toInt()
            // Set only on the first start, before any app class reads it. Later starts reuse the
            // port, so this URL never changes within the JVM.
            System.setProperty("market.serverUrl", backend.baseUrl)
        }
        return backend
    }

    fun stop() = backend.stop()
}

/** Runs the app as a user would: ApplicationActivity under Robolectric against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    /**
     * The Backend of the current test, replaced in startBackend before each one.
     */
    lateinit var backend: Backend
    private var controller: ActivityController<ApplicationActivity>? = null
    /**
     * Throws until launch has built the controller.
     */
    val activity: ApplicationActivity get() = controller!!.get()
    val app: App get() = ApplicationProvider.getApplicationContext()

    companion object {
        // BeforeClass runs once per test class, but TestBackend lives as long as the JVM, so this
        // flag keeps a second class from starting the Backend again.
        private var started = false

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            if (!started) TestBackend.start() // before the app's classes read BuildConfig
            started = true
        }
    }

    @Before
    fun startBackend() {
        // Stopping and restarting on the same port gives each test a fresh Backend state. This
        // also replaces the Backend made in the BeforeClass step.
        TestBackend.stop()
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        controller?.get()?.finish() // its presenters end with it, and their subscriptions
        controller?.pause()?.stop()?.destroy()
        // Clears all Toothpick scopes so the app in the next test builds its dependencies anew.
        Toothpick.reset()
    }

    /** Stores a sign-in made with the stand-in's Authorize, as the app stores its own. */
    fun signedInAs(login: String, password: String) {
        // Builds a JSON body of the shape {method, data} for api/rpc. The password is sent as its
        // lowercase SHA-256 hex digest.
        val body = Gson().toJson(mapOf("method" to "Authorize", "data" to mapOf(
            "credentials" to mapOf("login" to login, "password" to sha256(password)),
            "device" to mapOf("appInstanceId" to "test", "pushToken" to "", "platform" to "ANDROID"))))
        val response = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "api/rpc")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        @Suppress("UNCHECKED_CAST")
        val data = Gson().fromJson(response, Map::class.java)["data"] as Map<String, String>
        // commit writes synchronously, so the tokens are in place before the test launches the
        // app.
        app.getSharedPreferences("auth_data", 0).edit()
            .putString("access_token", data["accessToken"]).putString("refresh_token", data["refreshToken"])
            .putString("account_id", data["accountId"]).commit()
    }

    fun launch(): ApplicationActivity {
        // setup() takes the activity through create, start, resume and visible. The idle after it
        // then runs what the activity posted while starting.
        controller = Robolectric.buildActivity(ApplicationActivity::class.java).setup()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app work (network on its threads, results on the main looper) until [condition] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        // Polls every 20 ms and idles the main looper before each check. The deadline is tested
        // only after a failed check, so a condition that holds at the deadline still passes. On
        // timeout, the error lists the visible texts.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for: $what; screen: ${visibleTexts()}")
            Thread.sleep(20)
        }
    }

    /** Waits until the stand-in has answered every request and the answers have reached the screen. */
    fun settle() {
        // Counts consecutive polls on which no request is in flight and the main looper is idle.
        // Five in a row count as settled, and any busy poll resets the count to zero.
        var quiet = 0
        waitUntil("the app and the stand-in settled") {
            quiet = if (backend.inFlight.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            quiet >= 5
        }
    }

    fun waitForText(text: String, timeoutMs: Long = 15000) = waitUntil("text '$text'", timeoutMs) { findText(text) != null }

    /**
     * Walks the tree depth first, yielding each parent before its children. A view that is not
     * shown is skipped together with its whole subtree, so hidden screens never match.
     */
    fun views(root: View = activity.window.decorView): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun visibleTexts(): List<String> = views().filterIsInstance<TextView>()
        .map { it.text.toString() }.filter { it.isNotBlank() }.toList()

    /**
     * Matches the whole text exactly; the first match in tree order wins.
     */
    fun findText(text: String): TextView? = views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /** The shown view with this id, in the front-most screen. */
    fun <T : View> view(id: Int): T = views().filter { it.id == id }.lastOrNull() as T?
        ?: throw AssertionError("No shown view ${activity.resources.getResourceEntryName(id)}; screen: ${visibleTexts()}")

    fun clickText(text: String) {
        // Waits for the text first, so the !! below cannot meet a missing view.
        waitForText(text)
        val view = findText(text)!!
        var v: View? = view
        // Climbs to the nearest clickable ancestor, so a tap on a label inside a clickable row
        // reaches the row's listener. If no ancestor is clickable, the text view itself is
        // clicked.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        idle()
    }

    fun click(id: Int) {
        // Waits until some shown view has the id. view then takes the last match in tree order.
        waitUntil("a shown ${activity.resources.getResourceEntryName(id)}") { views().any { it.id == id } }
        view<View>(id).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        // Sets the text at once without waiting, so the EditText must already be shown or view
        // throws.
        view<EditText>(id).setText(text)
        idle()
    }

    /** The front-most fragment of the activity, through the nested flows. */
    fun currentFragment(): Fragment? {
        // Descends through child fragment managers, taking the last visible fragment at each
        // level, and returns the deepest one. Returns null when the activity has no visible
        // fragment.
        var fm: FragmentManager = activity.supportFragmentManager
        var current: Fragment? = null
        while (true) {
            val next = fm.fragments.lastOrNull { it.isVisible } ?: return current
            current = next
            fm = next.childFragmentManager
        }
    }

    /** Writes what the screen shows to a PNG (target/screenshots/<name>.png). */
    fun screenshot(name: String): File {
        val view = activity.window.decorView
        // The decor view must be laid out, since a width or height of zero makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the test JVM's working directory. parentFile is non-null because
        // the path has a directory part.
        val file = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * The text is encoded as UTF-8 by toByteArray. The result is lowercase hex with two digits per
     * byte, 64 characters in all.
     */
    fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
