/*
 * Drives the signed-in profile screen end to end: editing names, changing the default region,
 * e-mail and password, signing out and deleting the account. Each test reaches the profile through
 * launchToProfile (signedInAs, then launch, then the profile tab) or a variant of it. It then acts
 * through the AppTest helpers and checks both what the screen shows and what backend recorded.
 * backend.calls lists request names in arrival order, and backend.account and backend.lastCode
 * expose stored accounts and sent codes. Two tests hold backend.lock while acting, so the screen
 * is checked while the backend's answers are held back.
 */
package ru.quasalor.market

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.quasalor.market.ui.common.contract.ContractFragment
import ru.quasalor.market.ui.common.region.RegionFragment
import ru.quasalor.market.ui.main.MainFragment
import ru.quasalor.market.ui.profile.email.change.EmailChangeFragment
import ru.quasalor.market.ui.profile.email.change.confirm.EmailChangeConfirmFragment
import ru.quasalor.market.ui.profile.main.ProfileMainFragment
import ru.quasalor.market.ui.profile.recovery.confirm.ProfileRecoveryConfirmFragment
import ru.quasalor.market.ui.sign.`in`.SignInFragment
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import standin.Seed

class ProfileJobsTest : AppTest() {

    /**
     * Logins of seeded accounts: ivan signs in with "Qwerty12", maria with "Parol123".
     */
    private val ivan = "+79123456789"
    private val maria = "+79234567890"

    /**
     * Reads a UI text from the seed; getValue throws NoSuchElementException for an unknown key, so
     * a renamed key fails the test at once.
     */
    private fun msg(key: String) = backend.seed.uiMessages.getValue(key)

    /**
     * True only when a MainFragment is visible and the profile title text can be found. A
     * MainFragment that is merely attached does not count.
     */
    private fun mainShown() = activity.supportFragmentManager.fragments.any { it is MainFragment && it.isVisible } &&
        findText(msg("profile_title")) != null

    /** From the main screen, opens the profile tab of the bottom menu. */
    private fun openProfileTab(login: String) {
        waitUntil("the main screen's menu") { mainShown() }
        click(R.id.tabProfile)
        waitUntil("the profile of $login") { currentFragment() is ProfileMainFragment && findText(login) != null }
    }

    /**
     * signedInAs runs before launch, so the app starts on the main screen without the sign-in
     * screen.
     */
    private fun launchToProfile(login: String = ivan, password: String = "Qwerty12") {
        signedInAs(login, password)
        launch()
        openProfileTab(login)
    }

    /**
     * Throws if there is no latest dialog or it is not an AlertDialog. idle() lets the positive
     * button's action run before the caller goes on.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Gives null when there is no dialog, it is not an AlertDialog, or it is no longer showing. A
     * waitUntil on it therefore matches only a dialog that is currently up.
     */
    private fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * True exactly when view(id) returns without throwing.
     */
    private fun shown(id: Int) = runCatching { view<View>(id) }.isSuccess

    /** Signs in through the sign-in screen and keeps the region offered, up to the contract screen. */
    private fun signInOnScreen(login: String, password: String) {
        waitUntil("the sign-in screen") { currentFragment() is SignInFragment }
        type(R.id.editPhone, login)
        type(R.id.editPassword, password)
        click(R.id.buttonSignIn)
        waitUntil("the region screen") { currentFragment() is RegionFragment }
        // Presses select without picking anything, so the region already offered is kept.
        click(R.id.buttonSelect)
        waitUntil("the contract screen") { currentFragment() is ContractFragment }
    }

