/*
 * Shows one catalog category's subcategories as a vertical list and passes user actions (back,
 * search, filter, item tap) to SubcategoryPresenter. The category travels in the fragment
 * arguments set by getInstance, is bound into the dependency scope, and reaches the presenter
 * built from that scope. The presenter then drives the screen through the SubcategoryView
 * callbacks for header text, list items, progress and messages.
 */
package ru.quasalor.market.ui.catalog.subcategory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.catalog.subcategory.SubcategoryPresenter
import ru.quasalor.market.presentation.catalog.subcategory.SubcategoryView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.decorator.ConditionItemDecorator
import ru.quasalor.market.ui._global.list.CategoryAdapter
import ru.quasalor.market.ui._global.list.ItemDividerDecorator
import ru.quasalor.market.ui._global.list.SubcategoryAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module
import ru.quasalor.market.databinding.FragmentCatalogSubcategoryBinding

class SubcategoryFragment : BaseFragment(R.layout.fragment_catalog_subcategory), SubcategoryView {
    /**
     * Binding the argument Category here lets SubcategoryPresenter, built from this scope, receive
     * it by injection; a fragment made without getInstance fails at this point via getCategory.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(Category::class.java).toInstance(getCategory())
            }
        })
    }

    @InjectPresenter
    lateinit var presenter: SubcategoryPresenter

    @ProvidePresenter
    fun providePresenter(): SubcategoryPresenter = scope.getInstance(SubcategoryPresenter::class.java)

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FragmentCatalogSubcategoryBinding::bind)

    /**
     * Created once per fragment instance on first use in initRecyclerView; each item tap is sent
     * to the presenter with the tapped Category.
     */
    private val adapter: CategoryAdapter by lazy {
        CategoryAdapter(
            SubcategoryAdapterDelegate { presenter.onCategoryClicked(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filtersLayout.visible()
        fillViewStrings()
        initAppbar()
        initClickListeners()
        initRecyclerView()
    }

    private fun fillViewStrings() {
        binding.buttonFilterByParameters.text = resourceManager.getString("catalog_subcategories_btnFilter_title")
    }

    /**
     * Throws IllegalStateException naming this class if the argument is missing or is not a
     * Category.
     */
    private fun getCategory(): Category =
        (arguments?.getSerializable(ARG_CATEGORY) as? Category) ?: error("${javaClass.name} - Category not found")

    override fun showCategory(category: Category) {
        // The title changes only when a parent with a non-null title exists; otherwise the
        // layout's own text stays.
        category.parent?.title?.let { binding.textTitle.text = it }
        binding.textSubtitle.text = category.title
    }

    override fun showCategoryList(items: List<Category>) {
        adapter.show(items)
        // The list is made visible once the first items arrive.
        binding.recyclerView.visible()
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) binding.viewProgress.visible()
        else binding.viewProgress.gone()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun initAppbar() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true whenever the list is scrolled away from its top,
                // so the app bar gets elevation 8 while content passes under it and drops back to
                // 0 at the top.
                if (recyclerView.canScrollVertically(-1)) {
                    binding.viewAppbar.elevation = 8f
                } else {
                    binding.viewAppbar.elevation = 0f
                }
            }
        })
    }

    private fun initClickListeners() {
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonSearch.setOnClickListener { presenter.onSearchClicked() }
        binding.buttonFilterByParameters.setOnClickListener { presenter.onFilterByParametersClicked() }
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SubcategoryFragment.adapter
            // Divider is drawn for every item except the first one
            addItemDecoration(
                ConditionItemDecorator(
                    ConditionItemDecorator.Condition { position -> position > 0 },
                    ItemDividerDecorator(context)
                )
            )
        }
    }

    companion object {
        private const val ARG_CATEGORY = "category"

        /**
         * The category is stored under ARG_CATEGORY, which getCategory reads back as a
         * Serializable.
         */
        fun getInstance(category: Category): SubcategoryFragment = SubcategoryFragment().apply {
            arguments = bundleOf(ARG_CATEGORY to category)
        }
    }
}
