/*
 * Shows the order list as a Moxy view: taps on sorting, filter, transactions, back and list items
 * go to OrderMainPresenter, which answers through the view methods with paginator states, filter
 * icon state, transactions visibility and messages. Button listeners are set in onViewCreated; the
 * paginated list is set up later, in onActivityCreated. All visible texts are looked up in
 * ResourceManager by string key.
 */
package ru.quasalor.market.ui.order.main

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentOrderMainBinding
import ru.quasalor.market.entity.SortConditionType
import ru.quasalor.market.entity.SortDirectionType
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.presentation.order.main.OrderMainPresenter
import ru.quasalor.market.presentation.order.main.OrderMainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.decorator.ConditionItemDecorator
import ru.quasalor.market.ui._global.list.ItemDividerDecorator
import ru.quasalor.market.ui._global.list.OrderAdapterDelegate
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class OrderMainFragment : BaseFragment(R.layout.fragment_order_main),
    OrderMainView {
    companion object {
        private const val DIALOG_CLOSE = "dialog_close"
        fun getInstance(): OrderMainFragment = OrderMainFragment()
    }

    /**
     * Assigned by the generated binder through providePresenter, so it has to stay a non-private
     * lateinit var.
     */
    @InjectPresenter
    lateinit var presenter: OrderMainPresenter
    /**
     * The presenter comes from the DI scope rather than a constructor; the binder calls this
     * method.
     */
    @ProvidePresenter
    fun providePresenter(): OrderMainPresenter = scope.getInstance(OrderMainPresenter::class.java)


    /**
     * Must be injected before fillViewStrings runs or the adapter is first built, because both
     * read it; an unset lateinit throws.
     */
    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentOrderMainBinding by viewBinding(FragmentOrderMainBinding::bind)
    /**
     * Created on first use in onActivityCreated. The first lambda loads the next page. The second
     * treats two items as the same entry only when both are Order with equal id, so any other item
     * type never matches.
     */
    private val adapter: PaginalAdapter by lazy {
        PaginalAdapter(
            { presenter.loadNextPage() },
            { old, new -> old is Order && new is Order && old.id == new.id },
            OrderAdapterDelegate(resourceManager) { presenter.onOrderClicked(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()

        with(binding) {
            buttonSorting.setOnClickListener {
                showPopupMenu()
            }
            buttonFilter.setOnClickListener {
                showFilters()
            }
            buttonTransactions.setOnClickListener {
                presenter.onTransactionsClick()
            }
        }

        initAppbarElevation()
        // The filter button is made visible every time the view is created.
        binding.buttonFilter.visible()
    }

    private fun fillViewStrings() {
        binding.requestsTitle.text = resourceManager.getString("mainMenu_requests")
        // The label starts as date descending; showPopupMenu replaces it with the title of
        // whichever item is picked.
        binding.buttonSorting.text = resourceManager.getString("sort_sortList_date_desc")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pull-to-refresh calls presenter.refresh. This widget receives every state passed to
        // renderPaginatorState and has its own empty-state layout.
        binding.paginalRenderView.init(
            refreshListener = {
                presenter.refresh()
            },
            adapter = adapter,
            layoutManager = LinearLayoutManager(requireContext()),
            emptyLayoutRes = R.layout.view_order_empty
        )

        binding.paginalRenderView.recyclerView.addItemDecoration(
            ConditionItemDecorator(
                object : ConditionItemDecorator.Condition {
                    // A divider is drawn over every item except the first. For example, in a list
                    // of three, positions 1 and 2 get one and position 0 does not.
                    override fun isForDrawOver(position: Int): Boolean = position > 0
                },
                ItemDividerDecorator(requireContext())
            )
        )
    }

    // Lifts the app bar while the list is scrolled away from its top
    private fun initAppbarElevation() {
        binding.paginalRenderView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is checked on every scroll event. After any downward scroll the list can
                // scroll up, so the elevation is 8f. Only at the very top does it fall back to 0f.
                if (recyclerView.canScrollVertically(-1)) {
                    binding.viewAppbar.elevation = 8f
                } else {
                    binding.viewAppbar.elevation = 0f
                }
            }
        })
    }

    override fun renderPaginatorState(state: Paginator.State) {
        binding.paginalRenderView.render(state)
    }

    /**
     * The icon is the only sign that a filter is active.
     */
    override fun showSelectedFilter(isPresented: Boolean) {
        if (isPresented)
            binding.buttonFilter.setImageResource(R.drawable.ic_selected_filter)
        else
            binding.buttonFilter.setImageResource(R.drawable.ic_filter)
    }

    override fun showTransactions() {
        binding.buttonTransactions.visible()
    }

    override fun hideTransactions() {
        binding.buttonTransactions.gone()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * Back asks for confirmation. Only the positive button forwards to presenter.onBackPressed;
     * cancel, or cancelling the dialog, just closes it.
     */
    override fun onBackPressed() {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(resourceManager.getString("close_application"))
            .setNegativeButton(resourceManager.getString("common_cancel")) { d, _ -> d.dismiss() }
            .setPositiveButton(resourceManager.getString("common_yes")) { _, _ -> presenter.onBackPressed() }
            .setCancelable(true)
            .create()
        // The buttons are recoloured when the dialog is shown, the point at which getButton
        // returns them.
        dialog.setOnShowListener {
            dialog
                .getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getColor(R.color.colorToCatalog))
            dialog
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getColor(R.color.colorToOrders))
        }

        dialog.show()
    }

    private fun showPopupMenu() {
        val popupMenu = PopupMenu(context, binding.buttonSorting).apply {
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.sort_date_asc -> {
                        presenter.onSortingClicked(SortConditionType.DATE, SortDirectionType.ASC)
                    }
                    R.id.sort_date_desc -> {
                        presenter.onSortingClicked(SortConditionType.DATE, SortDirectionType.DESC)
                    }
                }
                // The label takes the clicked item's title even when its id matches neither branch
                // above.
                binding.buttonSorting.text = item.title
                // Returning false tells the popup this listener did not consume the click.
                false
            }
            // Titles are replaced only after inflate, because findItem finds the items only once
            // the menu XML has created them.
            inflate(R.menu.popup_order_sort_menu)
            menu.findItem(R.id.sort_date_desc).title = resourceManager.getString("sort_sortList_date_desc")
            menu.findItem(R.id.sort_date_asc).title = resourceManager.getString("sort_sortList_date_asc")
        }
        popupMenu.show()
    }

    private fun showFilters() {
        // Opening the filters is left entirely to the presenter.
        presenter.onFiltersClick()
    }
}
