/*
 * End-to-end tests of the cart and of placing an order. Each test signs in as a seeded account,
 * opens the cart tab, and then checks both the screen and the Backend's recorded calls, cart lines
 * and orders. openOrderScreen chains sign-in, the cart and the create-order button. successDialog
 * waits for the AlertDialog that follows a placed order. Product titles, totals and ids come from
 * the Backend's seed data, so the asserted texts hold only for that seed.
 */
package ru.quasalor.market

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.ui.cart.delivery.CartDeliveryMainFragment
import ru.quasalor.market.ui.catalog.product.detail.ProductDetailsFragment
import ru.quasalor.market.ui.main.MainFragment
import standin.CartLine

class CartJobsTest : AppTest() {

    private val drill = "Дрель-шуруповёрт DeWalt D-114"
    private val screws = "Саморезы по дереву 3,5×35"

    /**
     * Searches only the activity's top-level fragments, and returns null until the main fragment
     * is attached.
     */
    private fun main() = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()

    private fun openCart() {
        launch()
        waitUntil("the main screen") { main() != null }
        click(R.id.tabCart)
        // Waits for at least two GetCart calls: one is made before the tab opens, and the second
        // is the tab's own. settle then waits for its answer to reach the screen.
        waitUntil("the cart tab's own load") { backend.calls.count { it == "GetCart" } >= 2 }
        settle()
    }

    /**
     * view's AssertionError for a missing or hidden id is caught and turned into false.
     */
    private fun shown(id: Int) = runCatching { view<View>(id) }.isSuccess

    /** Taps the view [id] inside the row at [position] of the shown list [listId]. */
    private fun clickInRow(listId: Int, position: Int, id: Int) {
        // The row must be laid out. findViewHolderForAdapterPosition gives null for a row off
        // screen, and the !! then throws.
        view<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        idle()
    }

    /** Cart → "Create order" → the order screen on its pickup tab. */
    private fun openOrderScreen() {
        signedInAs("+79123456789", "Qwerty12")
        openCart()
        waitForText(drill)
        click(R.id.buttonCreateOrder)
        // Checks only top-level fragments, so the order screen is expected directly in the
        // activity's fragment manager.
        waitUntil("the order screen") { activity.supportFragmentManager.fragments.any { it is CartDeliveryMainFragment && it.isVisible } }
    }

