/*
 * Drives the product-filter screens through the UI and checks the screen against the recording
 * backend's calls and stored data. Each test signs in, walks the catalogue to the filter screen
 * and changes values through helpers. Those helpers run each change inside changing, which waits
 * for a further GetObjectList Filter request and for the progress view to go. filterRow finds one
 * filter's controls by climbing from its title to the direct child of the filterLayout container,
 * and the tick, type and slide helpers search only inside that row. Tests of saved sets seed and
 * read backend.seed.userFilters for acc-1001 directly, so assertions see what the backend stored
 * rather than what the screen says.
 */
package ru.quasalor.market

import android.app.Dialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui.catalog.filter.ProductFilterFragment
import ru.quasalor.market.ui.catalog.filter.subcategory.SubcategoryFilterFragment
import ru.quasalor.market.ui.catalog.filter.userfilters.UserFiltersFragment
import ru.quasalor.market.ui.catalog.filter.userfilters.edit.EditUserFilterFragment
import ru.quasalor.market.ui.catalog.filter.userfilters.save.EditFilterNameDialogFragment
import ru.quasalor.market.ui.catalog.filter.userfilters.save.SaveUserFilterDialogFragment
import ru.quasalor.market.ui.catalog.main.CatalogMainFragment
import ru.quasalor.market.ui.catalog.product.list.ProductListFragment
import standin.FilterShort
import standin.FilterValue
import standin.UserFilter

/** Filtering products by parameters and the saved filter sets. */
class FilterJobsTest : AppTest() {

    /**
     * Counts the recorded calls with exactly this name. Tests compare a count taken before an
     * action with one taken after it, to know that a new request went out.
     */
    private fun count(call: String) = backend.calls.count { it == call }

    /**
     * Taps each path entry in turn, waiting for its text first, because each tap loads the next
     * level before that level's entries exist.
     */
    private fun openCatalog(vararg path: String) {
        signedInAs("+79123456789", "Qwerty12")
        launch()
        waitUntil("the catalogue") { currentFragment() is CatalogMainFragment }
        path.forEach { waitForText(it); clickText(it) }
    }

    /**
     * The fragment alone is not enough: it becomes current before its filters have loaded, and the
     * progress view covers the values while a request runs.
     */
    private fun awaitFilterScreen() =
        waitUntil("the filter screen") { currentFragment() is ProductFilterFragment && findText("Бренд") != null && !shown(R.id.viewProgress) }

    /** Catalogue → Инструменты → Электроинструмент → "Подбор по параметрам". */
    private fun openFilter() {
        openCatalog("Инструменты", "Электроинструмент")
        waitForText("Подбор по параметрам")
        clickText("Подбор по параметрам")
        awaitFilterScreen()
    }

    /**
     * A failed lookup of the id counts as not shown, so the waits treat a progress view that is
     * absent from the screen like a hidden one.
     */
    private fun shown(id: Int) = runCatching { view<View>(id) }.isSuccess

    /** Does [action] and waits until the screen has asked GetObjectList Filter again and shown the answer. */
    private fun changing(action: () -> Unit) {
        // The count is taken before the action so that a request the action triggers can be told
        // apart from earlier ones. Waiting on the count alone would let assertions run while the
        // progress view still covers the old values.
        val before = count("GetObjectList Filter")
        action()
        waitUntil("the filter refreshed") { count("GetObjectList Filter") > before && !shown(R.id.viewProgress) }
    }

    /** The shown row of the filter with this title (its header, values and fields). */
    private fun filterRow(title: String): ViewGroup {
        var v: View = findText(title) ?: throw AssertionError("No filter '$title': ${visibleTexts()}")
        // Climbs from the title until the parent has the filterLayout id and is a
        // LinearLayoutCompat; both must hold. The returned group is that container's direct child,
        // holding one filter's header, values and fields, so searches inside it cannot hit a
        // same-named option of another filter.
        while ((v.parent as View).let { it.id != R.id.filterLayout || it !is LinearLayoutCompat }) v = v.parent as View
        return v as ViewGroup
    }

