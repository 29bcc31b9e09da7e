/*
 * Exercises the catalogue flows end to end through AppTest's driver. Each test signs in as the
 * first seeded account, launches the app and navigates by tapping texts and ids. It then checks
 * the front-most fragment, the ProductShort items of the shown list, and what the Backend recorded
 * in its calls, carts and favourites. The private helpers at the end read the shown RecyclerView's
 * PaginalAdapter directly and scroll a product's card into view by its title. They also read the
 * quantity control and favourite heart from child views and drawables. Pull-to-refresh is
 * triggered by reflection, sorting through ShadowPopupMenu, and the add-to-cart sheet is found by
 * searching the fragment managers recursively.
 */
package ru.quasalor.market

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.view.custom.CustomTabLayout
import ru.quasalor.market.ui.catalog.main.CatalogMainFragment
import ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment
import ru.quasalor.market.ui.catalog.product.detail.ProductDetailsFragment
import ru.quasalor.market.ui.catalog.product.list.ProductListFragment
import ru.quasalor.market.ui.catalog.promotion.detail.PromotionDetailFragment
import ru.quasalor.market.ui.catalog.promotion.list.PromotionListFragment
import ru.quasalor.market.ui.catalog.promotion.list.products.PromoProductListFragment
import ru.quasalor.market.ui.catalog.subcategory.SubcategoryFragment
import ru.quasalor.market.ui.favorite.main.FavoriteMainFragment
import ru.quasalor.market.ui.search.SearchMainFragment
import ru.quasalor.market.ui.search.list.SearchListFragment

/** The catalogue, search, product details, promotions, favourites and adding to the cart. */
class CatalogJobsTest : AppTest() {

    /**
     * Login of the account whose cart and favourites are checked as acc-1001.
     */
    private val ivan = "+79123456789"

    /**
     * Counts how many times the Backend recorded this call, matched on the full call text.
     */
    private fun count(call: String) = backend.calls.count { it == call }

