/*
 * Shows one category's products as a paged two-column grid with back, search, sort and filter
 * buttons. The category and optional filter travel in the arguments bundle from getInstance and
 * are bound into the DI scope in installModules, and providePresenter builds the presenter from
 * that scope. User actions go to the presenter, which drives the screen back through the
 * ProductListView methods: renderPaginatorState feeds the paginated list, and showCategory and
 * showSelectedFilter update the header and the filter icon. A filter chosen on another screen
 * comes back through onActivityResult to presenter.applyFilter.
 */
package ru.quasalor.market.ui.catalog.product.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.quasalor.market.R
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.databinding.FragmentProductListBinding
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.SortConditionType
import ru.quasalor.market.entity.SortDirectionType
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.presentation.catalog.product.list.ProductListPresenter
import ru.quasalor.market.presentation.catalog.product.list.ProductListView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

import toothpick.Scope
import toothpick.config.Module

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ProductListFragment : BaseFragment(R.layout.fragment_product_list), ProductListView {

    companion object {

        private const val ARG_CATEGORY = "category"
        private const val ARG_FILTERS = "filter"

        /**
         * Both values are stored as Serializable; a null filter becomes a null entry, which
         * getFilter reads back as null.
         */
        fun getInstance(category: Category, productFilterResponse: ProductFilterResponse?): ProductListFragment {
            return ProductListFragment().apply {
                arguments = bundleOf(
                    ARG_CATEGORY to category,
                    ARG_FILTERS to productFilterResponse
                )
            }
        }
    }

    // ------------------------------------------------------------------------------------------ //

    @InjectPresenter
    lateinit var presenter: ProductListPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentProductListBinding by viewBinding(ProductListFragmentBindingClosure2)

    // ------------------------------------------------------------------------------------------ //

    private val adapter by lazy(ProductListFragmentAdapterClosure2(this))

    /**
     * Throws IllegalStateException when there are no arguments or the category entry is missing or
     * not a Category, so a fragment not built through getInstance fails here.
     */
    private fun getCategory(): Category {
        return arguments?.getSerializable(ARG_CATEGORY) as? Category
            ?: throw IllegalStateException("${this.javaClass.name} - Category not found")
    }

    /**
     * Null when there are no arguments or no filter was given; a non-null entry of another type
     * would throw ClassCastException from the cast.
     */
    private fun getFilter(): ProductFilterResponse? {
        return arguments?.getSerializable(ARG_FILTERS) as ProductFilterResponse?
    }

    // ------------------------------------------------------------------------------------------ //

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Binds the category and the filter into this fragment's scope, so objects resolved from
        // it, such as the presenter in providePresenter, can receive them.
        scope.installModules(object : Module() {
            init {
                bind(Category::class.java).toInstance(getCategory())
                // The filter is bound as an Optional under the di ProductFilterResponse name, so
                // the no-filter case is bound as Optional.empty rather than left out.
                bind(Optional::class.java).withName(ru.quasalor.market.di.ProductFilterResponse::class.java).toInstance(
                    getFilter()?.let { Optional.of(it) } ?: Optional.empty<ProductFilterResponse>()
                )
            }
        })
    }

    // ------------------------------------------------------------------------------------------ //

    @ProvidePresenter
    fun providePresenter(): ProductListPresenter {
        return scope.getInstance(ProductListPresenter::class.java)
    }

    // ------------------------------------------------------------------------------------------ //

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hands the paginated view a refresh callback to the presenter, the lazily created adapter
        // and a grid layout with two spans per row.
        binding.paginalRenderView.init(
            { presenter.refresh() },
            adapter,
            GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Products take one of the two spans, so two sit side by side; any other
                        // item, or a null at that position, takes both spans. For product,
                        // product, other, product the rows are [product, product], [other],
                        // [product].
                        return when (adapter[position]) {
                            is ProductShort -> 1
                            else -> 2
                        }
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonFilter.visible()
        fillViewStrings()
        initClickListeners()
        initAppbarElevation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1324 with RESULT_OK is handled here; a missing or null filter extra is
        // ignored, and every other result goes to super.
        if (requestCode == 1324 && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("filter") as ProductFilterResponse?)
                ?.let { presenter.applyFilter(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // ------------------------------------------------------------------------------------------ //

    override fun showSelectedFilter(isPresented: Boolean) {
        // Swaps the filter icon to the selected variant when isPresented is true and back to the
        // plain one otherwise.
        if (isPresented) {
            binding.buttonFilter.setImageResource(R.drawable.ic_selected_filter)
        } else {
            binding.buttonFilter.setImageResource(R.drawable.ic_filter)
        }
    }

    override fun showCategory(category: Category) {
        // A category without a parent sets the title to null, which a TextView shows as empty
        // text.
        binding.textTitle.text = category.parent?.title
        binding.textSubtitle.text = category.title
    }

    override fun renderPaginatorState(state: Paginator.State) {
        binding.paginalRenderView.render(state)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    // ------------------------------------------------------------------------------------------ //

    private fun initClickListeners() {
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonSearch.setOnClickListener { presenter.onSearchClicked() }
        binding.buttonSorting.setOnClickListener { showPopupMenu() }
        binding.buttonFilter.setOnClickListener { presenter.onFilterClicked(this) }
    }

    /**
     * The click listener is set before the menu is inflated and its titles are replaced with
     * resourceManager strings; show() comes last, so the menu appears with those titles.
     */
    private fun showPopupMenu() {
        with(PopupMenu(context, binding.buttonSorting)) {
            // register menu item clicks
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.sort_price_asc -> {
                        presenter.onSortingClicked(
                            SortConditionType.PRICE,
                            SortDirectionType.ASC
                        )
                    }
                    R.id.sort_price_desc -> {
                        presenter.onSortingClicked(
                            SortConditionType.PRICE,
                            SortDirectionType.DESC
                        )
                    }
                    R.id.sort_title_asc -> {
                        presenter.onSortingClicked(
                            SortConditionType.TITLE,
                            SortDirectionType.ASC
                        )
                    }
                    R.id.sort_title_desc -> {
                        presenter.onSortingClicked(
                            SortConditionType.TITLE,
                            SortDirectionType.DESC
                        )
                    }
                }
                // Runs for any clicked item, so the sort button always shows the title of the last
                // chosen item, which is the resourceManager string set below.
                binding.buttonSorting.text = item.title
                // Returning false reports the click as not consumed.
                false
            }

            inflate(R.menu.popup_product_sort_menu)
            this.menu.findItem(R.id.sort_title_asc)
                .setTitle(resourceManager.getString("sort_sortList_title_asc"))
            this.menu.findItem(R.id.sort_title_desc)
                .setTitle(resourceManager.getString("sort_sortList_title_desc"))
            this.menu.findItem(R.id.sort_price_asc)
                .setTitle(resourceManager.getString("sort_sortList_price_asc"))
            this.menu.findItem(R.id.sort_price_desc)
                .setTitle(resourceManager.getString("sort_sortList_price_desc"))
            show()
        }
    }

    private fun initAppbarElevation() {
        binding.paginalRenderView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved away from the top,
                // raising the app bar to 8 to cast a shadow; back at the top it drops to 0. This
                // runs only on scroll events.
                if (recyclerView.canScrollVertically(-1)) {
                    binding.appbar.elevation = 8f
                } else {
                    binding.appbar.elevation = 0f
                }
            }
        })
    }

    private fun fillViewStrings() {
        // The sort label starts as the title-ascending text until a choice is made in the popup.
        binding.buttonSorting.text = resourceManager.getString("sort_sortList_title_asc")
        binding.buttonFilterByParameters.text =
            resourceManager.getString("catalog_subcategories_btnFilter_title")
    }
}