    /**
     * Depth-first search of every view of the type under root, root included. A ViewGroup that
     * itself matches is returned without its children being searched.
     */
    private fun <T : View> all(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { all(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Unfolds the filter's values if they are folded. */
    private fun unfold(title: String) {
        // Clicking the title toggles the values, so it is clicked only while the viewFilter part
        // is not shown; clicking an unfolded filter would fold it again.
        if (!filterRow(title).findViewById<View>(R.id.viewFilter).isShown) clickText(title)
    }

    /**
     * Clicks the compound button whose text equals the option, searching only inside that filter's
     * row. first throws when no such option exists there.
     */
    private fun tick(title: String, option: String) = changing {
        unfold(title)
        all(filterRow(title), CompoundButton::class.java).first { it.text.toString() == option }.performClick()
    }

    /**
     * Flips the filter's own switch inside its row and waits for the refresh it starts.
     */
    private fun toggle(title: String) = changing { filterRow(title).findViewById<View>(R.id.switchFilterToggle).performClick() }

    /** Types into the filter's fields (an empty string skips a field), each ended with the keyboard's Done. */
    private fun typeInto(title: String, vararg texts: String) = texts.forEachIndexed { i, t ->
        // each field once the filter has refreshed from the one before, as the refresh rebuilds the fields
        if (t.isNotEmpty()) changing {
            unfold(title)
            // The fields are fetched again for each text because the refresh after the previous
            // field rebuilds them. Hidden fields are dropped, so i counts visible fields only: in
            // typeInto("Мощность, Вт", "400", "500") the second text goes to the second visible
            // field.
            val edit = all(filterRow(title), EditText::class.java).filter { it.isShown }[i]
            // Focus, text and the Done action are sent in the order a user would produce them. The
            // refresh that changing waits for is expected to follow the Done action.
            edit.requestFocus(); edit.setText(t); edit.onEditorAction(EditorInfo.IME_ACTION_DONE); idle()
        }
    }

    /** Drags the range slider's thumb from value [from] to value [to], as a finger would. */
    private fun slide(title: String, from: Float, to: Float) = changing {
        unfold(title)
        val slider = all(filterRow(title), RangeSlider::class.java).single()
        // Maps a slider value to an x pixel, linearly between valueFrom and valueTo and offset by
        // the track's side padding. For example, with a range from 300 to 3000, a padding of 20
        // and a track width of 540, the value 800 gives 20 + 500/2700 × 540 = 120.
        fun x(v: Float) = slider.trackSidePadding + (v - slider.valueFrom) / (slider.valueTo - slider.valueFrom) * slider.trackWidth
        val y = slider.height / 2f
        val t = SystemClock.uptimeMillis()
        // A short 40 px move toward the target comes before the jump to it, so the drag passes
        // through a nearby point first. Moving from 2000 down to 800 goes left, so the step is
        // negative.
        val step = if (to < from) -40f else 40f
        // Down, a small move, a move to the target, then up. All four events share the down time
        // t, and each carries the current uptime as its event time.
        listOf(MotionEvent.ACTION_DOWN to x(from), MotionEvent.ACTION_MOVE to x(from) + step,
            MotionEvent.ACTION_MOVE to x(to), MotionEvent.ACTION_UP to x(to)).forEach { (action, px) ->
            slider.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, px, y, 0))
        }
        idle()
    }

    /**
     * The chip labels in display order, each read as its TextView's text. A range appears as its
     * title with "от" and "до" and one decimal place, as the assertions show.
     */
    private fun chips(): List<String> =
        view<ViewGroup>(R.id.chipGroup).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }

    /**
     * Ids of the product items held by the paged adapter, including rows not yet on screen; items
     * of other types are skipped.
     */
    private fun products(): List<String> =
        (view<RecyclerView>(R.id.recyclerView).adapter as PaginalAdapter).items.filterIsInstance<ProductShort>().map { it.id }

    /**
     * Every fragment of the activity, each followed depth first by its nested child fragments, so
     * dialog fragments shown from a child manager are found too.
     */
    private fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> fragment(): T? = fragments().filterIsInstance<T>().firstOrNull()

    /** The shown dialog fragment's dialog (the save sheets). */
    private inline fun <reified T : DialogFragment> sheet(): Dialog {
        // Waits on the dialog showing, not just on the fragment existing, because the fragment can
        // be found while its dialog is still null or not showing, and the !! below would then
        // fail.
        waitUntil("the ${T::class.java.simpleName}") { fragment<T>()?.dialog?.isShowing == true }
        return fragment<T>()!!.dialog!!
    }

