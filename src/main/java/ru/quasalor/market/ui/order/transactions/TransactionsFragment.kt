/*
 * Shows a paged, refreshable list of transactions with a date sort menu, as the view side of
 * TransactionsPresenter. Setup runs in two steps: onViewCreated fills texts, wires the sort and
 * back buttons and adds the app bar scroll listener, then onActivityCreated gives the lazy adapter
 * to paginalRenderView and adds dividers. The presenter then drives the screen through
 * renderPaginatorState and showMessage, while user actions go back to it as loadNextPage, refresh,
 * onSortingClicked and onBackPressed.
 */
package ru.quasalor.market.ui.order.transactions

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentTransactionsBinding
import ru.quasalor.market.entity.SortConditionType
import ru.quasalor.market.entity.SortDirectionType
import ru.quasalor.market.entity.order.Transaction
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.presentation.order.transactions.TransactionsPresenter
import ru.quasalor.market.presentation.order.transactions.TransactionsView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.decorator.ConditionItemDecorator
import ru.quasalor.market.ui._global.list.ItemDividerDecorator
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.list.TransactionAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.ui._global.view.custom.PaginalRenderView
import ru.quasalor.market.util.showSnackMessage

class TransactionsFragment : BaseFragment(R.layout.fragment_transactions), TransactionsView {
    companion object {
        fun getInstance() = TransactionsFragment()
    }

    private val binding: FragmentTransactionsBinding by viewBinding(FragmentTransactionsBinding::bind)
    /**
     * Built on first access, which happens in onActivityCreated, so the injected resourceManager
     * and presenter are already set by then; its nextPageListener asks the presenter for more
     * items.
     */
    private val adapter: PaginalAdapter by lazy {
        PaginalAdapter(
            nextPageListener = {
                presenter.loadNextPage()
            },
            // Two list items are the same when both are transactions with equal ids
            areItemsTheSame = { o, n ->
                if (o is Transaction && n is Transaction) o.id == n.id else false
            },
            adapterDelegate =
                TransactionAdapterDelegate(
                    resourceManager
                ) {
                }
        )
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: TransactionsPresenter

    /**
     * Moxy calls this to create the presenter, which is taken from the fragment's scope rather
     * than built directly.
     */
    @ProvidePresenter
    fun providePresenter(): TransactionsPresenter {
        return scope.getInstance(TransactionsPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()

        with(binding) {
            buttonSorting.setOnClickListener {
                showPopupMenu()
            }

            buttonBack.setOnClickListener {
                onBackPressed()
            }
        }

        initAppbarElevation()
    }

    private fun fillViewStrings() {
        with(binding) {
            transactionsTitle.text = resourceManager.getString("transactionList_title")
            // The button starts with the date-descending label; showPopupMenu later replaces it
            // with the chosen item's title.
            buttonSorting.text = resourceManager.getString("sort_sortList_date_desc")
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The render view needs the adapter and layout manager before render can show pages; its
        // refresh callback asks the presenter to reload, and an empty result uses
        // view_transactions_empty.
        binding.paginalRenderView.init(
            refreshListener = {
                presenter.refresh()
            },
            adapter = adapter,
            layoutManager = LinearLayoutManager(requireContext()),
            emptyLayoutRes = R.layout.view_transactions_empty
        )
        binding.paginalRenderView.recyclerView.addItemDecoration(
            ConditionItemDecorator(
                ConditionItemDecorator.Condition {
                    // Only values above zero pass: 0 gets no divider, while 1, 2 and later do.
                    it > 0
                },
                ItemDividerDecorator(requireContext())
            )
        )
    }

    private fun initAppbarElevation() {
        binding.paginalRenderView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved away from its top, so
                // the app bar gets elevation 8 only while content sits under it and drops back to
                // 0 at the top.
                if (recyclerView.canScrollVertically(-1)) {
                    binding.viewAppbar.elevation = 8.0f
                } else {
                    binding.viewAppbar.elevation = 0.0f
                }
            }
        })
    }

    override fun renderPaginatorState(state: Paginator.State) {
        binding.paginalRenderView.render(state)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    private fun showPopupMenu() {
        PopupMenu(context, binding.buttonSorting).apply {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.sort_date_desc -> {
                        presenter.onSortingClicked(SortConditionType.DATE, SortDirectionType.DESC)
                    }
                    R.id.sort_date_asc -> {
                        presenter.onSortingClicked(SortConditionType.DATE, SortDirectionType.ASC)
                    }
                }

                // The label takes the clicked item's title even for an id not matched above;
                // returning false reports the click as not consumed.
                binding.buttonSorting.text = it.title
                false
            }

            inflate(R.menu.popup_order_sort_menu)

            // Titles are set after inflate so the menu shows resourceManager texts in place of the
            // menu resource's own.
            this.menu.findItem(R.id.sort_date_desc).title =
                resourceManager.getString("sort_sortList_date_desc")
            this.menu.findItem(R.id.sort_date_asc).title =
                resourceManager.getString("sort_sortList_date_asc")
        }.also { it.show() }
    }
}
