/*
 * Top-level extension helpers used across the app: Cicerone navigator resets, view visibility and
 * padding, snackbars, keyboard and IME-action handling, window-inset padding, phone, email and
 * password checks and masking, price and quantity formatting, MIME detection, SHA-256 hashing,
 * Gson conversion, and mapping a ProductFilter to an LsrProductFilterShort. No top-level state is
 * kept; listeners are attached to the views passed in. Several helpers chain: the Fragment
 * snackbar overloads forward to the View ones, addSystemBottomPadding runs through
 * doOnApplyWindowInsets and updatePadding, isValidPhone and disguisePhone start from clearPhone,
 * disguiseEmail uses disguise, and toSha256 uses toHexString.
 */
package ru.quasalor.market.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.PluralsRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.math.RoundingMode
import java.net.URLConnection
import java.nio.file.Files
import java.nio.file.Paths
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

import ru.quasalor.market.BuildConfig
import ru.quasalor.market.R
import ru.quasalor.market.entity.LsrFilterValue
import ru.quasalor.market.entity.LsrProductFilterShort
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.ProductFilterType
import ru.quasalor.market.ui._global.view.custom.CustomSnackbar
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * BackTo(null) unwinds the stack to its root, then Replace swaps that root for screen, leaving
 * screen as the only entry.
 */
fun Navigator.setLaunchScreen(screen: SupportAppScreen) {
    applyCommands(
        arrayOf(
            BackTo(null),
            Replace(screen)
        )
    )
}

/**
 * Removes the first screen from the caller's list, so the list is changed, and an empty list
 * throws from removeAt(0). Example: [A, B, C] gives BackTo(null), Replace(A), Forward(B),
 * Forward(C), and the caller's list is left as [B, C].
 */
fun Navigator.setLaunchChain(screens: MutableList<SupportAppScreen>) {
    val commands: ArrayList<Command> = arrayListOf()
    commands.add(BackTo(null))
    commands.add(Replace(screens.removeAt(0)))
    commands.addAll(screens.map { Forward(it) })
    applyCommands(commands.toTypedArray())
}

/**
 * Joins the simple class name and the decimal hashCode, as in "Foo_12345". Objects with equal hash
 * codes get the same name.
 */
fun Any.objectScopeName(): String {
    return javaClass.simpleName + "_" + hashCode()
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space, whereas gone() below releases it.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Activity.showSnackMessage(message: String) {
    val builder = SpannableStringBuilder()
    builder.append(message)

    // Colours the whole message white. The span covers index 0 up to the message length.
    builder.setSpan(ForegroundColorSpan(Color.WHITE), 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // The app's R.id.content view must exist and its first child must be a ViewGroup, otherwise
    // the call fails on null or on the cast.
    val view = findViewById<ViewGroup>(R.id.content).getChildAt(0) as ViewGroup
    Snackbar.make(view, builder, Snackbar.LENGTH_LONG).show()
}

/**
 * Does nothing while the fragment has no view, for example before onCreateView or after
 * onDestroyView.
 */
fun Fragment.showSnackMessage(
    message: String,
    @DrawableRes drawableStart: Int? = null,
    anchorView: View? = null,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    view?.showSnackMessage(message, drawableStart, anchorView, actionText, action)
}

fun Fragment.showSnackMessage(
    message: String,
    action: () -> Unit,
    length: Int = Snackbar.LENGTH_LONG
) {
    view?.showSnackMessage(message, action, length)
}

/**
 * Turns a colour resource id into an ARGB int. requireContext throws if the fragment is not
 * attached.
 */
fun Fragment.color(color: Int): Int = ContextCompat.getColor(requireContext(), color)

fun View.showSnackMessage(
    message: String,
    @DrawableRes drawableStart: Int? = null,
    anchorView: View? = null,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    // The receiver must be a ViewGroup or the cast throws.
    val snackbar = CustomSnackbar.make(this as ViewGroup, Snackbar.LENGTH_LONG)
    // The drawable is forced non-null, so a missing resource throws here.
    drawableStart?.let { snackbar.setIcon(ContextCompat.getDrawable(snackbar.context, it)!!) }
    // The action button is added only when both the label and the callback are given.
    if (actionText != null && action != null) {
        snackbar.setAction(actionText) { action() }
    }

    snackbar.setText(message)

    // An anchor is used only while it is visible, so the snackbar is not positioned against a
    // hidden view.
    if (anchorView != null && anchorView.visibility == View.VISIBLE) {
        snackbar.setAnchorView(anchorView)
    }

    snackbar.show()
}

fun View.showSnackMessage(
    message: String,
    action: () -> Unit,
    length: Int = Snackbar.LENGTH_LONG
) {
    val builder = SpannableStringBuilder()
    builder.append(message)

    builder.setSpan(ForegroundColorSpan(Color.WHITE), 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    val snackbar = Snackbar.make(this, builder, length)
    // The dismiss event code is ignored, so action runs on any dismissal: timeout, swipe, or being
    // replaced by another snackbar.
    snackbar.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            action()
            super.onDismissed(transientBottomBar, event)
        }
    })

    snackbar.show()
}

