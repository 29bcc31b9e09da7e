/*
 * Robolectric tests drive the app's order screens against the backend, asserting on both the views
 * and the backend's recorded state (calls, payments, questions, orders, cart). The navigation
 * helpers build on one another: openOrders comes first, then openOrder, and openFactOrdersTab,
 * payAndFollowTheForm and openQuestion go further, so each helper assumes the screen the previous
 * one leaves. Backend switches such as pageSize, failCalls, payAnswersPaid and expireAccessTokens
 * are set before the action they are meant to affect, since they act on the requests that follow.
 * Downloads are written through MediaStoreStandIn, which must be registered before the app saves
 * anything, and dialogs and popups are read through Robolectric's shadows.
 */
package ru.quasalor.market

import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import ru.quasalor.market.ui.cart.main.CartMainFragment
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui.main.MainFragment
import ru.quasalor.market.ui.order.detail.RequestDetailMainFragment
import ru.quasalor.market.ui.order.history.OrderHistoryFragment
import ru.quasalor.market.ui.order.payment.PaymentFragment
import ru.quasalor.market.ui.order.transactions.TransactionsFragment
import ru.quasalor.market.ui.question.QuestionFragment
import ru.quasalor.market.ui.rate.RateFragment

/** The orders tab, the order details and what can be done with an order. */
class OrderJobsTest : AppTest() {

    /**
     * Account id used only to read the backend cart in repeatedOrderFillsTheCartAndOpensIt; it has
     * to be the id of the account that openOrders signs in as, or the cart checked belongs to
     * another account.
     */
    private val ivan = "acc-1001"

    /** Signs in as Ivan (optionally with a contract chosen earlier), opens the Orders tab and waits for the list. */
    private fun openOrders(contractId: String? = null, first: String = "З-000501") {
        signedInAs("+79123456789", "Qwerty12")
        // The contract id is written with commit(), which writes synchronously, so it is stored
        // before launch and the app starts with that contract chosen; with null nothing is
        // written.
        contractId?.let { app.getSharedPreferences("auth_data", 0).edit().putString("user_contract_id", it).commit() }
        launch()
        // Only the activity's top-level fragments are searched here, unlike shown(), which also
        // descends into child managers.
        waitUntil("the main screen") { activity.supportFragmentManager.fragments.any { it is MainFragment } }
        settle() // the account and the contract chosen earlier are loaded before the user goes on
        click(R.id.tabOrder)
        // The first row differs by contract: callers that pass a contract also pass the number its
        // list starts with, such as З-000522 for ctr-1.
        waitForText("Заявка № $first")
    }

    /** Whether a fragment of this class is shown, at any depth of the nested flows. */
    private inline fun <reified T : Fragment> shown() = shown(activity.supportFragmentManager) { it is T }

    /**
     * Searches depth first through each visible fragment's childFragmentManager. A hidden
     * fragment's children are never searched, so a match inside a hidden parent counts as not
     * shown.
     */
    private fun shown(fm: FragmentManager, match: (Fragment) -> Boolean): Boolean =
        fm.fragments.any { it.isVisible && (match(it) || shown(it.childFragmentManager, match)) }

    /**
     * Each call looks up R.id.recyclerView again, so it reaches whichever list is current;
     * transactionsArePagedAndSortedByDate relies on this to get the transactions list.
     */
    private fun list() = view<RecyclerView>(R.id.recyclerView)

    /** Scrolls the order list until the row of [number] shows and taps it. */
    private fun openOrder(number: String) {
        val rv = list()
        var position = 0
        // Scrolls one position at a time and idles after each step so the row can bind. itemCount
        // is read on every pass, so pages appended during the scroll extend the loop. If the row
        // never appears, the loop ends at the last item and clickText still runs.
        while (findText("Заявка № $number") == null && position < rv.adapter!!.itemCount) {
            rv.scrollToPosition(position++)
            idle()
        }
        clickText("Заявка № $number")
        // The detail header shows the same number with Заказ in place of Заявка. Waiting for both
        // the fragment and that text keeps the following steps from reading the list screen.
        waitUntil("the order's details") { shown<RequestDetailMainFragment>() && findText("Заказ № $number") != null }
    }

