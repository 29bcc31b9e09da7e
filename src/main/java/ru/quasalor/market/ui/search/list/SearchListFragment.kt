/*
 * Shows search results for one query string as a paginated two-column grid, driven by a Moxy
 * presenter. The query comes from the arguments set in getInstance and is bound into the DI scope
 * as a String, which is the scope the presenter is taken from. User actions go to the presenter:
 * reaching the list end, refreshing, tapping products, toggling favorites, changing quantities and
 * picking a sort order. The presenter answers through showCount, renderPaginatorState and
 * showMessage. showCount switches between the result views and the empty placeholder.
 */
package ru.quasalor.market.ui.search.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentSearchListBinding
import ru.quasalor.market.entity.SortConditionType
import ru.quasalor.market.entity.SortDirectionType
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.presentation.search.list.SearchListPresenter
import ru.quasalor.market.presentation.search.list.SearchListView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.list.ProductAdapterDelegate
import ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module
import android.view.MenuItem
import android.widget.PopupMenu

class SearchListFragment : BaseFragment(R.layout.fragment_search_list), SearchListView {

    @InjectPresenter
    lateinit var presenter: SearchListPresenter

    /**
     * Moxy calls this to create the presenter, which comes from the fragment scope that also holds
     * the String binding added in installModules.
     */
    @ProvidePresenter
    fun providePresenter(): SearchListPresenter =
        scope.getInstance(SearchListPresenter::class.java)

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentSearchListBinding by viewBinding(FragmentSearchListBinding::bind)

    /**
     * Lazy, so resourceManager is injected before the delegate is built. The first lambda asks for
     * the next page. The second treats two items as the same only when both are ProductShort with
     * equal ids, and any other pair never matches. Favorite, quantity and add-to-cart handlers
     * pass item.copy() rather than the adapter's own instance.
     */
    private val adapter: PaginalAdapter by lazy {
        PaginalAdapter(
            { presenter.loadNextPage() },
            { old, new -> old is ProductShort && new is ProductShort && old.id == new.id },
            ProductAdapterDelegate(resourceManager,
            { presenter.onProductClicked(it) },
            { presenter.onFavoriteClicked(it.copy()) },
            { item, deltaCount ->
                presenter.onUpdateQuantityClicked(item.copy(), deltaCount)
            },
            { ProductAddToCartFragment.getInstance(it.copy(), null).show(childFragmentManager, "ProductAddToCartFragment") })
        )
    }

    /**
     * Read anew on every access, and throws when the arguments hold no String under ARG_SEARCH, so
     * the fragment must be created through getInstance.
     */
    private val search: String
        get() = arguments?.getSerializable(ARG_SEARCH) as? String
            ?: throw IllegalStateException("${this::class.java.name} - Search not found")

    /**
     * The parent's modules are installed first, then the query is added as an unqualified String
     * binding in the same scope.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(String::class.java).toInstance(search)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.paginalRenderView.init(
            refreshListener = { presenter.refresh() },
            adapter = adapter,
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // A ProductShort takes one of the two columns, and any other adapter item spans
                // both, so non-product rows fill the full width.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (adapter.get(position) as? ProductShort != null) 1 else 2
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initClickListeners()
        initAppbarElevation()
    }

    /**
     * The sort button starts with the title-ascending label. The empty description set here is
     * plain, and showCount later replaces it with the version formatted with the query.
     */
    private fun fillViewStrings() {
        binding.buttonSorting.text = resourceManager.getString("sort_sortList_title_asc")
        binding.buttonFilterByParameters.text =
            resourceManager.getString("catalog_subcategories_btnFilter_title")
        binding.searchEmptyTitle.text =
            resourceManager.getString("search_noFindProduct_title")
        binding.emptyText.text =
            resourceManager.getString("search_noFindProduct_description")
    }

    override fun showCount(count: Int) {
        // A count of zero or below hides the subtitle, sort button and list and shows the empty
        // view, whose text names the query.
        if (count < 1) {
            binding.textSubtitle.gone()
            binding.buttonSorting.gone()
            binding.paginalRenderView.gone()
            binding.viewEmpty.visible()
            binding.emptyText.text =
                resourceManager.getString("search_noFindProduct_description", search)
        } else {
            binding.textSubtitle.visible()
            // Joins the query heading with a plural phrase. The count is passed both as the
            // quantity that picks the plural form and as the format argument, so 1 and 5 get
            // different word forms with their number.
            binding.textSubtitle.text =
                "${resourceManager.getString("search_productsFoundCount_title", search)} " +
                        "${
                            resources.getQuantityString(
                                R.plurals.plurals_count_items, count, count
                            )
                        }"
            binding.buttonSorting.visible()
            binding.paginalRenderView.visible()
            binding.viewEmpty.gone()
        }
    }

    override fun renderPaginatorState(state: Paginator.State) {
        binding.paginalRenderView.render(state)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * Back handling is delegated to the presenter, and the toolbar back button goes through the
     * same path.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun initClickListeners() {
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonSorting.setOnClickListener { showPopupMenu() }
    }

    private fun showPopupMenu() {
        val sortMenu = PopupMenu(context, binding.buttonSorting)
        // Each menu id maps to one condition and direction pair, and ids outside the four call
        // nothing. The button label then takes the picked item's title. Returning false reports
        // the click as not consumed.
        sortMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.sort_price_asc ->
                    presenter.onSortingClicked(SortConditionType.PRICE, SortDirectionType.ASC)
                R.id.sort_price_desc ->
                    presenter.onSortingClicked(SortConditionType.PRICE, SortDirectionType.DESC)
                R.id.sort_title_asc ->
                    presenter.onSortingClicked(SortConditionType.TITLE, SortDirectionType.ASC)
                R.id.sort_title_desc ->
                    presenter.onSortingClicked(SortConditionType.TITLE, SortDirectionType.DESC)
            }
            binding.buttonSorting.text = item.title
            false
        }
        sortMenu.inflate(R.menu.popup_product_sort_menu)
        // Titles are replaced after inflation with ResourceManager strings, so they match the
        // label fillViewStrings puts on the button.
        sortMenu.menu.findItem(R.id.sort_title_asc).title =
            resourceManager.getString("sort_sortList_title_asc")
        sortMenu.menu.findItem(R.id.sort_title_desc).title =
            resourceManager.getString("sort_sortList_title_desc")
        sortMenu.menu.findItem(R.id.sort_price_asc).title =
            resourceManager.getString("sort_sortList_price_asc")
        sortMenu.menu.findItem(R.id.sort_price_desc).title =
            resourceManager.getString("sort_sortList_price_desc")
        sortMenu.show()
    }

    private fun initAppbarElevation() {
        binding.paginalRenderView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Raise the app bar once the list is scrolled away from its top
                if (recyclerView.canScrollVertically(-1)) {
                    binding.appbar.elevation = 8f
                } else binding.appbar.elevation = 0f
            }
        })
    }

    companion object {

        private const val ARG_SEARCH = "search"

        /**
         * Stores the query under ARG_SEARCH, where the search property reads it back.
         */
        fun getInstance(search: String) = SearchListFragment().apply {
            this.arguments = bundleOf(ARG_SEARCH to search)
        }
    }
}
