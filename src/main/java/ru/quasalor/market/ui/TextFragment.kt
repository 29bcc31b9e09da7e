/*
 * Shows a block of text with an optional heading, both read from the arguments that getInstance
 * sets, and goes back by popping the parent fragment manager's back stack.
 */
package ru.quasalor.market.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentTextBinding
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding

class TextFragment : BaseFragment(R.layout.fragment_text) {

    private val binding: FragmentTextBinding by viewBinding(FragmentTextBinding::bind)

    private val title: String?
        get() = arguments?.get(ARG_TITLE) as? String

    /**
     * The text argument is required. If it is missing or not a String, reading it throws, so the
     * fragment has to be built through getInstance.
     */
    private val text: String
        get() = arguments?.get(ARG_TEXT) as? String
            ?: throw IllegalArgumentException("Text not found")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView.text = text
        // A null or empty title leaves the heading as the layout defines it.
        if (!title.isNullOrEmpty()) {
            binding.textTitle.text = title
        }
        binding.buttonBack.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The top entry of the parent manager's stack is popped at once rather than queued, and
        // only after the base class has handled the press.
        parentFragmentManager.popBackStackImmediate()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_TEXT = "text"

        fun getInstance(title: String?, text: String): TextFragment {
            val fragment = TextFragment()
            fragment.arguments = bundleOf(
                ARG_TEXT to text,
                ARG_TITLE to title,
            )
            return fragment
        }
    }
}