/**
 * Puts the drawable at the left of the custom layout's textSnackbar text view and returns the same
 * snackbar so calls can be chained.
 */
fun CustomSnackbar.setIcon(drawable: Drawable): CustomSnackbar {
    view.findViewById<AppCompatTextView>(R.id.textSnackbar).setCompoundDrawablesWithIntrinsicBounds(
        drawable, null, null, null
    )
    return this
}

// region Forms
inline fun EditText.setOnTouchAction(crossinline action: () -> Unit) {
    // Only ACTION_UP runs the action, and returning true consumes that event so the EditText does
    // not handle the release itself. Other events return false and go through normal handling.
    this.setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            action()
            true
        } else false
    }
}

/**
 * Any other IME action returns false and keeps its default behaviour. setOnDoneAction sets the
 * same single listener slot, so using both on one EditText keeps only the later one.
 */
inline fun EditText.setOnNextAction(crossinline action: () -> Unit) {
    this.setOnEditorActionListener { textView, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            action()
            true
        } else false
    }
}

inline fun EditText.setOnDoneAction(crossinline action: () -> Unit) {
    this.setOnEditorActionListener { textView, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else false
    }
}

/**
 * Clears and disables the error after any edit. The caller must register the watcher with
 * addTextChangedListener.
 */
fun TextInputLayout.createErrorChangeListener() = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(p0: Editable?) {
        error = null
        isErrorEnabled = false
    }
}

fun Activity.hideKeyboard() {
    // Nothing happens when no view in the activity has focus, because the window token is taken
    // from the focused view.
    currentFocus?.let {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/**
 * The view must be focusable for requestFocus to take effect. The keyboard is requested with
 * SHOW_IMPLICIT.
 */
fun View.focusAndShowKeyboard() {
    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    requestFocus()

    if (hasWindowFocus()) {
        showKeyboard(this)
    } else {
        // The keyboard can only be shown once the window has focus
        val listener = object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showKeyboard(this@focusAndShowKeyboard)
                    // Unregisters after the first focus gain, so the keyboard is shown once and
                    // not on every later focus change.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        }
        viewTreeObserver.addOnWindowFocusChangeListener(listener)
    }
}
// endregion

fun Int.toDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Uses the system display density, not a Context, and truncates toward zero. For example, 10 at
 * density 1.5 gives 15.
 */
fun Int.toPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * With attachToRoot false the parent only supplies layout params, and the returned view is the
 * inflated root, not yet added to the parent.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Each side not passed keeps its current value. Absolute left and right are used instead of start
 * and end, which is why the RTL lint check is suppressed.
 */
@SuppressLint("RtlHardcoded")
fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}

@SuppressLint("RtlHardcoded")
fun View.addSystemBottomPadding(targetView: View = this, isConsumed: Boolean = false) {
    // Padding is the recorded initial bottom plus the inset, so repeated dispatches do not pile
    // up. Example: initial 8 and inset 48 give 56 on every pass.
    doOnApplyWindowInsets { _, insets, initialPadding ->
        targetView.updatePadding(
            bottom = initialPadding.bottom + insets.systemWindowInsetBottom
        )
        // When isConsumed is set, only the bottom inset is zeroed before passing the insets on, so
        // views further down do not pad for it again.
        if (isConsumed) return@doOnApplyWindowInsets insets.replaceSystemWindowInsets(
            Rect(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                0
            )
        )
        else return@doOnApplyWindowInsets insets
    }
}

/**
 * The padding is captured once, at the moment this is called. This sets the view's single insets
 * listener, so an earlier one is replaced.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    val initialPadding = recordInitialPaddingForView(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialPadding)
    }
    requestApplyInsetsWhenAttached()
}

private fun recordInitialPaddingForView(view: View) =
    Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

/**
 * Insets are dispatched only to attached views, so the request waits for attachment. The listener
 * removes itself so it fires once.
 */
private fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/**
 * Strips spaces, brackets, plus signs and dashes. An 11-character result starting with 8 gets 7
 * instead, and a non-empty result gets a leading "+". Example: "8 (912) 345-67-89" becomes
 * "89123456789", then "79123456789", then "+79123456789". Other characters, such as dots or
 * letters, are kept.
 */
fun String.clearPhone() = this
    .replace(" ", "")
    .replace("(", "")
    .replace(")", "")
    .replace("+", "")
    .replace("-", "")
    .let {
        val phone = if (it.length == 11 && it.first() == '8') "7" + it.substring(1, it.length) else it
        return@let if (phone.isEmpty()) "" else "+$phone"
    }

/**
 * Checks length only: "+" plus 11 characters. Whether they are digits is not checked.
 */
fun String.isValidPhone() = this.clearPhone().length == 12

/**
 * Requires at least one digit, one lowercase and one uppercase ASCII letter, and six or more
 * characters in total. For example, "Abc123" passes and "abc123" fails. The pattern is compiled on
 * every call.
 */
fun String.isValidPassword() =
    Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z]).{6,}\$").matcher(this).matches()


