/*
 * Checks the main screen and its drawer, the contract choice, feedback questions and the contacts
 * screens, driving the app through Robolectric and reading the recording backend. Most tests start
 * from launchSignedIn, which waits until the main fragment exists and the backend has seen the
 * five start-up loads. Drawer tests then open the drawer with openDrawer, which draws a frame on
 * each poll. The chosen contract is checked both on screen and in the auth_data shared preferences
 * under user_contract_id.
 */
package ru.quasalor.market

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.textfield.TextInputLayout
import com.yandex.mapkit.mapview.MapView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.quasalor.market.ui.catalog.main.CatalogMainFragment
import ru.quasalor.market.ui.contacts.map.ContactsMapFragment
import ru.quasalor.market.ui.main.MainFragment
import ru.quasalor.market.ui.question.QuestionFragment
import ru.quasalor.market.ui.catalog.subcategory.SubcategoryFragment

/** The main screen and its drawer, the contract choice, feedback, the contacts. */
class MainJobsTest : AppTest() {

    /**
     * The MainFragment among the activity's top-level fragments only, or null before it has been
     * added.
     */
    private val main get() = activity.supportFragmentManager.fragments.firstOrNull { it is MainFragment } as MainFragment?
    private fun mainText(id: Int) = main!!.requireView().findViewById<TextView>(id).text.toString()
    /**
     * Reads the stored contract id from the auth_data preferences opened with mode 0; null until a
     * contract has been chosen.
     */
    private fun prefsContract() = app.getSharedPreferences("auth_data", 0).getString("user_contract_id", null)

    private fun launchSignedIn(login: String = "+79123456789", password: String = "Qwerty12") {
        signedInAs(login, password)
        launch()
        // Waits for all five loads to have been requested, not just for the fragment. Otherwise
        // later assertions on badges, contracts, cart and contacts would race the start-up calls.
        waitUntil("the main screen's loads") {
            main != null && backend.calls.containsAll(listOf("GetAccountData", "GetObjectList Contract", "GetCart", "FavoritesProductsIds", "GetContacts"))
        }
    }

    /** Taps the catalog's menu button; the drawer slides in as frames are drawn (Robolectric draws none by itself). */
    private fun openDrawer() {
        waitUntil("the catalog") { currentFragment() is CatalogMainFragment }
        click(R.id.buttonMenu)
        val drawer = view<DrawerLayout>(R.id.drawerLayout)
        // frame() runs inside the condition, so each poll advances the drawer's slide by one
        // frame.
        waitUntil("the drawer open") { frame(); drawer.isDrawerOpen(GravityCompat.START) }
    }

