/*
 * Shows the products of one promotion in a paginated grid with two columns. getInstance puts the
 * promotion into the fragment arguments, and installModules binds it into the dependency scope
 * from which providePresenter resolves the presenter. Actions from the list go to the presenter:
 * reaching the end of a page, clicking a product, toggling a favorite and changing a quantity. The
 * presenter answers through showPromo, renderPaginatorState and showMessage. The app bar is raised
 * only while the list is scrolled away from its top.
 */
package ru.quasalor.market.ui.catalog.promotion.list.products

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentProductInPromoListBinding
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.presentation.catalog.promotion.list.products.PromoProductListPresenter
import ru.quasalor.market.presentation.catalog.promotion.list.products.PromoProductListView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.list.ProductAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment
import ru.quasalor.market.util.showSnackMessage
import toothpick.Scope
import toothpick.config.Module

class PromoProductListFragment :
    BaseFragment(R.layout.fragment_product_in_promo_list), PromoProductListView {
    companion object {
        private const val ARG_PROMO = "promotion"

        /**
         * getPromotion reads the promotion back under the same key, so a fragment created any
         * other way fails when its scope is set up.
         */
        fun getInstance(promotion: Promotion): PromoProductListFragment {
            val fragment = PromoProductListFragment()

            fragment.arguments = bundleOf(
                ARG_PROMO to promotion
            )

            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: PromoProductListPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentProductInPromoListBinding by viewBinding(
        FragmentProductInPromoListBinding::bind
    )

    /**
     * The adapter is lazy, so the injected resourceManager and the presenter already exist when
     * onActivityCreated first touches it.
     */
    private val adapter: PaginalAdapter by lazy {
        PaginalAdapter(
            nextPageListener = { presenter.loadNextPage() },
            areItemsTheSame = { o, n ->
                o is ProductShort &&
                        n is ProductShort &&
                        o.id == n.id
            },
            adapterDelegate = ProductAdapterDelegate(
                resourceManager = resourceManager,
                productClickListener = { presenter.onProductClicked(it) },
                favoriteProductClickListener = {
                    presenter.onFavoriteClicked(it.copy())
                },
                productUpdateQuantityListener = { product, quantity ->
                    presenter.onUpdateQuantityClicked(
                        product.copy(),
                        quantity
                    )
                },
                openAddToCartScreenListener = {
                    ProductAddToCartFragment.getInstance(it.copy(), null).show(
                        childFragmentManager, "ProductAddToCartFragment"
                    )
                }
            )
        )
    }

    /**
     * Throws if the arguments are missing or the stored value is not a Promotion.
     */
    private fun getPromotion(): Promotion = (arguments?.getSerializable(ARG_PROMO) as? Promotion)
        ?: throw  IllegalStateException("${javaClass.name} - Promo not found")

    /**
     * The Promotion binding lets scope.getInstance in providePresenter supply the promotion from
     * the arguments when it builds the presenter.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)

        scope.installModules(
            object : Module() {
                init {
                    bind(Promotion::class.java).toInstance(getPromotion())
                }
            }
        )
    }

    @ProvidePresenter
    fun providePresenter(): PromoProductListPresenter {
        // The generated binder calls this method whenever Moxy needs a new presenter instance.
        return scope.getInstance(PromoProductListPresenter::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Pull-to-refresh reloads through the presenter, and the grid has two spans per row.
        binding.paginalRenderView.init(
            refreshListener = { presenter.refresh() },
            adapter = adapter,
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // Products fill one column, any other item spans the full row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With items [Header, Product, Product], position 0 takes both spans and
                    // positions 1 and 2 share the next row.
                    override fun getSpanSize(position: Int) =
                        when (adapter[position]) {
                            is ProductShort -> 1
                            else -> 2
                        }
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

    private fun fillViewStrings() = with(binding) {
        buttonFilterByParameters.text =
            resourceManager.getString("catalog_subcategories_btnFilter_title")
    }

    override fun showPromo(promotion: Promotion) {
        binding.textSubtitle.text = promotion.title
    }

    override fun renderPaginatorState(state: Paginator.State) {
        binding.paginalRenderView.render(state)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * The toolbar back button and system back both go through the presenter.
     */
    override fun onBackPressed() = presenter.onBackPressed()

    private fun initClickListeners() = with(binding) {
        buttonBack.setOnClickListener { onBackPressed() }
    }

    private fun initAppbarElevation() {
        binding.paginalRenderView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true while some content is hidden above the top. At
                // the top the elevation returns to 0, so the shadow shows only after the user has
                // scrolled down.
                if (recyclerView.canScrollVertically(-1)) {
                    binding.appbar.elevation = 8f
                } else {
                    binding.appbar.elevation = 0f
                }
            }
        })
    }
}
