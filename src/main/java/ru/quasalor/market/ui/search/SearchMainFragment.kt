/*
 * A search input screen with a text field and clear, search and back buttons; it hands a trimmed
 * query to SearchMainPresenter. onViewCreated sets the hint, wires the listeners and focuses the
 * field with the keyboard shown. The presenter answers through showProgress, which disables the
 * search button while progress is shown, and through showMessage.
 */
package ru.quasalor.market.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentSearchMainBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.search.SearchMainPresenter
import ru.quasalor.market.presentation.search.SearchMainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.focusAndShowKeyboard
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class SearchMainFragment : BaseFragment(R.layout.fragment_search_main), SearchMainView {

    companion object {
        fun getInstance() = SearchMainFragment()
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentSearchMainBinding by viewBinding(FragmentSearchMainBinding::bind)

    @InjectPresenter
    lateinit var presenter: SearchMainPresenter

    @ProvidePresenter
    fun providePresenter(): SearchMainPresenter =
        scope.getInstance(SearchMainPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tilSearch.hint = resourceManager.getString("search_searchScreen_input_hint")
        initClickListeners()
        binding.editSearch.focusAndShowKeyboard()
    }

    private fun initClickListeners() {
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonSearch.setOnClickListener { search() }
        // Setting the text to null empties the field, and the text watcher below then hides this
        // icon.
        binding.clearSearchIcon.setOnClickListener { binding.editSearch.text = null }
        // Any editor action, not only the search key, triggers a search. Returning true consumes
        // the action.
        binding.editSearch.setOnEditorActionListener { _, _, _ ->
            search()
            true
        }
        // The icon stays hidden until a text change brings non-empty text.
        binding.clearSearchIcon.gone()
        binding.editSearch.doAfterTextChanged {
            if (it.isNullOrEmpty()) binding.clearSearchIcon.gone() else binding.clearSearchIcon.visible()
        }
    }

    private fun search() {
        // Trimming means "  shoes " is searched as "shoes". An empty field or one with only spaces
        // makes no presenter call and leaves the keyboard open.
        val text = binding.editSearch.text?.toString()?.trim().orEmpty()
        if (text.isNotEmpty()) {
            hideKeyboard()
            presenter.search(text)
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showProgress(isVisible: Boolean) {
        binding.buttonSearch.isEnabled = !isVisible
    }

    override fun onBackPressed() {
        // This hides the keyboard opened in onViewCreated before the presenter handles back.
        hideKeyboard()
        presenter.onBackPressed()
    }
}