    private fun tapField(id: Int) {
        val field = view<View>(id)
        // Down then up at (1,1) with both event times at 0. The field receives a touch sequence
        // rather than a click, then idle() runs what it triggers.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun editTheProfileAfterASignedInRestart() {
        signedInAs(ivan, "Qwerty12")
        backend.expireAccessTokens() // the restart's first loads refresh the token; from then on the stand-in holds its answers
        val release = CountDownLatch(1)
        // Waits for the first token refresh, then holds backend.lock until the latch is released.
        // Per the comment above, this keeps the backend's answers back while the profile tab is
        // opened early.
        thread { while ("UpdateAccessTokens" !in backend.calls) Thread.onSpinWait(); synchronized(backend.lock) { release.await() } }
        try {
            launch()
            waitUntil("the main screen's menu") { mainShown() }
            click(R.id.tabProfile) // before the main screen has loaded the account
        } finally {
            // Runs in finally so the lock is released even if launch or the wait fails; otherwise
            // the helper thread would keep the lock forever.
            release.countDown()
        }
        waitUntil("the account the main screen loaded") { currentFragment() is ProfileMainFragment && findText(ivan) != null }
        waitForText("ivan@example.com")
        waitForText("Москва и область")
        assertTrue(view<View>(R.id.editFirstName).isFocusable) // editable: the country is RU
        // The save button stays hidden until a field changes.
        assertFalse(shown(R.id.buttonSave))
        type(R.id.edit_last_name, "Смирнов")
        type(R.id.editPatronymic, "Ильич")
        click(R.id.buttonSave)
        waitForText(msg("profile_message_success_updated"))
        val account = backend.account(ivan)!!
        assertEquals("Смирнов" to "Ильич", account.lastName to account.patronymic)
        assertTrue(backend.calls.contains("SaveAccountData"))
        // After a successful save the form has no pending changes, so the button is hidden again.
        assertFalse(shown(R.id.buttonSave))
    }

    @Test
    fun anEmptyFirstOrLastNameIsRefused() {
        launchToProfile()
        type(R.id.editFirstName, "")
        type(R.id.editPatronymic, "Ильич")
        click(R.id.buttonSave)
        waitForText(msg("profile_error_enter_first_name"))
        type(R.id.editFirstName, "Иван")
        type(R.id.edit_last_name, "")
        click(R.id.buttonSave)
        waitForText(msg("profile_error_enter_last_name"))
        assertFalse(backend.calls.contains("SaveAccountData"))
        // The seeded last name is unchanged, so neither refused save reached the backend.
        assertEquals("Иванов", backend.account(ivan)!!.lastName)
    }

    @Test
    fun changeTheDefaultRegion() {
        launchToProfile()
        click(R.id.tabCart)
        // Loads the cart once before the region change; that GetCart comes before the save and is
        // excluded by the check on the last line.
        waitUntil("the cart loaded") { backend.calls.contains("GetCart") }
        click(R.id.tabProfile)
        click(R.id.buttonRegion)
        waitUntil("the region screen") { currentFragment() is RegionFragment && findText("Казань") != null }
        clickText("Казань")
        click(R.id.buttonSelect)
        waitUntil("back on the profile") { currentFragment() is ProfileMainFragment && findText("Казань") != null }
        // The region screen saved the choice to the account as well as showing it on the profile.
        assertEquals("reg-kzn", backend.account(ivan)!!.regionId)
        // Only GetCart calls at or after the first SaveAccountData count, so this proves the cart
        // was reloaded after the region changed.
        waitUntil("the cart reloaded") { backend.calls.subList(backend.calls.indexOf("SaveAccountData"), backend.calls.size).contains("GetCart") }
    }

    @Test
    fun changeTheEmailWithACode() {
        // A short code lifetime, so the countdown runs out and the resend button appears within
        // the test.
        backend.codeTtl = 3
        launchToProfile()
        tapField(R.id.editEmail)
        waitUntil("the e-mail screen") { currentFragment() is EmailChangeFragment }
        type(R.id.editEmail, "ivan.new@example.com")
        click(R.id.buttonGetCode)
        waitUntil("the code screen") { currentFragment() is EmailChangeConfirmFragment }
        // Keeps the fixed prefix of the format string; for a message "Left: %s" it gives "Left: ",
        // which matches the countdown whatever time is shown.
        val countdown = msg("email_change_confirm_time_remaining").substringBefore("%s")
        waitUntil("the countdown") { visibleTexts().any { it.startsWith(countdown) } }
        waitUntil("the resend button after the countdown") { shown(R.id.buttonResendCode) }
        click(R.id.buttonResendCode)
        waitUntil("the countdown again after the resend") { visibleTexts().any { it.startsWith(countdown) } }
        // One request for the first code and one for the resend.
        assertEquals(2, backend.calls.count { it == "StartChangingAccountEmail" })
        // The latest code for the new address is the one from the resend, which the app must
        // accept.
        type(R.id.editCode, backend.lastCode("ivan.new@example.com")!!)
        waitUntil("the profile with the new e-mail") { currentFragment() is ProfileMainFragment && findText("ivan.new@example.com") != null }
        assertEquals("ivan.new@example.com", backend.account(ivan)!!.email)
    }