/**
 * The whole string must match Android's EMAIL_ADDRESS pattern, not just a substring.
 */
fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun View.getColor(@ColorRes color: Int) = ContextCompat.getColor(this.context, color)

/**
 * mutate() first so other drawables loaded from the same resource keep their colour. Types not
 * listed are left unchanged, and the function returns Unit.
 */
fun Drawable.overrideColor(colorInt: Int) = mutate().run {
    when (this) {
        is GradientDrawable -> setColor(colorInt)
        is ShapeDrawable -> paint.color = colorInt
        is ColorDrawable -> color = colorInt
        is VectorDrawable -> setTint(colorInt)
        else -> {
        }
    }
}

/**
 * Directories give null. Otherwise the order is: stream content sniffing, then
 * Files.probeContentType on API 26 and above, then an extension lookup in MimeTypeMap. Because
 * Uri.fromFile gives a file scheme, the ContentResolver branch of the fallback is not taken here.
 */
fun File.getMimeType(context: Context): String? {
    if (isDirectory) return null

    val uri = Uri.fromFile(this)

    val fallbackMimeType: (Uri) -> String? = { file ->
        if (file.scheme == ContentResolver.SCHEME_CONTENT) context.contentResolver.getType(file)
        else MimeTypeMap.getFileExtensionFromUrl(file.toString())
            .lowercase(Locale.getDefault()).run { MimeTypeMap.getSingleton().getMimeTypeFromExtension(this) }
    }

    val mimeFromFile = {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Files.probeContentType(Paths.get(uri.toString())) ?: fallbackMimeType(uri)
            } catch (e: IOException) {
                fallbackMimeType(uri)
            }
        } else fallbackMimeType(uri)
    }

    // The FileInputStream constructor sits outside the try, so a missing or unreadable file throws
    // to the caller. use() closes the stream in every case.
    return FileInputStream(this).use { fileInputStream ->
        try {
            URLConnection.guessContentTypeFromStream(
                fileInputStream
            ) ?: mimeFromFile()
        } catch (e: IOException) {
            mimeFromFile()
        }
    }
}

/**
 * Only the plural form is chosen by count. Format placeholders in the string are not filled in.
 */
fun View.getPlurals(@PluralsRes pluralsRes: Int, count: Int): String =
    this.context.resources.getQuantityString(pluralsRes, count)

fun Fragment.getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(requireContext(), colorRes)

/**
 * Returns a view backed by the original list, not a copy. n equal to size gives an empty list, and
 * n above size throws.
 */
fun <T> List<T>.dropFirst(n: Int): List<T> = this.subList(n, this.size)