    private fun successDialog(): AlertDialog {
        // The latest dialog may be an older one or not an AlertDialog, so each poll checks both
        // its type and isShowing.
        waitUntil("the success dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun cartShowsItemsTotalAndSuggestionsAddsRemovesAndOpensAnItem() {
        signedInAs("+79123456789", "Qwerty12")
        openCart()
        waitForText(drill)
        waitForText("2 товаров")
        // The total of the seeded lines, exactly as the screen formats it.
        assertEquals("4 464 ₽", view<TextView>(R.id.textTotal).text.toString())
        assertTrue(shown(R.id.buttonCreateOrder))

        // the first suggestion's "+" puts one into the cart
        val suggestion = view<RecyclerView>(R.id.recyclerViewSuggestions).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<TextView>(R.id.textProductTitle).text.toString()
        clickInRow(R.id.recyclerViewSuggestions, 0, R.id.textAddToCart)
        waitForText("3 товаров")
        assertTrue(backend.calls.contains("AddCartItem"))
        // single also proves that the suggested product occurs once in the cart, and its quantity
        // must be exactly 1.0.
        assertEquals(1.0, backend.cart("acc-1001").single { backend.product(it.productId)!!.title == suggestion }.quantity, 0.0)

        // the bin of the first row removes the drill
        clickInRow(R.id.recyclerView, 0, R.id.buttonRemoveFromCart)
        waitForText("2 товаров")
        assertTrue(backend.calls.contains("RemoveCartItem"))
        // prd-1003 is the product in the first row, the one whose bin was tapped.
        assertTrue(backend.cart("acc-1001").none { it.productId == "prd-1003" })
        waitUntil("the drill's row gone") { findText(drill) == null } // the list drops the row after the count

        // an item opens its details
        clickText(screws)
        waitUntil("the product details") { currentFragment() is ProductDetailsFragment }
    }

    @Test
    fun cartReloadsWhenTheRegionChanges() {
        backend.cart("acc-1001").add(CartLine("prd-1004", 1.0)) // sold only in Moscow
        signedInAs("+79123456789", "Qwerty12")
        openCart()
        waitForText("Дрель-миксер Интерскол D-121")
        assertTrue(shown(R.id.buttonCreateOrder))
        // Counts the GetCart calls so far, so the wait below can spot the reload that the region
        // change triggers.
        val loads = backend.calls.count { it == "GetCart" }

        click(R.id.tabProfile)
        click(R.id.buttonRegion)
        clickText("Санкт-Петербург")
        click(R.id.buttonSelect)
        // The region change counts as saved once one more GetCart has been made. Only then is the
        // cart tab opened again.
        waitUntil("the region saved") { backend.calls.count { it == "GetCart" } > loads }
        click(R.id.tabCart)
        waitForText("Недоступно в вашем регионе")
        assertTrue(shown(R.id.buttonCreateOrderUnavailable))
        assertTrue(!shown(R.id.buttonCreateOrder))
    }

    @Test
    fun emptyCartLeadsToTheCatalogue() {
        // Account acc-1002 gets a single line, so removing it empties the cart.
        backend.cart("acc-1002").add(CartLine("prd-3001", 1.0))
        signedInAs("+79234567890", "Parol123")
        openCart()
        waitForText("1 товар")
        // the count and the total go with the last item
        clickInRow(R.id.recyclerView, 0, R.id.buttonRemoveFromCart)
        waitForText("Корзина пуста")
        // The count text must be gone entirely, not just changed.
        assertNull(findText("1 товар"))
        assertFalse(shown(R.id.textTotal))
        clickText("Перейти в каталог")
        // The catalogue tab's selected state marks the switch away from the cart.
        waitUntil("the catalogue tab") { view<View>(R.id.tabCatalog).isSelected }
        assertTrue(backend.cart("acc-1002").isEmpty())
    }

    @Test
    fun orderWithPickupFromAChosenPoint() {
        openOrderScreen()
        clickText("Выбрать пункт самовывоза")
        waitForText("Склад Север")
        // Calls are recorded with the object type after the method name.
        assertTrue(backend.calls.contains("GetObjectList Office"))
        clickText("Склад Север") // a row of the list page selects its point
        // Back returns to the order screen, which must then show the chosen point's address and
        // hours.
        click(R.id.buttonBack)
        waitForText("г. Москва, ул. Складская, 5")
        waitForText("Ежедневно 8:00–20:00")

        clickText("Изменить пункт самовывоза")
        waitForText("Склад Юг")
        clickText("Карта") // a placemark's tap on the map page selects its point
        // The placemark is picked by the PickupPoint in its userData, so the test targets of-2
        // whatever order the placemarks are in.
        val map = view<MapView>(R.id.mapView).map.mapObjects
        map.tap(map.placemarks.single { (it.userData as PickupPoint).id == "of-2" })
        click(R.id.buttonBack)
        waitForText("Склад Юг")
        waitForText("г. Москва, Варшавское ш., 150"); waitForText("Пн–Сб 9:00–19:00")

        click(R.id.buttonCreateOrder)
        val dialog = successDialog()
        // The last order in the seed is the one just made, and its number must appear in the
        // dialog's title.
        val order = backend.seed.orders.last()
        assertEquals("of-2", order.officeId)
        assertEquals("Заявка № ${order.number} создана", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(backend.cart("acc-1001").isEmpty())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // to the order list
        // The tab check runs only once the main fragment is attached again.
        waitUntil("the orders tab") { main()?.let { view<View>(R.id.tabOrder).isSelected } == true }
    }

    @Test
    fun pickupOrderWithoutAPointIsRefused() {
        openOrderScreen()
        // The order count before the attempt must not grow, and both cart lines must remain.
        val orders = backend.seed.orders.size
        click(R.id.buttonCreateOrder)
        waitForText("Выберите пункт самовывоза или укажите адрес доставки")
        assertEquals(orders, backend.seed.orders.size)
        assertEquals(2, backend.cart("acc-1001").size)
    }

    @Test
    fun orderWithDeliveryToAnAddress() {
        openOrderScreen()
        clickText("Доставка")
        // The address field is shown only on the delivery tab opened above, and type needs it
        // shown.
        type(R.id.editAddress, "г. Москва, ул. Ленина, 1")
        type(R.id.editComment, "Позвонить за час")
        click(R.id.buttonCreateOrder)
        val dialog = successDialog()
        val order = backend.seed.orders.last()
        assertEquals("г. Москва, ул. Ленина, 1", order.deliveryAddress)
        assertEquals("Позвонить за час", order.deliveryComment)
        assertTrue(backend.cart("acc-1001").isEmpty())

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // to the catalogue
        waitUntil("the catalogue tab") { main()?.let { view<View>(R.id.tabCatalog).isSelected } == true }
        click(R.id.tabCart)
        // The cart emptied by the order must show its empty state when opened again.
        waitForText("Корзина пуста")
    }

    @Test
    fun deliveryWithoutAnAddressAsksForIt() {
        openOrderScreen()
        clickText("Доставка")
        click(R.id.buttonCreateOrder)
        // The error sits on the TextInputLayout around the address field, and no CreateRequest may
        // be sent.
        assertEquals("Укажите адрес доставки", view<TextInputLayout>(R.id.tilAddress).error.toString())
        assertTrue(backend.calls.none { it == "CreateRequest" })
    }
}
