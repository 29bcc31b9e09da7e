/*
 * Shows catalog categories in a two-column grid and sends user actions to a presenter, which
 * drives the screen back through the view callbacks. onViewCreated fills the texts from the
 * resource manager, then wires pull-to-refresh, the list, appbar elevation and listeners. The
 * presenter switches between list, spinner and error panel with showCategoryList,
 * showLoadCategoryProgress and showLoadCategoryError. Back press opens a confirmation dialog, and
 * only the positive answer reaches the presenter.
 */
package ru.quasalor.market.ui.catalog.main

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentCatalogMainBinding
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.catalog.main.CatalogMainPresenter
import ru.quasalor.market.presentation.catalog.main.CatalogMainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.CategoryAdapter
import ru.quasalor.market.ui._global.list.CategoryAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.ui.main.withMainFragment
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import ru.quasalor.market.util.getColor

class CatalogMainFragment :
    BaseFragment(R.layout.fragment_catalog_main),
    CatalogMainView {

    private val binding by viewBinding(FragmentCatalogMainBinding::bind)

    /**
     * Lazy, so the adapter and its click lambda are built on first use in initRecyclerView or
     * showCategoryList, after the presenter is set; each category tap goes to onCategoryClicked.
     */
    private val adapter by lazy {
        CategoryAdapter(CategoryAdapterDelegate {
            presenter.onCategoryClicked(it)
        })
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: CatalogMainPresenter

    /**
     * Moxy calls this to create the presenter, which is taken from the scope instead of being
     * constructed here.
     */
    @ProvidePresenter
    fun providePresenter(): CatalogMainPresenter =
        scope.getInstance(CatalogMainPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Texts are set first; the later steps only attach the adapter and listeners, so they do
        // not depend on each other's order.
        fillViewStrings()
        initSwipeToRefresh()
        initRecyclerView()
        initAppbarElevation()
        initListeners()
    }

    private fun fillViewStrings() {
        binding.catalogMainTitle.text = resourceManager.getString("catalog_main_title")
        binding.editSearch.hint = resourceManager.getString("search_searchScreen_input_hint")
        binding.textErrorTitle.text = resourceManager.getString("catalog_main_fetchFailed")
        binding.buttonErrorRetry.text = resourceManager.getString("catalog_main_retryFetch")
    }

    private fun initSwipeToRefresh() {
        with(binding.swipeToRefresh) {
            setColorSchemeResources(R.color.red, R.color.blueDark)
            setOnRefreshListener {
                presenter.refresh()
                // The swipe spinner is cleared at once instead of tracking the load; loading is
                // shown through showLoadCategoryProgress instead.
                isRefreshing = false
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@CatalogMainFragment.adapter
        }
    }

    private fun initListeners() {
        binding.buttonMenu.setOnClickListener {
            // Does nothing when the fragment has no parent fragment.
            parentFragment?.withMainFragment { openDrawer() }
        }
        binding.buttonErrorRetry.setOnClickListener {
            presenter.refresh()
        }
        binding.editSearch.setOnTouchListener { _, event ->
            when (event.action) {
                // Reacting only to ACTION_UP means one tap triggers search once, not on every move
                // event.
                MotionEvent.ACTION_UP -> {
                    hideKeyboard()
                    presenter.onSearchClicked()
                }
            }
            // Returning false leaves the event unconsumed, so the text field still gets its
            // default touch handling.
            false
        }
    }

    override fun showCategoryList(items: List<Category>) {
        binding.recyclerView.visible()
        adapter.show(items)
    }

    /**
     * Invisible keeps the list's layout space under the spinner; hiding progress does not show the
     * list again, which is left to showCategoryList.
     */
    override fun showLoadCategoryProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.recyclerView.invisible()
            binding.viewProgress.visible()
        } else {
            binding.viewProgress.gone()
        }
    }

    override fun showLoadCategoryError(errorMessage: String?) {
        // A null message hides the error panel; any non-null text, even an empty one, shows it.
        if (errorMessage != null) {
            binding.textError.text = errorMessage
            binding.viewError.visible()
        } else {
            binding.viewError.gone()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        // Cancel and tapping outside only dismiss the dialog; only Yes calls
        // presenter.onBackPressed.
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(resourceManager.getString("close_application"))
            .setNegativeButton(resourceManager.getString("common_cancel")) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(resourceManager.getString("common_yes")) { _, _ ->
                presenter.onBackPressed()
            }
            .setCancelable(true)
            .create()
        // The dialog buttons exist only once it is shown, so their colors are set in the show
        // listener.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getColor(R.color.colorToCatalog))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getColor(R.color.colorToOrders))
        }
        dialog.show()
    }

    private fun initAppbarElevation() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true when the list is not at its top, for example
                // after scrolling down a few pixels the appbar gets elevation 8, and back at the
                // top it returns to 0.
                if (recyclerView.canScrollVertically(-1)) {
                    binding.viewAppbar.elevation = 8f
                } else {
                    binding.viewAppbar.elevation = 0f
                }
            }
        })
    }

    companion object {
        fun getInstance() = CatalogMainFragment()
    }
}