fun ByteArray.toHexString(): String {
    val result = StringBuffer()
    forEach {
        // Masking with 0xff maps negative bytes into 0..255, and single digits get a leading zero.
        // For example, -1 gives "ff" and 10 gives "0a", so the output is two lowercase hex
        // characters per byte.
        val hex = Integer.toHexString(it.toInt() and 0xff)
        if (hex.length == 1) {
            result.append('0')
        }
        result.append(hex)
    }
    return result.toString()
}

fun TextInputLayout.clearError() {
    isErrorEnabled = false
    error = null
}

fun String.toSha256(): String {
    return try {
        // Kotlin's toByteArray encodes as UTF-8. The digest is 32 bytes, which gives 64 hex
        // characters.
        val input = this.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        md.update(input)
        md.digest().toHexString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Converts by serialising this object to JSON and parsing it back as type. Anything Gson does not
 * write is lost. The cast to T is unchecked, so a mismatch surfaces where the result is used.
 */
fun <T> Any.toClass(type: Type): T {
    return Gson().run { fromJson(toJson(this@toClass), type) }
}

/**
 * The anonymous TypeToken subclass keeps the full generic type, for example List<Foo>, which Gson
 * needs for toClass.
 */
inline fun <reified T> genericType(): Type = object: TypeToken<T>() {}.type

/**
 * The value is in hundredths and is divided by 100. The output shows at most 2 decimals, rounds
 * down, drops trailing zeros, uses '.' as the decimal sign and a space for grouping. Examples: 150
 * gives "1.5" and 199 gives "1.99".
 */
fun Long.formatPrice() = DecimalFormat().also {
    it.maximumFractionDigits = 2
    it.minimumFractionDigits = 0
    it.isGroupingUsed = true

    val symbols = DecimalFormatSymbols(Locale.getDefault())
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ' '

    it.decimalFormatSymbols = symbols
    it.roundingMode = RoundingMode.DOWN
}.format(this.toDouble() / 100)

/**
 * Same separators as formatPrice but with up to 4 decimals, rounded down. For example, 2.123456
 * gives "2.1234" and 3.0 gives "3".
 */
fun Double.formatQuantity() = DecimalFormat().also {
    it.maximumFractionDigits = 4
    it.minimumFractionDigits = 0
    it.isGroupingUsed = true

    val symbols = DecimalFormatSymbols(Locale.getDefault())
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ' '

    it.decimalFormatSymbols = symbols
    it.roundingMode = RoundingMode.DOWN
}.format(this)

/**
 * Only the first "//" becomes "/" before BuildConfig.ImageUrl is prefixed, so "//img/a.png" turns
 * into ImageUrl followed by "/img/a.png". null gives "".
 */
fun String?.formatImageUrl() = this?.let {
    "${BuildConfig.ImageUrl}${this.replaceFirst("//", "/")}"
} ?: ""

/**
 * Builds the same string as formatImageUrl, including the ImageUrl prefix.
 */
fun String?.formatUrl() = this?.let {
    "${BuildConfig.ImageUrl}${this.replaceFirst("//", "/")}"
} ?: ""

fun String?.parseStringColor(): Int {
    // null or empty input gives white.
    if (this == null || this.isEmpty()) return Color.parseColor("#ffffff")

    var color = this

    // Lengths 7 and 9 are taken as "#RRGGBB" and "#AARRGGBB" and passed through unchanged.
    if (
        (color.length == 7) ||
        (color.length == 9)
    ) {
    } else if (color.length == 4) {
        // The first character is dropped and each of the next three is doubled, so "#abc" becomes
        // "#aabbcc".
        color =
            "#${color[1]}${color[1]}${color[2]}${color[2]}${color[3]}${color[3]}"
    } else if (color.length == 3) {
        color =
            "#${color[0]}${color[0]}${color[1]}${color[1]}${color[2]}${color[2]}"
    } else if (color.length == 6 || color.length == 8) {
        // Six or eight characters without '#' get one prepended. Lengths not handled above are
        // parsed as they are.
        color = "#$color"
    }

    return try {
        Color.parseColor(color)
    } catch (e: Exception) {
        // Any value that parseColor rejects falls back to white.
        Color.parseColor("#ffffff")
    }
}

/**
 * The cleared number must be 12 characters, or the substrings throw. Indices 4 to 8 are starred.
 * Example: "+79123456789" becomes "+791*****789", which is formatted as "+7 (91*) ***-*7-89".
 */
fun String.disguisePhone(): String = this.clearPhone().let { "${it.replaceRange(4, 9, "*****").let { phone ->
    "${phone.substring(0, 2)} (${phone.substring(2, 5)}) ${phone.substring(5, 8)}-${phone.substring(8, 10)}-" +
            phone.substring(10, 12)
}}" }

fun String.disguiseEmail(): String {
    if(this.isEmpty() || !this.contains("@")) return ""
    // Only the text before the first '@' is masked, and only the part between the first and second
    // '@' is kept as the domain.
    return "${this.split("@")[0].disguise()}@${this.split("@")[1]}"
}

/**
 * Strings of one to three characters keep at most their first character. Longer ones star the
 * inclusive range from length/4 to (length/4)*3. Examples: "abcdefgh" gives range 2..6 and
 * "ab*****h", and "abcde" gives 1..3 and "a***e".
 */
fun String.disguise(): String {
    if(this.isEmpty()) return ""
    if(this.length == 1) return "*"
    if(this.length == 2) return "${this[0]}*"
    if(this.length == 3) return "${this[0]}**"

    val range = (this.length / 4)..((this.length / 4) * 3)
    val mask = range.count().let { num ->
        var stars = ""
        for(n in 0 until num) stars += "*"
        stars
    }

    return this.replaceRange(range, mask)
}

/**
 * Returns null when hasValue() is false or when type matches none of the lowercased enum names
 * below.
 */
fun ProductFilter.toLsrProductFilterShort(): LsrProductFilterShort? {
    if (hasValue()) {
        val filterType = ProductFilterType.VALUE.name.lowercase(Locale.getDefault())
        if (type == filterType) {
            val blockId = id
            // Only the first element of value.values is kept, and an empty list throws.
            val firstValue = value?.values?.get(0)
            val value = LsrFilterValue(
                firstValue,
                min = null,
                max = null
            )
            return LsrProductFilterShort(blockId, arrayListOf(value))
        }

        val filterTypeRange = ProductFilterType.RANGE.name.lowercase(Locale.getDefault())
        if (type == filterTypeRange) {
            val blockId = id
            // Both bounds must be non-null Floats, or the cast throws.
            val from = value?.values?.get(0) as Float
            val to = value?.values?.get(1) as Float
            val value = LsrFilterValue(
                value = null,
                min = from,
                max = to
            )
            return LsrProductFilterShort(blockId, arrayListOf(value))
        }

        val filterTypeCheckbox = ProductFilterType.CHECKBOX.name.lowercase(Locale.getDefault())
        if (type == filterTypeCheckbox) {
            // This checks the filter's own values, not value.values. When it is empty, the filter
            // is sent as a single true flag. Otherwise every selected element becomes its own
            // entry.
            if (values.isNullOrEmpty()) {
                val blockId = id
                val value = LsrFilterValue(
                    value = true,
                    min = null,
                    max = null
                )
                return LsrProductFilterShort(blockId, arrayListOf(value))
            }

            val blockId = id
            val valuesList = value?.values?.map {
                LsrFilterValue(
                    value = it,
                    min = null,
                    max = null
                )
            }
            return LsrProductFilterShort(blockId, valuesList)
        }

        val filterTypeToggle = ProductFilterType.TOGGLE.name.lowercase(Locale.getDefault())
        if (type == filterTypeToggle) {
            // A toggle is sent as a single true value, whatever value holds.
            val blockId = id
            val value = LsrFilterValue(
                value = true,
                min = null,
                max = null
            )
            return LsrProductFilterShort(blockId, arrayListOf(value))
        }

        val filterTypeRadioGroup = ProductFilterType.RADIOGROUP.name.lowercase(Locale.getDefault())
        if (type == filterTypeRadioGroup) {
            val blockId = id
            // Every element of value.values becomes an entry. If value is null, the list is null.
            val valuesList = value?.values?.map {
                LsrFilterValue(
                    value = it,
                    min = null,
                    max = null
                )
            }
            return LsrProductFilterShort(blockId, valuesList)
        }
    }
    return null
}
