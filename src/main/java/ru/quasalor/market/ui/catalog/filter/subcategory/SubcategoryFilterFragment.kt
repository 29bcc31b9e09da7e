/*
 * Shows a list of subcategories for narrowing a product filter, with a subtitle that carries the
 * current product count and a button that resets the filter. The category list and the optional
 * current filter travel in the arguments bundle. installModules reads them from there and binds
 * them into the Toothpick scope, so providePresenter can build the presenter from that scope. The
 * presenter then drives the screen through showProductCount, showCategoryList and showMessage.
 * Category taps, the back button and the reset button go back to the presenter. Because the
 * bindings read the arguments, the fragment has to be created through getInstance.
 */
package ru.quasalor.market.ui.catalog.filter.subcategory

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentCatalogSubcategoryFilterBinding
import ru.quasalor.market.entity.CategoryListResponse
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.catalog.filter.subcategory.SubcategoryFilterPresenter
import ru.quasalor.market.presentation.catalog.filter.subcategory.SubcategoryFilterView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.decorator.ConditionItemDecorator
import ru.quasalor.market.ui._global.list.CategoryAdapter
import ru.quasalor.market.ui._global.list.ItemDividerDecorator
import ru.quasalor.market.ui._global.list.SubcategoryAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

import toothpick.Scope
import toothpick.config.Module

class SubcategoryFilterFragment : BaseFragment(R.layout.fragment_catalog_subcategory_filter),
    SubcategoryFilterView {

    /**
     * Moxy sets this field through the presenter binder, using the instance that providePresenter
     * returns.
     */
    @InjectPresenter lateinit var presenter: SubcategoryFilterPresenter
    /**
     * Supplies the localized strings that showProductCount looks up by key.
     */
    @Inject lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FragmentCatalogSubcategoryFilterBinding::bind)
    /**
     * The adapter is created once, on first access. Its delegate passes each tapped category
     * straight to presenter.onCategoryClicked.
     */
    private val adapter by lazy { CategoryAdapter(SubcategoryAdapterDelegate { presenter.onCategoryClicked(it) }) }

    companion object {
        private const val ARG_FILTERS = "filter"
        private const val ARG_CATEGORY_RESPONSE = "category_response"

        /**
         * Both values are read back with getSerializable, so they have to survive being stored as
         * Serializable. The filter may be null.
         */
        fun getInstance(
            categoryListResponse: CategoryListResponse,
            productFilterResponse: ProductFilterResponse?
        ): SubcategoryFilterFragment {
            return SubcategoryFilterFragment().apply {
                arguments = bundleOf(
                    ARG_CATEGORY_RESPONSE to categoryListResponse,
                    ARG_FILTERS to productFilterResponse
                )
            }
        }
    }

    /**
     * The two objects from the arguments become bindings in this scope, so instances resolved from
     * it can receive them. getCategoryListResponse throws if the category list is missing.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(CategoryListResponse::class.java).toInstance(getCategoryListResponse())
                bind(ProductFilterResponse::class.java).toInstance(getFilter())
            }
        })
    }

    /**
     * Moxy calls this only when it has no retained presenter for this view. The presenter is
     * resolved from the scope that installModules filled.
     */
    @ProvidePresenter
    fun providePresenter(): SubcategoryFilterPresenter = scope.getInstance(SubcategoryFilterPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAppbar()
        initClickListeners()
        initRecyclerView()
    }

    /**
     * The count sets the plural form. For example, count 3 selects the quantity string for 3, and
     * that text is then inserted into the title string found by its key.
     */
    override fun showProductCount(count: Int) {
        binding.textSubtitle.text = resourceManager.getString("filter_subcategoriesWithFilter_title",
            resources.getQuantityString(R.plurals.plurals_count_items, count, count))
        binding.clearFilter.text = resourceManager.getString("filter_subcategoriesWithFilter_btnResetResult_title")
    }

    /**
     * The list stays hidden until the presenter delivers the first set of items.
     */
    override fun showCategoryList(items: List<Category>) {
        adapter.show(items)
        binding.recyclerView.visible()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    // Raises the app bar while the list is scrolled away from its top.
    private fun initAppbar() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true while content sits above the visible area,
                // meaning the list is not at its top.
                if (recyclerView.canScrollVertically(-1)) binding.viewAppbar.elevation = 8F
                else binding.viewAppbar.elevation = 0F
            }
        })
    }

    private fun initClickListeners() {
        binding.buttonBack.setOnClickListener { onBackPressed() }
        // Resetting is left entirely to the presenter. The fragment redraws only when the
        // presenter calls the view methods again.
        binding.clearFilter.setOnClickListener { presenter.clearFilter() }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SubcategoryFilterFragment.adapter
            // Dividers for every item except the first one.
            addItemDecoration(ConditionItemDecorator(
                condition = ConditionItemDecorator.Condition { it > 0 },
                decor = ItemDividerDecorator(context)
            ))
        }
    }

    /**
     * The cast is safe, so a missing or wrong-typed argument yields null. The elvis operator then
     * turns that null into an IllegalStateException.
     */
    private fun getCategoryListResponse() =
        arguments?.getSerializable(ARG_CATEGORY_RESPONSE) as? CategoryListResponse
            ?: throw IllegalStateException("${javaClass.name} - Filter is empty")

    private fun getFilter() = arguments?.getSerializable(ARG_FILTERS) as ProductFilterResponse

}