    /** Waits for the alert with this message and answers it with its positive button. */
    private fun answerAlert(message: String) {
        // The latest dialog Robolectric recorded, but only if it is an AlertDialog that is still
        // showing. Anything else yields null, and the wait goes on.
        fun alert() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        waitUntil("the alert '$message'") { alert()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Looks in the backend's stored sets for acc-1001, the account that openCatalog signs in as,
     * so null means no set of that name is stored.
     */
    private fun savedSet(name: String) = backend.seed.userFilters.firstOrNull { it.accountId == "acc-1001" && it.name == name }

    /**
     * Stores a set for acc-1001 in category cat-11 before the screen loads. Each pair becomes one
     * filter id with a mutable copy of its values.
     */
    private fun seedSet(name: String, vararg values: Pair<String, List<FilterValue>>) {
        backend.seed.userFilters.add(UserFilter("acc-1001", "cat-11", name, values.map { FilterShort(it.first, it.second.toMutableList()) }.toMutableList()))
    }

    // ---- filter by parameters ----

    @Test
    fun filterByEveryKindOfParameterFromASubcategory() {
        openFilter()
        // Opening the screen asks for both the filters and the user's saved sets.
        assertTrue(backend.calls.containsAll(listOf("GetObjectList Filter", "GetObjectList UserFilter")))
        tick("Бренд", "Bosch")
        // Bosch has only quick chucks: the key chuck is no longer available
        unfold("Патрон")
        // The folded option stays listed but cannot be ticked once the brand is chosen.
        assertFalse(findText("Ключевой")!!.isEnabled)
        tick("Патрон", "Быстрозажимной")
        typeInto("Мощность, Вт", "400", "500")
        typeInto("Напряжение, В", "18")
        toggle("Аккумуляторный")
        // The chips follow the order in which the values were set, with numbers shown as doubles:
        // the typed 400 and 500 read 400.0 and 500.0.
        assertEquals(listOf("Bosch", "Быстрозажимной", "Мощность, Вт от 400.0 до 500.0", "Напряжение, В 18.0", "Аккумуляторный"), chips())
        // Recorded before applying, so the next assertion can check that applying makes exactly
        // one category request.
        val categories = count("GetObjectList Category")
        click(R.id.buttonApplyFilter)
        // only the drills hold such products: their list opens, filtered
        waitUntil("the product list") { currentFragment() is ProductListFragment && products().isNotEmpty() }
        assertEquals(categories + 1, count("GetObjectList Category"))
        assertEquals(listOf("prd-1025", "prd-1001"), products())
        waitForText("Дрели")
    }

    @Test
    fun severalCategoriesOpenTheSubcategoriesWithTheirCount() {
        openFilter()
        tick("Бренд", "Bosch")
        click(R.id.buttonApplyFilter)
        waitUntil("the subcategories found") { currentFragment() is SubcategoryFilterFragment }
        // Matches in several subcategories open the subcategory screen with the total found.
        // Choosing one subcategory then lists only its matching product.
        waitForText("Найдено: 8 товаров")
        waitForText("Дрели")
        clickText("Шуруповёрты")
        waitUntil("the product list") { currentFragment() is ProductListFragment && products().isNotEmpty() }
        assertEquals(listOf("prd-1103"), products())
    }

    @Test
    fun filterFromTheProductListIsHandedBackAndTheListReloads() {
        openCatalog("Инструменты", "Электроинструмент", "Дрели")
        waitUntil("the product list") { currentFragment() is ProductListFragment && products().isNotEmpty() }
        click(R.id.buttonFilter)
        awaitFilterScreen()
        tick("Бренд", "Makita")
        // The upper thumb is dragged from 2000 down to 800, which leaves the lower bound at 300.
        // The power chip therefore reads "от 300.0 до 800.0", second after the brand.
        slide("Мощность, Вт", 2000f, 800f)
        assertEquals("Мощность, Вт от 300.0 до 800.0", chips()[1])
        // Here the filter hands its values back to the open list instead of opening a new one. The
        // reload therefore shows as a further GetObjectList Product call, followed by a list of
        // three.
        val pages = count("GetObjectList Product")
        click(R.id.buttonApplyFilter)
        waitUntil("the filtered list") { currentFragment() is ProductListFragment && count("GetObjectList Product") > pages && products().size == 3 }
        assertEquals(setOf("prd-1002", "prd-1010", "prd-1018"), products().toSet())
    }

    @Test
    fun noMatchingProductsSaysSoAndClearingResetsTheValues() {
        openFilter()
        tick("Бренд", "Makita")
        tick("В кейсе", "В кейсе")
        typeInto("Мощность, Вт", "1100")
        click(R.id.buttonApplyFilter)
        // With no matches the message is shown and the filter screen stays current.
        waitForText("Товары с такими параметрами не найдены")
        assertTrue(currentFragment() is ProductFilterFragment)
        // Clearing also refreshes the filters, so it goes through changing.
        changing { click(R.id.clearFilter) }
        assertEquals(emptyList<String>(), chips())
        // The lower power field shows 300 again rather than the 1100 typed into it, so clearing
        // resets the values and does not only drop the chips.
        assertEquals("300", all(filterRow("Мощность, Вт"), EditText::class.java).filter { it.isShown }.first().text.toString())
        assertFalse((findText("Makita") as CompoundButton).isChecked)
    }

    // ---- saved filter sets ----

    @Test
    fun saveTheValuesAsANewSetThenUpdateIt() {
        openFilter()
        tick("Бренд", "Bosch")
        typeInto("Напряжение, В", "18")
        toggle("Аккумуляторный")
        clickText("Сохранить набор")
        var dialog = sheet<SaveUserFilterDialogFragment>()
        dialog.findViewById<EditText>(R.id.editName).setText("Мои дрели")
        dialog.findViewById<View>(R.id.buttonSaveFilter).performClick()
        answerAlert("Набор фильтров сохранён")
        // kept with the values as strings, as the client reads them back; the screen now shows the set
        assertEquals(listOf("brand" to listOf("bosch"), "voltage" to listOf("18"), "cordless" to listOf("true")),
            savedSet("Мои дрели")!!.values.map { f -> f.id to f.values!!.map { it.value } })
        // After saving, the screen selects the new set by its name and reloads with the set's
        // values.
        waitUntil("the set chosen") { view<EditText>(R.id.editUserFilter).text.toString() == "Мои дрели" && !shown(R.id.viewProgress) }
        assertEquals(listOf("Bosch", "Напряжение, В 18.0", "Аккумуляторный"), chips())
        // a further change is saved into the current set
        tick("Бренд", "Makita")
        clickText("Сохранить набор")
        dialog = sheet<SaveUserFilterDialogFragment>()
        dialog.findViewById<View>(R.id.buttonSaveFilter).performClick()
        answerAlert("Набор фильтров обновлён")
        assertTrue(backend.calls.contains("UpdateFilter"))
        assertEquals(listOf("bosch", "makita"), savedSet("Мои дрели")!!.values.first { it.id == "brand" }.values!!.map { it.value })
        // There is still only one stored set, so the second save changed the set and did not add
        // one.
        assertEquals(1, backend.seed.userFilters.size)
    }

    @Test
    fun chooseASavedSetAndDeleteIt() {
        // A range value is built with no plain value and with 400.0 and 900.0 as its bounds. It
        // comes back as the chip "от 400.0 до 900.0".
        seedSet("Bosch 400–900", "brand" to listOf(FilterValue("bosch")), "power" to listOf(FilterValue(null, 400.0, 900.0)))
        openFilter()
        click(R.id.editUserFilter)
        waitUntil("the saved sets") { currentFragment() is UserFiltersFragment && findText("Bosch 400–900") != null }
        clickText("Bosch 400–900")
        click(R.id.buttonSelect)
        awaitFilterScreen()
        waitUntil("the values applied") { chips() == listOf("Bosch", "Мощность, Вт от 400.0 до 900.0") }
        assertEquals("Bosch 400–900", view<EditText>(R.id.editUserFilter).text.toString())
        clickText("Удалить набор")
        answerAlert("Удалить набор фильтров?")
        // Deleting must both call DeleteFilter and remove the set from the stored data. The screen
        // then clears the values that the set had applied.
        waitUntil("the set deleted") { backend.calls.contains("DeleteFilter") && savedSet("Bosch 400–900") == null }
        waitUntil("the values cleared") { chips().isEmpty() }
    }

    @Test
    fun editAndRenameASavedSet() {
        seedSet("Мои дрели", "brand" to listOf(FilterValue("bosch")), "voltage" to listOf(FilterValue("18")))
        openFilter()
        click(R.id.editUserFilter)
        waitUntil("the saved sets") { currentFragment() is UserFiltersFragment && findText("Мои дрели") != null }
        // Takes the first row's edit icon; the list holds only the one seeded set here.
        view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.editIcon).performClick(); idle()
        waitUntil("the set's values") { currentFragment() is EditUserFilterFragment && !shown(R.id.viewProgress) && chips().size == 2 }
        assertEquals(listOf("Bosch", "Напряжение, В 18.0"), chips())
        tick("Бренд", "Makita")
        type(R.id.textUserFilterTitle, "Bosch и Makita")
        clickText("Сохранить")
        val dialog = sheet<EditFilterNameDialogFragment>()
        dialog.findViewById<View>(R.id.buttonSaveFilter).performClick()
        answerAlert("Набор фильтров обновлён")
        waitUntil("the sets listed again") { currentFragment() is UserFiltersFragment && findText("Bosch и Makita") != null }
        // The old name no longer appears in the list, and the set stored under the new name holds
        // both brands.
        assertEquals(null, findText("Мои дрели"))
        assertEquals(listOf("bosch", "makita"), savedSet("Bosch и Makita")!!.values.first { it.id == "brand" }.values!!.map { it.value })
    }
}