    private fun frame() {
        // Advances the main looper's clock by one 16 ms frame, then draws the whole decor view
        // into a 1×1 bitmap. Only the drawing itself matters here, not the bitmap's size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    /** A finger's tap: fields such as the contacts' region react to the touch itself, not to a click. */
    private fun touch(id: Int) {
        val v = view<View>(id)
        val t = SystemClock.uptimeMillis()
        // Down and up at (1,1) inside the view, 50 ms apart, so the view gets a raw touch sequence
        // instead of a performClick.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /**
     * The map fragment sits one level down, in the child manager of a top-level fragment. single
     * fails if none or several are present.
     */
    private fun contactsMap(): ContactsMapFragment = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ContactsMapFragment>().single()

    @Test
    fun mainScreenShowsBadgesAndKeepsEachTabsStack() {
        launchSignedIn()
        // The badges must match the backend's data for acc-1001: two cart lines and three
        // favourites.
        waitUntil("the badges") { mainText(R.id.textCartCount) == "2" && mainText(R.id.textFavoriteCount) == "3" }
        assertEquals(2, backend.cart("acc-1001").size)
        assertEquals(3, backend.favorites("acc-1001").size)
        clickText("Инструменты")
        waitUntil("the subcategories") { currentFragment() is SubcategoryFragment }
        click(R.id.tabCart)
        waitForText("Дрель-шуруповёрт DeWalt D-114")
        click(R.id.tabOrder)
        waitUntil("the orders") { visibleTexts().any { "З-000501" in it } }
        click(R.id.tabCatalog)
        // Each tab keeps its own stack. After the cart and orders tabs, going back to the
        // catalogue shows the subcategory screen opened earlier, not the catalogue root.
        assertTrue(currentFragment() is SubcategoryFragment)
        assertTrue(view<View>(R.id.tabCatalog).isSelected)
    }

    @Test
    fun drawerShowsTheLogoWithoutAContract() {
        // This account has no contract, so the drawer shows the backend's no-contract message in
        // place of a contract number.
        launchSignedIn("+79234567890", "Parol123")
        openDrawer()
        assertEquals(backend.seed.uiMessages.getValue("products_list_no_contract"), mainText(R.id.textContractNumber))
        // The logo's drawable is only checked after a frame is drawn on each poll.
        waitUntil("the logo") { frame(); view<ImageView>(R.id.imageNoContract).drawable != null }
    }

    @Test
    fun cartLoadErrorOffersRetry() {
        signedInAs("+79123456789", "Qwerty12")
        // Keeps the port so the backend can be restarted at the address the app already uses. It
        // takes the text after the last colon without the trailing slash: a base URL ending
        // ":8080/" gives 8080.
        val port = backend.baseUrl.substringAfterLast(':').trimEnd('/').toInt()
        synchronized(backend.lock) { launch() } // the splash's settings wait until the app is up
        val end = System.currentTimeMillis() + 15000
        // Sleeps in 5 ms steps until the main looper has pending work, for at most 15 s.
        while (shadowOf(Looper.getMainLooper()).isIdle && System.currentTimeMillis() < end) Thread.sleep(5)
        backend.stop() // the network drops once the splash has its settings
        val errorTitle = app.getString(R.string.launch_faliedToLoadNeccesaryData)
        waitForText(errorTitle)
        // The cart was never asked for, so the error screen comes from the network drop before the
        // cart load.
        assertFalse(backend.calls.contains("GetCart"))
        // Restarted on the old port, so the retry reaches the same base URL.
        backend.start(port)
        click(R.id.buttonLoadCartRefresh)
        waitUntil("the cart loaded") { mainText(R.id.textCartCount) == "2" && findText(errorTitle) == null }
        assertTrue(backend.calls.containsAll(listOf("GetAccountData", "GetObjectList Contract", "GetCart")))
    }

    @Test
    fun contractChosenInTheDrawerDrivesPricesOrdersAndCart() {
        launchSignedIn()
        openDrawer()
        click(R.id.buttonContract)
        clickText("№Д-2024/17 ООО «Ромашка»")
        click(R.id.buttonSelect)
        // The choice is stored at once under user_contract_id.
        assertEquals("ctr-1", prefsContract())
        assertEquals("№Д-2024/17", mainText(R.id.textContractNumber))
        assertEquals("ООО «Ромашка»", mainText(R.id.textContractOrganization))
        click(R.id.tabOrder)
        waitUntil("the contract's orders") { visibleTexts().any { "З-000522" in it } } // another user's order of ctr-1
        assertFalse(visibleTexts().any { "З-000501" in it }) // a personal one
        click(R.id.tabCart)
        waitForText("Дрель-шуруповёрт DeWalt D-114")
        // With this contract, the cart's item shows its price as on request.
        waitForText("Цена по запросу")
    }

    @Test
    fun contractChosenInTheProfileIsStored() {
        launchSignedIn()
        click(R.id.tabProfile)
        waitForText("Без договора")
        click(R.id.buttonContract)
        clickText("№Д-2025/03 ИП Иванов И. П.")
        click(R.id.buttonSelect)
        waitForText("№Д-2025/03")
        assertEquals("ctr-2", prefsContract())
        assertEquals("№Д-2025/03", mainText(R.id.textContractNumber))
    }

    @Test
    fun drawerOpensPrivacyPolicyAndServiceRules() {
        launchSignedIn()
        openDrawer()
        clickText("Политика конфиденциальности")
        // The link opens as an ACTION_VIEW intent. Its URI is the backend's base URL, then
        // "api/files/web", then the path from the seeded settings.
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(backend.baseUrl + "api/files/web" + backend.seed.settings.privacyPolicy, privacy.dataString)
        openDrawer()
        clickText("Условия использования сервиса")
        assertEquals(backend.baseUrl + "api/files/web" + backend.seed.settings.serviceTerms, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun feedbackFromTheDrawerSendsAQuestion() {
        launchSignedIn()
        openDrawer()
        click(R.id.buttonFeedback)
        waitForText("ivan@example.com")
        type(R.id.editComment, "Когда привезут дрели?")
        click(R.id.buttonQuestionSend)
        // Waits for both the stored question and the confirmation dialog before reading the
        // question.
        waitUntil("the question sent") { backend.questions.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        val question = backend.questions.single()
        assertEquals("Когда привезут дрели?", question.question)
        assertEquals("ivan@example.com", question.email)
        // Asked from the drawer, the question carries no order id.
        assertNull(question.orderId)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("back on the main screen") { currentFragment() !is QuestionFragment && main!!.isVisible }
    }

    @Test
    fun emptyQuestionIsRefused() {
        launchSignedIn()
        openDrawer()
        click(R.id.buttonFeedback)
        waitForText("ivan@example.com")
        click(R.id.buttonQuestionSend)
        // The empty question is refused on the spot, with an error on its field and no
        // CreateQuestion request.
        assertEquals("Введите вопрос", view<TextInputLayout>(R.id.tilComment).error)
        assertFalse(backend.calls.contains("CreateQuestion"))
    }

    /** Drawer → Контакты (the account's region first) → another region chosen on the region screen. */
    private fun openContactsOf(region: String) {
        launchSignedIn()
        openDrawer()
        click(R.id.buttonContacts)
        // The account's own region loads first, and its address shows before another region is
        // picked.
        waitForText("г. Москва, ул. Примерная, 1")
        // The region field reacts to the touch itself, so touch() is used instead of click().
        touch(R.id.editRegion)
        clickText(region)
        click(R.id.buttonSelect)
    }

    @Test
    fun contactsListRegionMapAndCall() {
        openContactsOf("Санкт-Петербург")
        waitForText("г. Санкт-Петербург, Невский пр., 100")
        clickText("Карта")
        val map = contactsMap().requireView().findViewById<MapView>(R.id.mapView).map
        val placemarks = map.mapObjects.placemarks
        // There is one placemark per seeded contact of the region, and the single() below needs
        // exactly one.
        assertEquals(backend.seed.contacts.count { it.regionId == "reg-spb" }, placemarks.size)
        // Tapping the placemark shows the contact card. Its call button then starts an ACTION_DIAL
        // intent whose URI is tel: plus the card's number.
        map.mapObjects.tap(placemarks.single())
        val card = contactsMap().requireView().findViewById<View>(R.id.viewContactLayout)
        assertTrue(card.isShown)
        assertEquals("+78120000001", card.findViewById<TextView>(R.id.textPhone).text.toString())
        card.findViewById<View>(R.id.buttonCall).performClick()
        idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78120000001", dial.dataString)
    }

    @Test
    fun regionWithoutContactsShowsNoContacts() {
        openContactsOf("Казань")
        waitForText("Для этого региона контактов нет")
        // The seed holds no contacts for that region, so the message is the expected outcome.
        assertEquals(0, backend.seed.contacts.count { it.regionId == "reg-kzn" })
    }
}