    /**
     * Reads only the rows attached to the RecyclerView, in layout order, and skips children with
     * no numberOrder view. Rows scrolled off screen are missing, which is why callers use take(n)
     * or scroll to position 0 before they compare.
     */
    private fun shownRows() = list().let { rv -> (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView?>(R.id.numberOrder)?.text?.toString() } }

    private fun pickSort(itemId: Int) {
        click(R.id.buttonSorting)
        // Fires the item through the menu that ShadowPopupMenu recorded last, so the click on
        // buttonSorting above must have opened that popup.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(itemId, 0)
        idle()
    }

    /**
     * Declared non-null, so it is only called once a dialog has been shown; dialogShows handles
     * the case where there is no dialog.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Only the most recent dialog is checked. The text must equal a whole TextView text, not part
     * of one, because contains compares the elements of the list.
     */
    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.let { d ->
        d.isShowing && allTexts(d.window!!.decorView).contains(text)
    } ?: false

    /**
     * Collects the text of every TextView leaf, buttons included. A ViewGroup contributes no text
     * of its own, only the texts of its children.
     */
    private fun allTexts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.text?.toString())

    private fun tapDialogOk() {
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Accepts either of two fact-order numbers so that one helper serves every order its callers
     * open; ЗК-77 is the number the payment and question flows expect.
     */
    private fun openFactOrdersTab() {
        clickText("Заказы")
        waitUntil("the fact orders") { findText("Заказ № ЗК-77") != null || findText("Заказ № ЗК-55") != null }
    }

    @Test
    fun orderListIsPagedAndSortedByDate() {
        // With 2 per page, the seven orders in newestFirst take four pages (2+2+2+1), which is the
        // request count asserted below. pageSize is set before openOrders so that the first
        // request already uses it.
        backend.pageSize = 2
        openOrders()
        assertEquals(listOf("Заявка № З-000501", "Заявка № З-000502"), shownRows().take(2))
        val rv = list()
        val newestFirst = listOf("З-000501", "З-000502", "З-000503", "З-000504", "З-000480", "З-000470", "З-000460")
        fun loaded() = (rv.adapter as PaginalAdapter).items.filterIsInstance<Order>().map { it.number }
        // Each poll scrolls to the current last item so that the next page is asked for. The wait
        // ends once the adapter's Order items, with other item types filtered out, equal the full
        // newest-first list.
        waitUntil("every page") {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            loaded() == newestFirst
        }
        assertEquals(4, backend.calls.count { it == "GetObjectList Request" })

        // re-sorted at the list's end: the first page shows rows already bound, and the next pages still come
        pickSort(R.id.sort_date_asc)
        // Re-sorting loads again from the first page, so the same four pages are fetched a second
        // time, oldest first.
        waitUntil("the oldest first, every page") {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            loaded() == newestFirst.reversed()
        }
        assertEquals("Сначала старые", view<TextView>(R.id.buttonSorting).text.toString())
        // 8 = 4 pages for the newest-first pass plus 4 for the oldest-first pass.
        assertEquals(8, backend.calls.count { it == "GetObjectList Request" })
        rv.scrollToPosition(0)
        idle()
        // After scrolling back to the top, the three oldest orders head the list in ascending
        // order.
        assertEquals(listOf("Заявка № З-000460", "Заявка № З-000470", "Заявка № З-000480"), shownRows().take(3))
    }

    // a next page that fails is not asked for again by itself
    @Test
    fun failedNextPageIsNotAskedAgainAtOnce() {
        backend.pageSize = 2
        signedInAs("+79123456789", "Qwerty12")
        launch()
        settle()
        click(R.id.tabOrder)
        // Waits on the test thread until the first page's request is logged, and only then turns
        // on failCalls, so the failure is aimed at the requests that follow.
        while (backend.calls.none { it == "GetObjectList Request" }) Thread.sleep(2) // the first page is on its way
        // From here on, every GetObjectList Request answers a server error once its token has been
        // checked.
        backend.failCalls.add("GetObjectList Request")
        waitForText("Заявка № З-000501")
        settle() // the next page has been asked for and has failed (with any refresh still under way)
        val asked = backend.calls.count { it == "GetObjectList Request" }
        // At least 2 requests: the first page and at least one failed next page. The call log
        // serves as the assertion message.
        assertTrue(backend.calls.toString(), asked >= 2)
        val end = System.currentTimeMillis() + 2000
        // For two seconds the main looper is idled every 20 ms, which gives any automatic retry
        // the chance to fire; the count must not grow in that time.
        while (System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertEquals(backend.calls.toString(), asked, backend.calls.count { it == "GetObjectList Request" })
    }

    // the contract's orders, filtered by another account of the contract and a status
    @Test
    fun filterOrdersOfTheContractByAccountAndStatus() {
        openOrders(contractId = "ctr-1", first = "З-000522")
        assertEquals(listOf("Заявка № З-000522", "Заявка № З-000520", "Заявка № З-000521"), shownRows())
        // view() throwing is taken to mean that the contract's list has no transactions button.
        assertFalse(runCatching { view<View>(R.id.buttonTransactions) }.isSuccess)
        // ic_filter marks the list as unfiltered, and ic_selected_filter marks an applied filter.
        assertEquals(R.drawable.ic_filter, filterIcon())

        click(R.id.buttonFilter)
        // Waits both for the contract's accounts request and for the filter screen's own-orders
        // option, so the account list is loaded before the popup is used.
        waitUntil("the contract's accounts") { backend.calls.contains("GetObjectList Account") && findText("Только мои заявки") != null }
        // The account field is opened with synthetic down and up touch events through tap, not
        // with click.
        tap(view(R.id.editAccountFilter))
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.other_requests, 0)
        idle()
        // Picks another of the contract's accounts, then ticks the completed status, before
        // applying the filter.
        clickText("Петров Пётр")
        click(R.id.orderCompletedCheckBox)
        click(R.id.buttonApplyFilter)

        // Only З-000521 matches both the chosen account and the status.
        waitUntil("the filtered list") { shownRows() == listOf("Заявка № З-000521") }
        assertEquals(R.drawable.ic_selected_filter, filterIcon())

        click(R.id.buttonFilter)
        waitUntil("the filter screen") { findText("Сбросить") != null }
        // Clearing the filter brings back all three orders and the plain icon.
        click(R.id.buttonClearFilter)
        waitUntil("the whole list again") { shownRows().size == 3 }
        assertEquals(R.drawable.ic_filter, filterIcon())

        // other accounts, with none of them picked, fall back to the user's own
        click(R.id.buttonFilter)
        waitUntil("the filter screen") { findText("Сбросить") != null }
        tap(view(R.id.editAccountFilter))
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.other_requests, 0)
        idle()
        click(R.id.buttonApplyFilter)
        // The check that Сбросить is gone confirms the filter screen has closed. Of the three
        // orders, only З-000520, the signed-in user's own, is left.
        waitUntil("the user's own orders") { findText("Сбросить") == null && shownRows() == listOf("Заявка № З-000520") }
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was created from, so the
     * icon is compared by resource, not by pixels.
     */
    private fun filterIcon() = shadowOf(view<ImageView>(R.id.buttonFilter).drawable).createdFromResId

    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        // Both events carry the same timestamp and the point (1, 1) in the view's own coordinates;
        // idle then runs the work the handlers posted.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun orderDetailsShowTheRequestAndItsFactOrders() {
        openOrders()
        openOrder("З-000503")
        assertTrue(backend.calls.count { it == "GetObjectList Request" } >= 2)
        waitForText("Ожидает оплаты")
        waitForText("1 830 ₽")
        waitForText("г. Москва, ул. Тверская, 10")
        // The docs button lists the order's documents, and the payment invoice is expected among
        // them.
        click(R.id.buttonDocs)
        waitForText("Счёт на оплату")

        // The fact-orders tab offers payment for this order, which is still awaiting payment.
        openFactOrdersTab()
        waitForText("Оплатить")
    }

    @Test
    fun statusHistoryListsTheChangesOfEachFactOrder() {
        openOrders()
        openOrder("З-000480")
        click(R.id.buttonHistory)
        waitUntil("the history") { currentFragment() is OrderHistoryFragment }
        // History groups the status changes under each fact order's number, ЗК-60 here.
        waitForText("Заявка № ЗК-60")
        waitForText("Заказ выдан")
        waitForText("Заявка принята в работу")
    }

    /** Stands for the system's MediaStore: an inserted download is written to the public dir of its relative path, on a disk with [room] bytes free. */
    class MediaStoreStandIn(private val room: Long = Long.MAX_VALUE) : ContentProvider() {
        /**
         * Maps each returned item Uri to its file, so that delete can find the file and remove it.
         */
        private val files = mutableMapOf<Uri, File>()
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The RELATIVE_PATH value is passed as the directory type of
            // getExternalStoragePublicDirectory, and mkdirs creates the directory when it is
            // missing.
            val dir = Environment.getExternalStoragePublicDirectory(values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
            val file = File(dir.apply { mkdirs() }, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            // The item Uri is the collection Uri with the file name appended, so two inserts with
            // the same name share one item and one file.
            val item = Uri.withAppendedPath(uri, file.name)
            files[item] = file
            // The shadow content resolver returns a stream built by this supplier whenever the app
            // opens an output stream on the item. Each open creates a new FileOutputStream, which
            // is not in append mode, so the file is truncated.
            shadowOf(ApplicationProvider.getApplicationContext<Context>().contentResolver).registerOutputStreamSupplier(item) {
                object : FileOutputStream(file) {
                    override fun write(b: ByteArray, off: Int, len: Int) {
                        // Space is checked against the bytes already in the file plus this write.
                        // For example, with room 100000, a file holding 98000 bytes and a write of
                        // 4096 gives 102096 > 100000, so it throws before anything is written.
                        // Only this three-argument write is checked.
                        if (file.length() + len > room) throw IOException("No space left on device")
                        super.write(b, off, len)
                    }
                }
            }
            return item
        }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        /**
         * Answers 1 only for a Uri inserted here whose file was actually deleted. The test with a
         * full disk expects the app to remove its partial file through this path.
         */
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = if (files.remove(uri)?.delete() == true) 1 else 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun documentIsDownloadedInRangedPartsToDownloads() {
        // Registered before the app starts, so the app's MediaStore inserts reach this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MediaStoreStandIn())
        openOrders()
        openOrder("З-000480")
        click(R.id.buttonDocs)
        clickText("Акт выполненных работ")
        waitUntil("download_complete") { ShadowToast.getTextOfLatestToast() == "Файл сохранён в «Загрузки»" }
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "act-5531.pdf")
        // The saved file must equal, byte for byte, what the backend generates for act-5531.pdf
        // from the document's size in the seed.
        assertArrayEquals(backend.documentBytes("act-5531.pdf"), file.readBytes())
    }

    // a disk that fills up during the save keeps no part of the file, and the save is not reported done
    @Test
    fun documentThatDoesNotFitIsNotKeptInPart() {
        // 100000 bytes of room is expected to be smaller than act-5531.pdf, so a write fails
        // partway through the save.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MediaStoreStandIn(room = 100000))
        openOrders()
        openOrder("З-000480")
        click(R.id.buttonDocs)
        clickText("Акт выполненных работ")
        // The failed write is reported with the app's no-connection message; no file may remain
        // afterwards.
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() == "Нет соединения с интернетом" }
        assertFalse(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "act-5531.pdf").exists())
    }

    /** Opens the payment of ЗК-77 and goes through the stand-in's form as the WebView would. */
    private fun payAndFollowTheForm() {
        openOrders()
        openOrder("З-000503")
        openFactOrdersTab()
        clickText("Оплатить")
        waitUntil("the payment screen") { currentFragment() is PaymentFragment }
        assertTrue(backend.calls.contains("InitPayment"))
        val webView = view<WebView>(R.id.webView)
        // The form URL is fetched directly with OkHttp and redirects turned off. Fetching it is
        // what settles the payment: on the first visit the backend marks it paid or failed
        // according to payAnswersPaid, then answers 302 with returnUrl or failUrl. That Location
        // is passed to the app's WebViewClient, as a page navigation would be.
        val formUrl = shadowOf(webView).lastLoadedUrl
        val location = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(formUrl).build()).execute().use { it.header("Location")!! }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, location)
        idle()
    }

    @Test
    fun paidOrderShowsSuccessAndIsReloaded() {
        // Set before the form is fetched, because the payment's status is fixed on the first
        // visit.
        backend.payAnswersPaid = true
        payAndFollowTheForm()
        waitUntil("the success message") { dialogShows("Оплата прошла успешно") }
        // single() also asserts that req-503 has exactly one fact order.
        assertEquals("payed", backend.order("req-503")!!.orders.single().status)
        tapDialogOk()
        // After OK, the payment screen closes and the reloaded order shows Оплачена.
        waitUntil("the order reloaded") { currentFragment() !is PaymentFragment && findText("Оплачена") != null }
    }

    // the form answers unpaid
    @Test
    fun unpaidOrderShowsFailure() {
        payAndFollowTheForm()
        waitUntil("the failure message") { dialogShows("Оплата не прошла") }
        // payments.single() asserts that exactly one payment was created. It is failed because
        // payAnswersPaid stayed false, and the fact order keeps waitingForPayment.
        assertEquals("failed", backend.payments.single().status)
        assertEquals("waitingForPayment", backend.order("req-503")!!.orders.single().status)
    }

    @Test
    fun repeatedOrderFillsTheCartAndOpensIt() {
        openOrders()
        openOrder("З-000470")
        clickText("Повторить заявку")
        waitUntil("the cart tab") { currentFragment() is CartMainFragment }
        waitForText("Дрель-миксер Интерскол D-121")
        assertTrue(backend.calls.contains("RepeatRequest"))
        // containsAll rather than equality, because the cart may hold other items besides the
        // repeated order's two products.
        assertTrue(backend.cart(ivan).map { it.productId }.containsAll(listOf("prd-1004", "prd-1201")))
    }

    @Test
    fun ratedOrderShowsItsRating() {
        openOrders()
        openOrder("З-000470")
        clickText("Отправить")
        waitUntil("the rate screen") { currentFragment() is RateFragment }
        // The rating is set on the widget directly, not through touch.
        view<RatingBar>(R.id.ratingBar).rating = 4f
        type(R.id.editComment, "Быстро привезли")
        click(R.id.buttonRateSend)
        waitUntil("the thanks") { dialogShows("Спасибо за оценку!") }
        assertEquals(4, backend.order("req-470")!!.rating)
        assertEquals("Быстро привезли", backend.order("req-470")!!.ratingComment)
        tapDialogOk()
        waitUntil("the order's rating") {
            // runCatching covers the moments when no rating bar is in the view tree, and polling
            // goes on until the detail screen shows 4.
            shown<RequestDetailMainFragment>() && runCatching { view<RatingBar>(R.id.ratingBar).rating == 4f }.getOrDefault(false)
        }
        // The send button is gone once the order has been rated.
        assertTrue(findText("Отправить") == null)
    }

    // a rating that the server refuses on the retry after a token refresh is not thanked for
    @Test
    fun refusedRatingIsNotReportedSent() {
        openOrders()
        openOrder("З-000470")
        clickText("Отправить")
        waitUntil("the rate screen") { currentFragment() is RateFragment }
        // Lets the rate screen's own requests finish with valid tokens first, so that only the
        // send meets the expired token.
        settle()
        backend.expireAccessTokens()
        // The backend checks the token before failCalls, so the send first gets 401; the
        // RateRequest retried after the token refresh is the one that answers the server error.
        backend.failCalls += "RateRequest"
        view<RatingBar>(R.id.ratingBar).rating = 4f
        click(R.id.buttonRateSend)
        waitForText("Внутренняя ошибка сервера")
        assertFalse(dialogShows("Спасибо за оценку!"))
        // The rating stays null, so no rating was stored in the backend.
        assertEquals(null, backend.order("req-470")!!.rating)
    }

    private fun openQuestion() {
        openOrders()
        openOrder("З-000503")
        openFactOrdersTab()
        // the fact order's button, the front-most: the Request tab has one too while the order isn't completed
        click(R.id.buttonQuestion)
        waitUntil("the question screen") { currentFragment() is QuestionFragment }
        // The question screen names the fact order ЗК-77, not the request.
        waitForText("Заказ № ЗК-77")
    }

    // from the Request tab of an order that isn't completed
    @Test
    fun questionAboutARequestIsSent() {
        openOrders()
        openOrder("З-000503")
        clickText("Задать вопрос")
        waitUntil("the question screen") { currentFragment() is QuestionFragment }
        waitForText("Заказ № З-000503")
        type(R.id.editComment, "Когда соберут?")
        click(R.id.buttonQuestionSend)
        waitUntil("the sent dialog") { dialogShows("Вопрос отправлен") }
        // The question is filed under the request's id, req-503; single() also asserts it is the
        // only question.
        assertEquals("req-503", backend.questions.single().orderId)
    }

    @Test
    fun questionAboutAFactOrderIsSent() {
        openQuestion()
        // The e-mail field comes prefilled with the account's address.
        assertEquals("ivan@example.com", view<TextView>(R.id.editEmail).text.toString())
        type(R.id.editComment, "Когда привезут?")
        click(R.id.buttonQuestionSend)
        waitUntil("the sent dialog") { dialogShows("Вопрос отправлен") }
        val q = backend.questions.single()
        // Compares as a pair, so the order id and the text are checked in one assertion; fo-77 is
        // the fact order shown as ЗК-77.
        assertEquals("fo-77" to "Когда привезут?", q.orderId to q.question)
        tapDialogOk()
        waitUntil("back to the order") { currentFragment() !is QuestionFragment }
    }

    // a question that the server refuses on the retry after a token refresh is not reported sent
    @Test
    fun refusedQuestionIsNotReportedSent() {
        openQuestion()
        settle()
        backend.expireAccessTokens()
        // As with the rating, the 401 comes first, and the CreateQuestion retried after the
        // refresh gets the server error.
        backend.failCalls += "CreateQuestion"
        type(R.id.editComment, "Когда привезут?")
        click(R.id.buttonQuestionSend)
        waitForText("Внутренняя ошибка сервера")
        assertFalse(dialogShows("Вопрос отправлен"))
        // No question was stored in the backend.
        assertTrue(backend.questions.isEmpty())
    }

    // an invalid e-mail is refused
    @Test
    fun questionWithAnInvalidEmailIsRefused() {
        openQuestion()
        // The address has no dot in its domain part. Since CreateQuestion is never called, the app
        // has to refuse it before sending anything.
        type(R.id.editEmail, "ivan@example")
        type(R.id.editComment, "Когда привезут?")
        click(R.id.buttonQuestionSend)
        assertEquals("Некорректный e-mail", view<TextInputLayout>(R.id.tilEmail).error.toString())
        assertFalse(backend.calls.contains("CreateQuestion"))
    }

    // a contact of the region is called
    @Test
    fun questionScreenCallsAContactOfTheRegion() {
        openQuestion()
        click(R.id.radioPhone)
        // The expected number is the first seed contact of reg-msk, which is taken to be the first
        // row of the list.
        val phone = backend.seed.contacts.first { it.regionId == "reg-msk" }.phone
        view<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.buttonCall).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        // The dial intent carries the contact's number as a tel: Uri.
        assertEquals("tel:$phone", intent.data.toString())
    }

    @Test
    fun transactionsArePagedAndSortedByDate() {
        backend.pageSize = 2
        openOrders()
        click(R.id.buttonTransactions)
        waitUntil("the transactions") { currentFragment() is TransactionsFragment && findText("Заказ № ЗК-70") != null }
        waitForText("Заявка № З-000504")
        val rv = list()
        waitUntil("every page") {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            findText("Заказ № ЗК-55") != null
        }
        // Exactly two GetObjectList Transaction requests had been made by the time ЗК-55, the last
        // item, appeared.
        assertEquals(2, backend.calls.count { it == "GetObjectList Transaction" })
        pickSort(R.id.sort_date_asc)
        // Sorted oldest first, ЗК-55 becomes the first attached row. The safe calls tolerate a
        // list with no rows attached while it rebuilds.
        waitUntil("the oldest first") {
            (list().getChildAt(0)?.findViewById<TextView>(R.id.numberOrder)?.text?.toString()) == "Заказ № ЗК-55"
        }
    }
}
