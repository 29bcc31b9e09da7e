/*
 * Drives the signed-out flows end to end: sign-in with region and contract choice, registration
 * with code confirmation, password recovery and the legal texts linked from the sign-up rules. The
 * helpers build on each other. openSignIn launches to the sign-in screen; fillSignUp and
 * recoverUntilCode walk from there to their forms or code screens. registerUntilCode submits the
 * form. Each test then checks the screen, the backend's recorded calls, sessions and accounts, and
 * for links the intents the activity started.
 */
package ru.quasalor.market

import android.content.Intent
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.quasalor.market.ui.TextFragment
import ru.quasalor.market.ui.common.contract.ContractFragment
import ru.quasalor.market.ui.common.region.RegionFragment
import ru.quasalor.market.ui.main.MainFragment
import ru.quasalor.market.ui.sign.`in`.SignInFragment
import ru.quasalor.market.ui.sign.recovery.SignRecoveryFragment
import ru.quasalor.market.ui.sign.recovery.confirm.SignRecoveryConfirmFragment
import ru.quasalor.market.ui.sign.recovery.password.SignRecoveryPasswordFragment
import ru.quasalor.market.ui.sign.up.SignUpFragment
import ru.quasalor.market.ui.sign.up.confirm.SignUpConfirmFragment

/** The signed-out user's jobs: sign in, register, confirm, recover the password, legal texts. */
class SignJobsTest : AppTest() {

    /**
     * Throws NullPointerException for a key missing from the seed's UI texts.
     */
    private fun ui(key: String) = backend.seed.uiMessages[key]!!
    /**
     * Counts any attached MainFragment, visible or not.
     */
    private fun mainShown() = activity.supportFragmentManager.fragments.any { it is MainFragment }
    /**
     * A phone with no seeded account; the wrong-code test relies on backend.account(newPhone)
     * staying null.
     */
    private val newPhone = "+79567654321"

    private fun openSignIn() {
        launch()
        waitUntil("the sign-in screen") { currentFragment() is SignInFragment }
    }

    private fun signIn(phone: String, password: String) {
        type(R.id.editPhone, phone)
        type(R.id.editPassword, password)
        click(R.id.buttonSignIn)
    }