    /** Pulls the list down: what SwipeRefreshLayout does when the user drags it (its listener is private). */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Reads the private mListener field by reflection and calls onRefresh directly. No drag is
        // simulated, and setRefreshing is not called here.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    private fun openCatalog() {
        signedInAs(ivan, "Qwerty12")
        launch()
        // The deepest visible fragment must be CatalogMainFragment.
        waitUntil("the catalogue") { currentFragment() is CatalogMainFragment }
    }

    @Test
    fun browseCategoriesWithPromotionsTile() {
        openCatalog()
        waitForText("Инструменты")
        val texts = visibleTexts()
        // indexOf gives -1 for a missing text, so the range check passes only if the promotions
        // tile is present and comes before the first category in tree order.
        assertTrue(texts.indexOf("Акции") in 0 until texts.indexOf("Инструменты"))
        assertTrue(texts.containsAll(listOf("Крепёж", "Сантехника")))
        assertTrue(backend.calls.containsAll(listOf("GetObjectList Promotion", "GetObjectList Category")))
        val before = count("GetObjectList Category")
        pullToRefresh(view(R.id.swipeToRefresh))
        // The reload shows as one more category request than before the pull.
        waitUntil("the categories reloaded") { count("GetObjectList Category") > before }
        waitForText("Сантехника")
    }

    @Test
    fun categoriesLoadWhenPromotionsFail() {
        // Added to failCalls before launch. The test then expects the call still to be made, the
        // categories to show, and the promotions tile to be absent.
        backend.failCalls += "GetObjectList Promotion"
        openCatalog()
        waitForText("Инструменты")
        assertTrue(backend.calls.contains("GetObjectList Promotion"))
        assertEquals(null, findText("Акции"))
    }

    @Test
    fun browseSubcategoriesAsDeepAsTheyGo() {
        openCatalog()
        waitForText("Инструменты")
        clickText("Инструменты")
        waitForText("Электроинструмент")
        assertTrue(currentFragment() is SubcategoryFragment)
        waitForText("Ручной инструмент")
        clickText("Электроинструмент")
        waitForText("Шуруповёрты")
        waitForText("Дрели")
        // Three category requests, one for each level opened: the root and two sublevels.
        assertEquals(3, count("GetObjectList Category"))
    }

    @Test
    fun browseProductsPagedAndSorted() {
        // Written before launch, so the app starts with a contract id already stored.
        app.getSharedPreferences("auth_data", 0).edit().putString("user_contract_id", "ctr-1").commit()
        openDrills()
        // a contract hides the prices
        waitUntil("the prices hidden") { card("Дрель безударная Bosch D-212").findViewById<View>(R.id.textWithoutPrice).isShown }
        assertFalse(card("Дрель безударная Bosch D-212").findViewById<View>(R.id.textPrice).isShown)
        // the next page comes as the list is scrolled to its end
        assertEquals(15, products().size)
        list().scrollToPosition(14); idle()
        waitUntil("the second page") { products().size == 25 }
        assertEquals(2, count("GetObjectList Product"))
        // No product id is repeated across the two pages.
        assertEquals(25, products().map { it.id }.distinct().size)
        // the cart's quantity and the favourite marks are on the cards
        assertEquals("1 шт", quantityOf(card("Дрель-шуруповёрт DeWalt D-114")))
        assertTrue(isMarked(card("Дрель ударная Bosch D-100")))
        assertFalse(isMarked(card("Дрель безударная Makita D-107")))
        sortBy(R.id.sort_price_desc)
        // prd-1025 in first place marks the descending price order. The request count below shows
        // that sorting loaded the list again.
        waitUntil("sorted by price") { products().firstOrNull()?.id == "prd-1025" }
        assertTrue(count("GetObjectList Product") > 2)
        list().scrollToPosition(0); idle()
        waitForText("Дрель угловая Bosch D-268")
    }

    @Test
    fun searchProductsByText() {
        openCatalog()
        openSearch()
        type(R.id.editSearch, "Шуруповёрт аккумуляторный")
        click(R.id.buttonSearch)
        // Checks both the fragment type and the list size, because products() reads whichever
        // recyclerView is shown.
        waitUntil("the search results") { currentFragment() is SearchListFragment && products().size == 2 }
        // Prefix match, so the end of the count sentence may be any word form.
        waitUntil("the count") { visibleTexts().any { it.startsWith("По запросу «Шуруповёрт аккумуляторный» найдено 2 ") } }
        // The default order puts prd-1103 first, and ascending price reverses the pair.
        assertEquals(listOf("prd-1103", "prd-1101"), products().map { it.id })
        assertTrue(backend.calls.contains("GetObjectList Product"))
        sortBy(R.id.sort_price_asc)
        waitUntil("sorted by price") { products().map { it.id } == listOf("prd-1101", "prd-1103") }
    }

    @Test
    fun searchFindingNothingSaysSo() {
        openCatalog()
        openSearch()
        type(R.id.editSearch, "Пылесос")
        click(R.id.buttonSearch)
        waitForText("Ничего не найдено")
        assertTrue(backend.calls.contains("GetObjectList Product"))
    }

    @Test
    fun productDetails() {
        openDrills()
        // Tapping the card's viewItemClick opens the product details.
        card("Дрель безударная Makita D-107").findViewById<View>(R.id.viewItemClick).performClick(); idle()
        waitUntil("the product card") { currentFragment() is ProductDetailsFragment && findText("Дрель безударная Makita D-107") != null }
        assertTrue(backend.calls.contains("GetProductInfo"))
        waitForText("3 727")
        clickText("Характеристики")
        waitForText("550 Вт")
        clickText("Описание")
        waitForText("Дрель безударная Makita D-107: надёжный инструмент для дома и стройки. Мощность 550 Вт, патрон ключевой.")
        waitForText("Набор бит 32 предмета") // a suggestion
        // the certificate opens as an external link
        clickText("Сертификаты")
        clickText("Сертификат соответствия")
        // Robolectric records the intent instead of starting an activity, and nextStartedActivity
        // takes it off that queue.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.data.toString().endsWith("/docs/cert-makita.pdf"))
        // an image opens full screen
        val pager = view<ViewPager2>(R.id.viewPagerImages)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun addToCartAndChangeTheQuantity() {
        openDrills()
        list().scrollToPosition(14); idle()
        waitUntil("the second page") { products().size == 25 }
        // The cart badge starts at the seed's two lines.
        assertEquals("2", view<TextView>(R.id.textCartCount).text.toString())
        // the last one taken away removes the line
        tapQuantity(card("Дрель-шуруповёрт DeWalt D-114"), plus = false)
        waitUntil("the line removed") { backend.cart("acc-1001").none { it.productId == "prd-1003" } }
        assertTrue(backend.calls.contains("RemoveCartItem"))
        // The badge and the card's add button are checked in one wait, since both must follow the
        // removal.
        waitUntil("the badge and the card") {
            view<TextView>(R.id.textCartCount).text.toString() == "1" &&
                card("Дрель-шуруповёрт DeWalt D-114").findViewById<View>(R.id.buttonAddToCart).isShown
        }
        // two packs of five from the product card's sheet
        card("Дрель ударная Bosch D-100").findViewById<View>(R.id.viewItemClick).performClick(); idle()
        waitUntil("the product card") { currentFragment() is ProductDetailsFragment && findText("В корзину") != null }
        clickText("В корзину")
        val sheet = addToCartSheet()
        val units = sheet.findViewById<CustomTabLayout>(R.id.tabLayoutMeasureUnits).tabLayout
        waitUntil("the measure units") { units.tabCount == 2 }
        // Tab 1 is the second measure unit. A quantity of 2 in it must reach the cart as 10.0, as
        // the wait below expects.
        units.getTabAt(1)!!.select()
        // Typing "." before "2" makes the sheet take a bare dot without throwing and still end
        // with 2.
        sheet.findViewById<EditText>(R.id.editQuantity).setText(".")
        sheet.findViewById<EditText>(R.id.editQuantity).setText("2")
        sheet.findViewById<View>(R.id.buttonAddToCart).performClick()
        waitUntil("ten in the cart") { backend.cart("acc-1001").any { it.productId == "prd-1001" && it.quantity == 10.0 } }
        waitForText("10 шт")
        // Back to two lines: the one left after the removal and this new one.
        assertEquals("2", view<TextView>(R.id.textCartCount).text.toString())
        // one more from the list's card
        activity.onBackPressed(); idle()
        waitUntil("back to the list") { currentFragment() is ProductListFragment }
        assertEquals("10 шт", quantityOf(card("Дрель ударная Bosch D-100")))
        tapQuantity(card("Дрель ударная Bosch D-100"), plus = true)
        // The card's plus adds one to the existing 10. The wait also covers the delay before the
        // change is sent.
        waitUntil("eleven in the cart") { backend.cart("acc-1001").any { it.productId == "prd-1001" && it.quantity == 11.0 } }
        waitUntil("the card follows") { quantityOf(card("Дрель ударная Bosch D-100")) == "11 шт" }
    }

    @Test
    fun markAndUnmarkFavourites() {
        openDrills()
        // The favourites badge starts at the seed's three.
        waitUntil("the favourite count") { view<TextView>(R.id.textFavoriteCount).text.toString() == "3" }
        // from the card
        card("Дрель безударная Makita D-107").findViewById<View>(R.id.buttonFavorite).performClick()
        // Checks the Backend's favourites and the card's heart drawable in one wait, so both must
        // agree.
        waitUntil("marked") { "prd-1002" in backend.favorites("acc-1001") && isMarked(card("Дрель безударная Makita D-107")) }
        assertTrue(backend.calls.contains("AddToFavorites"))
        assertEquals("4", view<TextView>(R.id.textFavoriteCount).text.toString())
        // from the product card
        card("Дрель безударная Makita D-107").findViewById<View>(R.id.viewItemClick).performClick(); idle()
        waitUntil("the product card") { currentFragment() is ProductDetailsFragment && findText("В корзину") != null }
        // (the card's own heart is in its app bar, the first of the hearts on it)
        val heart = currentFragment()!!.requireView().findViewById<ImageView>(R.id.buttonFavorite)
        waitUntil("marked on the product card") { isMarked(heart) }
        heart.performClick()
        waitUntil("unmarked") { "prd-1002" !in backend.favorites("acc-1001") && !isMarked(heart) }
        assertTrue(backend.calls.contains("RemoveFromFavorites"))
        activity.onBackPressed(); idle()
        // The list card must show the unmark made on the details screen once the list is visible
        // again.
        waitUntil("the list follows") { currentFragment() is ProductListFragment && !isMarked(card("Дрель безударная Makita D-107")) }
    }

    @Test
    fun favouritesList() {
        openCatalog()
        click(R.id.tabFavorite)
        waitUntil("the favourites") { currentFragment() is FavoriteMainFragment && products().size == 3 }
        assertTrue(backend.calls.contains("GetObjectList Favorites"))
        sortBy(R.id.sort_price_asc)
        // The three seeded favourites in ascending price order.
        waitUntil("sorted by price") { products().map { it.id } == listOf("prd-3001", "prd-1001", "prd-1013") }
        val ids = count("FavoritesProductsIds")
        pullToRefresh(view(R.id.swipeToRefresh))
        // The refresh asks again for the favourite ids, and the list must still hold three
        // afterwards.
        waitUntil("the ids reloaded") { count("FavoritesProductsIds") > ids && products().size == 3 }
        // unmarking removes the row; the empty list leads to the catalogue
        for (title in listOf("Саморезы по дереву 3,5×35", "Дрель ударная Bosch D-100", "Дрель-шуруповёрт Bosch D-184")) {
            val before = products().size
            card(title).findViewById<View>(R.id.buttonFavorite).performClick()
            // The last removal empties the list, which then shows the empty text instead of a
            // shorter list, so either outcome ends the wait.
            waitUntil("'$title' removed") { products().size == before - 1 || findText("В избранном пока пусто") != null }
        }
        assertTrue(backend.favorites("acc-1001").isEmpty())
        waitForText("В избранном пока пусто")
        clickText("Перейти в каталог")
        waitUntil("the catalogue") { currentFragment() is CatalogMainFragment }
    }

    @Test
    fun promotionsAndTheirProducts() {
        openCatalog()
        waitForText("Акции"); clickText("Акции")
        waitUntil("the promotions") { currentFragment() is PromotionListFragment && findText("Скидки на дрели") != null }
        waitForText("Крепёж по сниженным ценам")
        clickText("Скидки на дрели")
        waitUntil("the promotion") { currentFragment() is PromotionDetailFragment }
        waitForText("Снижены цены на популярные дрели. Количество товара ограничено.")
        clickText("Товары акции")
        waitUntil("the promotion's products") { currentFragment() is PromoProductListFragment && products().size == 3 }
        assertTrue(backend.calls.contains("GetObjectList ProductsInPromotion"))
        // A set comparison, so the check does not depend on the list's order.
        assertEquals(setOf("prd-1002", "prd-1007", "prd-1012"), products().map { it.id }.toSet())
        // cart and favourites as on the other lists
        card("Дрель безударная DeWalt D-142").findViewById<View>(R.id.buttonFavorite).performClick()
        waitUntil("marked") { "prd-1007" in backend.favorites("acc-1001") && isMarked(card("Дрель безударная DeWalt D-142")) }
        // The list card's add button must open the sheet that addToCartSheet finds, wherever it is
        // attached.
        card("Дрель безударная DeWalt D-142").findViewById<View>(R.id.buttonAddToCart).performClick(); idle()
        val sheet = addToCartSheet()
        // With the default measure unit, 2 arrives in the cart as 2.0.
        sheet.findViewById<EditText>(R.id.editQuantity).setText("2")
        sheet.findViewById<View>(R.id.buttonAddToCart).performClick()
        waitUntil("two in the cart") { backend.cart("acc-1001").any { it.productId == "prd-1007" && it.quantity == 2.0 } }
        waitUntil("the card follows") { quantityOf(card("Дрель безударная DeWalt D-142")) == "2 шт" }
    }

    private fun openDrills() {
        openCatalog()
        waitForText("Инструменты"); clickText("Инструменты")
        waitForText("Электроинструмент"); clickText("Электроинструмент")
        waitForText("Дрели"); clickText("Дрели")
        // Waits for the product list with at least one product loaded.
        waitUntil("the product list") { currentFragment() is ProductListFragment && products().isNotEmpty() }
    }

    private fun openSearch() {
        val search = view<View>(R.id.editSearch)
        // Sends a touch-down and touch-up at (1, 1) on the search field, then awaits the search
        // screen below.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        waitUntil("the search screen") { currentFragment() is SearchMainFragment }
    }

    private fun list(): RecyclerView = view(R.id.recyclerView)

    /** The products of the shown paged list (none while it is hidden). */
    private fun products(): List<ProductShort> = if (findList() == null) emptyList() else
        (list().adapter as PaginalAdapter).items.filterIsInstance<ProductShort>()

    /**
     * view's AssertionError for a missing id becomes null.
     */
    private fun findList(): RecyclerView? = try { list() } catch (e: AssertionError) { null }

    /** The card of the product with this title, scrolled into view. */
    private fun card(title: String): View {
        // Searches the adapter's items, not the views, so the product need not be on screen. The
        // index found then drives the scroll.
        val position = (list().adapter as PaginalAdapter).items.indexOfFirst { it is ProductShort && it.title == title }
        assertTrue("no product '$title' in ${products().map { it.title }}", position >= 0)
        list().scrollToPosition(position); idle()
        // After the scroll and idle the row should have a view holder; the !! throws if it is
        // still not laid out.
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun quantityOf(card: View): String =
        card.findViewById<ViewGroup>(R.id.productQuantityView).let { q -> (q.getChildAt(1) as TextView).text.toString() }

    private fun isMarked(card: View): Boolean =
        shadowOf(card.findViewById<ImageView>(R.id.buttonFavorite).drawable).createdFromResId == R.drawable.ic_favorite_selected

    private fun sortBy(itemId: Int) {
        click(R.id.buttonSorting)
        // Runs the chosen item of the popup opened by the sort button, as if the user had picked
        // it.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(itemId, 0)
        idle()
    }
    /** Taps + or − on a card's quantity control (the change is sent once the taps settle). */
    private fun tapQuantity(card: View, plus: Boolean) {
        val control = card.findViewById<ViewGroup>(R.id.productQuantityView)
        ((control.getChildAt(if (plus) 2 else 0) as ViewGroup).getChildAt(0)).performClick()
        idle()
    }

    /** The shown "add to cart" sheet's content, wherever it was opened from. */
    private fun addToCartSheet(): View {
        // Searches the fragment managers depth first and returns the first
        // ProductAddToCartFragment found. Each fragment is checked before its children.
        fun find(fm: FragmentManager): ProductAddToCartFragment? = fm.fragments.firstNotNullOfOrNull {
            it as? ProductAddToCartFragment ?: find(it.childFragmentManager)
        }
        // The sheet counts as open only once its dialog is showing.
        waitUntil("the add-to-cart sheet") { find(activity.supportFragmentManager)?.dialog?.isShowing == true }
        // Returns the dialog's own window, since the sheet is not in the activity's view tree and
        // view() or findText cannot reach it.
        return find(activity.supportFragmentManager)!!.dialog!!.window!!.decorView
    }

}
