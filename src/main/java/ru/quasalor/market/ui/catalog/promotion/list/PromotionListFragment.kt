/*
 * Shows promotions as a paged list. The presenter pushes Paginator.State into
 * renderPaginatorState, and paginalRenderView draws it with the shared adapter. The adapter calls
 * back loadNextPage, pull-to-refresh calls refresh, and tapping an item goes to
 * onPromotionClicked. The list view is set up in onActivityCreated, after onViewCreated has
 * already attached the scroll listener for the app bar shadow.
 */
package ru.quasalor.market.ui.catalog.promotion.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentPromotionListBinding
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.presentation.catalog.promotion.list.PromotionListPresenter
import ru.quasalor.market.presentation.catalog.promotion.list.PromotionListView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.list.PromotionListAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.showSnackMessage

class PromotionListFragment : BaseFragment(R.layout.fragment_promotion_list), PromotionListView {

    companion object {
        fun getInstance(): PromotionListFragment = PromotionListFragment()
    }

    @InjectPresenter
    lateinit var presenter: PromotionListPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentPromotionListBinding by viewBinding(FragmentPromotionListBinding::bind)

    /**
     * Two items match only when both are Promotion with equal id, so Promotion 7 with a changed
     * title is updated in place, while any pair that is not two Promotions never matches.
     */
    private val adapter: PaginalAdapter by lazy {
        PaginalAdapter(
            nextPageListener = { presenter.loadNextPage() },
            areItemsTheSame = { o, n -> o is Promotion && n is Promotion && o.id == n.id },
            adapterDelegate = PromotionListAdapterDelegate { presenter.onPromotionClicked(it) }
        )
    }

    @ProvidePresenter
    fun providePresenter(): PromotionListPresenter {
        return scope.getInstance(PromotionListPresenter::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each call gives the render view a new LinearLayoutManager but the same lazily built
        // adapter.
        binding.paginalRenderView.init(
            refreshListener = { presenter.refresh() },
            adapter = adapter,
            layoutManager = LinearLayoutManager(requireContext())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTitle.text = resourceManager.getString("catalog_main_title")
        binding.textSubtitle.text = resourceManager.getString("promotion_category_title")
        binding.buttonBack.setOnClickListener { onBackPressed() }
        initAppbarElevation()
    }

    override fun renderPaginatorState(state: Paginator.State) {
        binding.paginalRenderView.render(state)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * The back button in the layout also lands here, so both paths go through
     * presenter.onBackPressed.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun initAppbarElevation() {
        // Added once per created view, to the RecyclerView inside paginalRenderView; the elevation
        // is 8 whenever the list can still scroll up and 0 at the top.
        binding.paginalRenderView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.canScrollVertically(-1)) {
                    binding.viewAppbar.elevation = 8f
                } else {
                    binding.viewAppbar.elevation = 0f
                }
            }
        })
    }
}