    /** A tap on a field that reacts to touches (the sign-up region field). */
    private fun touch(id: Int) {
        val v = view<View>(id)
        // Both events carry the current uptime as down and event time.
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** A tap on the link of [phrase] inside the text view [id]. */
    private fun clickLink(id: Int, phrase: String) {
        val textView = view<TextView>(id)
        val text = textView.text as Spanned
        // The phrase must occur in the text; its first occurrence is used.
        val at = text.indexOf(phrase)
        assertTrue("'$phrase' in '$text'", at >= 0)
        // single() fails unless exactly one ClickableSpan overlaps the phrase; its onClick runs
        // directly, as a tap on the link would.
        text.getSpans(at, at + phrase.length, ClickableSpan::class.java).single().onClick(textView)
        idle()
    }

    /**
     * Unlike view(), this needs the view found and isShown: the view and all its ancestors
     * visible. A missing view gives false.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /**
     * The error text of the TextInputLayout, or null when it shows none.
     */
    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()

    /** Registration up to the form: sign-in -> "Create account" -> phone, names, region (from RegionFragment), passwords, rules. */
    private fun fillSignUp(password: String = "Newpass1", confirm: String = password) {
        openSignIn()
        clickText(ui("auth_login_buttonCreateAccount"))
        waitUntil("the sign-up screen") { currentFragment() is SignUpFragment }
        // Types the ten digits without "+7"; the field adds the country code and mask, as the next
        // check shows.
        type(R.id.editPhone, newPhone.removePrefix("+7"))
        assertEquals("+7 (956) 765-43-21", view<EditText>(R.id.editPhone).text.toString())
        // These fields are found by their visible hint rather than by id.
        typeByLabel("Имя", "Анна")
        typeByLabel("Фамилия", "Смирнова")
        typeByLabel("Отчество", "Олеговна")
        // Opening the region picker needs a touch sequence, not a click.
        touch(R.id.editRegion)
        waitUntil("the region screen") { currentFragment() is RegionFragment }
        clickText("Казань")
        click(R.id.buttonSelect)
        waitUntil("back on the form") { currentFragment() is SignUpFragment }
        // The region picked on RegionFragment comes back into the form.
        assertEquals("Казань", view<EditText>(R.id.editRegion).text.toString())
        type(R.id.editPassword, password)
        type(R.id.editPasswordConfirm, confirm)
        // Toggles the rules checkbox once, from unchecked to checked.
        view<CheckBox>(R.id.checkSignUpAcceptRules).performClick()
        idle()
    }

    /** Types into the field whose label reads [label], as the user finds it. */
    private fun typeByLabel(label: String, text: String) {
        // single() fails unless exactly one TextInputLayout has this hint. The text is set
        // straight on its EditText.
        views().filterIsInstance<TextInputLayout>().single { it.hint?.toString() == label }.editText!!.setText(text)
        idle()
    }

    private fun registerUntilCode() {
        fillSignUp()
        click(R.id.buttonSignUp)
        waitUntil("the code screen") { currentFragment() is SignUpConfirmFragment }
    }

    /** Password recovery up to the code: sign-in -> "Forgot password" -> phone -> new password -> StartRestorePassword. */
    private fun recoverUntilCode(phone: String, password: String) {
        openSignIn()
        clickText(ui("auth_login_buttonForgotPassword"))
        waitUntil("the recovery screen") { currentFragment() is SignRecoveryFragment }
        type(R.id.editPhone, phone)
        click(R.id.buttonGetCode)
        waitUntil("the new password screen") { currentFragment() is SignRecoveryPasswordFragment }
        type(R.id.editPassword, password)
        type(R.id.editPasswordConfirm, password)
        click(R.id.buttonSetPassword)
        waitUntil("the recovery code screen") { currentFragment() is SignRecoveryConfirmFragment }
    }

    // ---- sign in ----

    @Test
    fun signInChoosesRegionAndContractThenMain() {
        openSignIn()
        // A phone typed in masked form is accepted as the login.
        signIn("+7 (912) 345-67-89", "Qwerty12")
        waitUntil("the region screen") { currentFragment() is RegionFragment }
        clickText("Санкт-Петербург")
        click(R.id.buttonSelect)
        waitUntil("the contract screen") { currentFragment() is ContractFragment }
        waitForText(ui("products_list_no_contract"))
        // The contract list shows the number followed by the owner; the main screen later shows
        // only "№" and the number.
        clickText("№Д-2025/03 ИП Иванов И. П.")
        click(R.id.buttonSelect)
        waitUntil("the main screen") { mainShown() }
        waitUntil("the chosen contract on the main screen") {
            activity.findViewById<TextView>(R.id.textContractNumber).text.toString() == "№Д-2025/03"
        }
        // The chosen contract id is stored in the auth_data preferences.
        assertEquals("ctr-2", app.getSharedPreferences("auth_data", 0).getString("user_contract_id", null))
        // The region chosen at sign-in is saved to the account, shown by the SaveAccountData call
        // below.
        assertEquals("reg-spb", backend.account("+79123456789")!!.regionId)
        assertTrue(backend.calls.containsAll(listOf("Authorize", "GetAccountData", "GetObjectList Contract", "SaveAccountData")))
    }

    @Test
    fun signInWithAnEmptyFieldSaysWhatIsMissing() {
        openSignIn()
        click(R.id.buttonSignIn)
        // With both fields empty one combined message is shown; with only the password empty, the
        // next one.
        waitForText(ui("sign_in_error_enter_login_and_password"))
        signIn("+79123456789", "")
        waitForText(ui("sign_in_error_enter_password"))
        // Both refusals happen in the app, before any Authorize request.
        assertFalse(backend.calls.contains("Authorize"))
    }

    @Test
    fun signInWithAWrongPasswordIsRefused() {
        openSignIn()
        signIn("+79123456789", "Wrong123")
        waitForText(ui("sign_in_error_incorrect_login_or_password"))
        assertTrue(currentFragment() is SignInFragment)
        // A wrong password is refused by the backend, not by the app.
        assertTrue(backend.calls.contains("Authorize"))
    }

    // ---- register, confirm ----

    @Test
    fun registerSendsTheFormAndAsksForTheCode() {
        registerUntilCode()
        // Exactly one registration session exists. Its target is the new phone and its form
        // carries the region and the password.
        val session = backend.sessions.values.single { it.kind == "signup" }
        assertEquals(newPhone, session.target)
        assertEquals("reg-kzn", session.signUp!!.get("regionId").asString)
        // The app sends sha256 of the password, not the plain text.
        assertEquals(sha256("Newpass1"), session.signUp!!.get("password").asString)
        assertNotNull(backend.lastCode(newPhone))
    }

    @Test
    fun registerWithBadPasswordsShowsTheRules() {
        // Two different passwords, the first one refused by the password rules.
        fillSignUp(password = "newpass", confirm = "newpas")
        click(R.id.buttonSignUp)
        // Both field errors appear together and no registration request is sent.
        assertEquals(ui("auth_registration_invalidPassword"), error(R.id.tilPassword))
        assertEquals(ui("auth_registration_passwordsMismatch"), error(R.id.tilPasswordConfirm))
        assertTrue(currentFragment() is SignUpFragment)
        assertFalse(backend.calls.contains("StartAccountRegistration"))
    }

    @Test
    fun confirmRegistrationWithTheCodeThenMain() {
        // A short code lifetime so the resend button appears within the test.
        backend.codeTtl = 1
        registerUntilCode()
        val firstCode = backend.lastCode(newPhone)
        waitUntil("the resend button") { shown(R.id.buttonResendCode) }
        click(R.id.buttonResendCode)
        // A new code is proven by a second registration request and a stored code different from
        // the first.
        waitUntil("a new code") { backend.calls.count { it == "StartAccountRegistration" } == 2 && backend.lastCode(newPhone) != firstCode }
        settle() // the app has the new session before the code is typed
        type(R.id.editCode, backend.lastCode(newPhone)!!)
        waitUntil("the main screen") { mainShown() }
        // The main screen loaded the new account, which the checks below read.
        waitUntil("the account loaded") { backend.calls.contains("GetAccountData") }
        val account = backend.account(newPhone)!!
        assertEquals("Анна", account.firstName)
        assertEquals("Смирнова", account.lastName)
        assertEquals("Олеговна", account.patronymic)
        assertEquals("reg-kzn", account.regionId)
        assertTrue(backend.calls.contains("EndAccountRegistration"))
    }

    @Test
    fun confirmRegistrationWithAWrongCodeIsRefused() {
        registerUntilCode()
        // Picks a code that cannot match: if the real code is "1111" it types "2222", otherwise
        // "1111".
        val wrong = if (backend.lastCode(newPhone) == "1111") "2222" else "1111"
        type(R.id.editCode, wrong)
        waitForText("Неверный код подтверждения")
        assertTrue(currentFragment() is SignUpConfirmFragment)
        // No account was created for the phone.
        assertEquals(null, backend.account(newPhone))
    }

    // ---- recover the password ----

    @Test
    fun recoverThePasswordThenSignInWithIt() {
        backend.codeTtl = 0 // the first tick already comes past the deadline, as when a tick is skipped
        recoverUntilCode("+79234567890", "Newpass9")
        waitUntil("the resend button") { shown(R.id.buttonResendCode) }
        val firstCode = backend.lastCode("+79234567890")
        click(R.id.buttonResendCode)
        // Recovery resends through a second StartRestorePassword request and a different code.
        waitUntil("a new code") { backend.calls.count { it == "StartRestorePassword" } == 2 && backend.lastCode("+79234567890") != firstCode }
        settle()
        type(R.id.editCode, backend.lastCode("+79234567890")!!)
        waitUntil("the success dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("back on sign-in") { currentFragment() is SignInFragment }
        // Signing in with the new password reaches the region screen, so the password was changed.
        signIn("+79234567890", "Newpass9")
        waitUntil("the region screen") { currentFragment() is RegionFragment }
        assertTrue(backend.calls.contains("EndRestorePassword"))
    }

    @Test
    fun recoveryWithAnInvalidPhoneIsRefused() {
        openSignIn()
        clickText(ui("auth_login_buttonForgotPassword"))
        waitUntil("the recovery screen") { currentFragment() is SignRecoveryFragment }
        // A phone too short to be complete is refused in the app without StartRestorePassword.
        type(R.id.editPhone, "912345")
        click(R.id.buttonGetCode)
        waitForText(ui("sign_recovery_error_incorrect_phone"))
        assertTrue(currentFragment() is SignRecoveryFragment)
        assertFalse(backend.calls.contains("StartRestorePassword"))
    }

    // ---- legal texts ----

    @Test
    fun legalTextsOpenFromTheSignUpRules() {
        openSignIn()
        clickText(ui("auth_login_buttonCreateAccount"))
        waitUntil("the sign-up screen") { currentFragment() is SignUpFragment }
        // The rules text becomes Spanned only after the consent text arrives, so the links cannot
        // be clicked earlier.
        waitUntil("the consent text") { backend.calls.contains("GetPdaConfirmationText") && view<TextView>(R.id.textSignUpAcceptRules).text is Spanned }
        clickLink(R.id.textSignUpAcceptRules, ui("auth_registration_privacyPolicy"))
        // nextStartedActivity removes the intent it returns, so the next call gets the intent from
        // the next link.
        var intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Document links open in a viewer at baseUrl + "api/files/web" + the path from the
        // settings.
        assertEquals(backend.baseUrl + "api/files/web" + backend.seed.settings.privacyPolicy, intent.dataString)
        clickLink(R.id.textSignUpAcceptRules, ui("auth_registration_serviceTerms"))
        intent = shadowOf(activity).nextStartedActivity
        assertEquals(backend.baseUrl + "api/files/web" + backend.seed.settings.serviceTerms, intent.dataString)
        clickLink(R.id.textSignUpAcceptRules, ui("auth_registration_pda"))
        // The consent link opens TextFragment inside the app, not an external viewer.
        waitUntil("the consent screen") { currentFragment() is TextFragment }
        // TextFragment shows pdaText from the settings unchanged.
        assertEquals(backend.seed.settings.pdaText, view<TextView>(R.id.textView).text.toString())
    }
}
