/*
 * Shows a category's saved user product filters in a list and lets the user pick one, edit one or
 * go back; the Moxy presenter does the work and calls back into this view. The filters and
 * category passed to getInstance are kept in the fragment arguments, bound into the Toothpick
 * scope in installModules and then injected into the presenter built by providePresenter. An
 * edited filter that comes back through onActivityResult is handed to presenter.onEditFilter. The
 * chosen filter goes to the target fragment under KEY_SELECTED_USER_FILTER.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentUserFiltersBinding
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.UserFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.catalog.filter.userfilters.UserFiltersPresenter
import ru.quasalor.market.presentation.catalog.filter.userfilters.UserFiltersView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.UserFilterAdapter
import ru.quasalor.market.ui._global.list.UserFilterAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module
import javax.inject.Inject

class UserFiltersFragment : BaseFragment(R.layout.fragment_user_filters), UserFiltersView {

    @InjectPresenter
    lateinit var presenter: UserFiltersPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FragmentUserFiltersBinding::bind)

    /**
     * Lazy, so the adapter is built on first use after the presenter exists. Both callbacks only
     * forward the tapped item to the presenter, and the edit callback also passes this fragment.
     */
    private val adapter by lazy {
        UserFilterAdapter(UserFilterAdapterDelegate(
            onItemClick = {
                presenter.onItemClicked(it)
            },
            onEditClicked = {
                presenter.showEditFilter(it, this)
            }
        ))
    }

    /**
     * Read from the arguments on every access; the non-null cast throws if the arguments or the
     * key are missing.
     */
    private val category: Category
        get() {
            return arguments?.getSerializable(KEY_CATEGORY) as Category
        }

    private val filters: UserFilterResponse
        get() {
            return arguments?.getSerializable(KEY_FILTERS) as UserFilterResponse
        }

    /**
     * These bindings are what let the scope build UserFiltersPresenter with the filters and
     * category, so the arguments must already be set when the scope is installed.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(UserFilterResponse::class.java).toInstance(filters)
                bind(Category::class.java).toInstance(category)
            }
        })
    }

    @ProvidePresenter
    fun providePresenter(): UserFiltersPresenter {
        return scope.getInstance(UserFiltersPresenter::class.java)
    }

    /**
     * Only a RESULT_OK answer to REQUEST_CODE_EDIT_FILTER is handled here; an OK result without a
     * "userFilterResponse" extra is ignored, and every other result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_EDIT_FILTER && resultCode == Activity.RESULT_OK) {
            val filter =
                data?.getSerializableExtra("userFilterResponse") as UserFilterResponse?
            filter?.let {
                presenter.onEditFilter(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()
        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }
        binding.buttonSelect.setOnClickListener {
            presenter.onSelectClicked()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun fillViewStrings() {
        binding.collapsingToolbar.title =
            resourceManager.getString("filter_filterView_set_unselected_hint")
        binding.buttonSelect.text =
            resourceManager.getString("filter_filterView_buttonApply_title")
    }

    override fun showFiltersList(items: MutableList<LsrUserProductFilter>) {
        adapter.show(items)
    }

    /**
     * Saving hides the select button and shows the progress view, and finishing does the reverse,
     * so the two are never shown together.
     */
    override fun showSaveProgress(isVisible: Boolean) {
        when {
            isVisible -> {
                binding.buttonSelect.invisible()
                binding.viewSaveProgress.visible()
            }

            else -> {
                binding.viewSaveProgress.gone()
                binding.buttonSelect.visible()
            }
        }
    }

    /**
     * The safe call drops the result without error when no target fragment was set.
     */
    override fun setResult(userFilter: LsrUserProductFilter) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra(KEY_SELECTED_USER_FILTER, userFilter)
        )
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * Both the toolbar button and the system back press go to the presenter, which decides how to
     * leave the screen.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {

        /**
         * The only place that fills the arguments; a fragment made any other way fails when
         * category or filters is read.
         */
        fun getInstance(filters: UserFilterResponse, category: Category): UserFiltersFragment {
            return UserFiltersFragment().apply {
                arguments = bundleOf(
                    KEY_FILTERS to filters,
                    KEY_CATEGORY to category
                )
            }
        }

        private const val KEY_FILTERS = "user_filters"
        private const val KEY_CATEGORY = "category"

        const val KEY_SELECTED_USER_FILTER = "selected_user_filter"

        private const val REQUEST_CODE_EDIT_FILTER = 5029
    }
}
