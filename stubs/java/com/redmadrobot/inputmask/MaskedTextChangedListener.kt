// Stand-in for input-mask-android (com.redmadrobot.inputmask): a small working replacement written from this app's calls.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats what is typed into [field] by the mask [primaryFormat], e.g. "+7 ([000]) [000]-[00]-[00]".
 * Outside brackets: literal characters, written as they are (a typed character equal to the literal
 * is taken by it). Inside brackets, one slot per character: 0 = digit, 9 = optional digit,
 * A = letter, a = optional letter, _ = digit or letter, - = optional digit or letter.
 * When text is added, the literals after the last filled slot are written too; when text is
 * removed and [autoskip] is on, trailing literals are removed with it.
 */
class MaskedTextChangedListener(
    primaryFormat: String,
    private val field: EditText,
    private val valueListener: ValueListener? = null
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    companion object {
        fun installOn(editText: EditText, primaryFormat: String, valueListener: ValueListener): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(primaryFormat, editText, valueListener)
            editText.addTextChangedListener(listener)
            return listener
        }
    }

    var autoskip: Boolean = false

    /** A mask element: a literal [char], or a slot whose [char] is one of '0', '9', 'A', 'a', '_', '-'. */
    private class Token(val char: Char, val isSlot: Boolean) {
        val required get() = char == '0' || char == 'A' || char == '_'

        fun accepts(c: Char) = when (char) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    private val tokens: List<Token> = run {
        val list = ArrayList<Token>()
        var inSlot = false
        for (c in primaryFormat) {
            when {
                c == '[' -> inSlot = true
                c == ']' -> inSlot = false
                else -> list.add(Token(c, inSlot))
            }
        }
        list
    }

    private var inserting = false
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        inserting = count > 0
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val input = s.toString()
        val out = StringBuilder()
        val extracted = StringBuilder()
        var t = 0
        var i = 0
        var keptLength = 0 // output up to the last filled slot or the last literal typed by the user
        var keptToken = 0
        var filledLength = 0
        var filledToken = 0
        while (t < tokens.size && i < input.length) {
            val token = tokens[t]
            val c = input[i]
            if (!token.isSlot) {
                out.append(token.char)
                t++
                if (c == token.char) {
                    i++
                    keptLength = out.length
                    keptToken = t
                }
            } else if (token.accepts(c)) {
                out.append(c)
                extracted.append(c)
                t++
                i++
                keptLength = out.length
                keptToken = t
                filledLength = out.length
                filledToken = t
            } else if (!token.required) {
                t++
            } else {
                i++
            }
        }
        out.setLength(keptLength)
        t = keptToken
        if (inserting) {
            while (t < tokens.size && !tokens[t].isSlot) out.append(tokens[t++].char)
        } else if (autoskip) {
            out.setLength(filledLength)
            t = filledToken
        }
        val formatted = out.toString()
        val maskFilled = tokens.subList(t, tokens.size).none { it.isSlot && it.required }

        if (formatted != input) {
            editing = true
            field.setText(formatted)
            field.setSelection(formatted.length)
            editing = false
        }
        valueListener?.onTextChanged(maskFilled, extracted.toString(), formatted)
    }
}