    @Test
    fun anInvalidEmailIsRefused() {
        launchToProfile()
        tapField(R.id.editEmail)
        waitUntil("the e-mail screen") { currentFragment() is EmailChangeFragment }
        type(R.id.editEmail, "ivan.example.com")
        click(R.id.buttonGetCode)
        waitForText(msg("change_email_error_incorrect_email"))
        assertFalse(backend.calls.contains("StartChangingAccountEmail"))
    }

    @Test
    fun changeThePasswordFromTheProfile() {
        launchToProfile()
        click(R.id.buttonForgotPassword)
        type(R.id.editPassword, "Newpass12")
        type(R.id.editPasswordConfirm, "Newpass12")
        click(R.id.buttonSetPassword)
        waitUntil("the code screen") { currentFragment() is ProfileRecoveryConfirmFragment }
        type(R.id.editCode, backend.lastCode(ivan)!!)
        waitUntil("the success message") { dialogMessage() == msg("auth_passwordInput_changed_success_message") }
        confirmDialog()
        waitUntil("back on the profile") { currentFragment() is ProfileMainFragment }
        val account = backend.account(ivan)!!
        // The stored hash is Seed.sha256 of the account's salt followed by sha256 of the plain
        // password, so this proves the new password was saved.
        assertEquals(Seed.sha256(account.salt + sha256("Newpass12")), account.passwordHash)
    }

    @Test
    fun signOutThenAnotherAccountSeesItsOwnData() {
        // commit() writes the chosen contract synchronously before launch, so ivan starts with
        // contract ctr-1 selected.
        app.getSharedPreferences("auth_data", 0).edit().putString("user_contract_id", "ctr-1").commit()
        launchToProfile()
        // The profile shows the contract number with a "№" prefix.
        val ivansContract = "№" + backend.seed.contracts.first { it.id == "ctr-1" }.number
        waitUntil("ivan's contract, cart and favourites") {
            findText(ivansContract) != null && shown(R.id.textCartCount) && shown(R.id.textFavoriteCount)
        }
        click(R.id.buttonSignOut)
        confirmDialog()
        waitUntil("the sign-in screen") { currentFragment() is SignInFragment }
        // Sign-out cleared the stored access token.
        assertNull(app.getSharedPreferences("auth_data", 0).getString("access_token", null))
        signInOnScreen(maria, "Parol123")
        // GetCart count before maria's main screen opens; the wait below needs a call beyond this
        // number.
        val carts = backend.calls.count { it == "GetCart" }
        synchronized(backend.lock) { // the stand-in holds its answers: the main screen shows what the app kept
            // Presses select on the contract screen without picking a contract.
            click(R.id.buttonSelect)
            waitUntil("maria's main screen asking for her cart") { mainShown() && backend.calls.count { it == "GetCart" } > carts }
            idle()
            // With the backend's answers held, nothing can have loaded for maria yet. Hidden
            // counters mean none of ivan's cart or favourites were kept.
            assertFalse(shown(R.id.textCartCount))
            assertFalse(shown(R.id.textFavoriteCount))
        }
        openProfileTab(maria)
        // maria has no contract, so the profile shows the no-contract text rather than ivan's.
        waitForText(msg("products_list_no_contract"))
        assertNull(findText(ivansContract))
        assertFalse(shown(R.id.textCartCount))
        assertFalse(shown(R.id.textFavoriteCount))
    }

    @Test
    fun deleteTheAccount() {
        launchToProfile()
        click(R.id.buttonDeleteAccount)
        confirmDialog()
        waitUntil("the sign-in screen") { currentFragment() is SignInFragment }
        // Deletion blocks the account rather than removing it, so backend.account still finds it.
        assertTrue(backend.account(ivan)!!.blocked)
        type(R.id.editPhone, ivan)
        type(R.id.editPassword, "Qwerty12")
        click(R.id.buttonSignIn)
        waitForText("Учётная запись заблокирована")
        // The blocked account cannot sign in and the app stays on the sign-in screen.
        assertTrue(currentFragment() is SignInFragment)
    }
}
