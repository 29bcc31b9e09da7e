/*
 * Shows the history of one order as a scrolling list and forwards user actions to a Moxy
 * presenter. getInstance stores the history in the fragment arguments, and installModules reads it
 * back and binds it into the DI scope, from which providePresenter builds the presenter. The
 * presenter sends rows through showHistory and text through showMessage. Both the back button and
 * system back go to presenter.onBackPressed.
 */
package ru.quasalor.market.ui.order.history

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentOrderHistoryBinding
import ru.quasalor.market.entity.order.OrderHistoryLocal
import ru.quasalor.market.entity.order.OrderHistoryLocalObj
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.order.history.OrderHistoryPresenter
import ru.quasalor.market.presentation.order.history.OrderHistoryView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.OrderHistoryAdapter
import ru.quasalor.market.ui._global.list.OrderHistoryAdapterDelegate
import ru.quasalor.market.ui._global.list.OrderHistoryHeaderAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.showSnackMessage

import toothpick.Scope
import toothpick.config.Module

class OrderHistoryFragment : BaseFragment(R.layout.fragment_order_history), OrderHistoryView {

  companion object {
    private const val ARG_HISTORY = "history"

    /**
     * Puts the history in the arguments bundle, so it is restored with the fragment when the
     * system recreates it.
     */
    fun getInstance(history: OrderHistoryLocalObj) = OrderHistoryFragment().apply {
      arguments = bundleOf(ARG_HISTORY to history)
    }
  }

  @InjectPresenter
  lateinit var presenter: OrderHistoryPresenter

  /**
   * Taking the presenter from scope means it is built with the modules from installModules,
   * including the bound history.
   */
  @ProvidePresenter
  fun providePresenter(): OrderHistoryPresenter = scope.getInstance(OrderHistoryPresenter::class.java)

  @Inject
  lateinit var resourceManager: ResourceManager

  private val binding: FragmentOrderHistoryBinding by viewBinding(FragmentOrderHistoryBinding::bind)

  /**
   * Read from the arguments on each access, and throws if they are missing or hold no
   * OrderHistoryLocalObj under ARG_HISTORY.
   */
  private val history: OrderHistoryLocalObj
    get() = arguments?.get(ARG_HISTORY) as? OrderHistoryLocalObj ?: throw IllegalArgumentException("History not found")

  /**
   * Built on first use rather than at construction, because the injected resourceManager is not
   * yet set when the fragment is constructed.
   */
  private val adapter by lazy {
    OrderHistoryAdapter(OrderHistoryHeaderAdapterDelegate(resourceManager), OrderHistoryAdapterDelegate())
  }

  override fun installModules(scope: Scope) {
    super.installModules(scope)
    // Binds the history to this fragment's scope, so objects resolved from that scope can have it
    // injected. This requires the fragment to have been created through getInstance.
    scope.installModules(object : Module() {
      init {
        bind(OrderHistoryLocalObj::class.java).toInstance(history)
      }
    })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fillViewStrings()
    binding.buttonBack.setOnClickListener { onBackPressed() }
    initAppbarElevation()
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter
  }

  private fun fillViewStrings() = with(binding) {
    historyOrderTitle.text = resourceManager.getString("historyOrder_title")
  }

  override fun onBackPressed() {
    presenter.onBackPressed()
  }

  // Lifts the app bar while the list is scrolled away from its top
  private fun initAppbarElevation() {
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(-1) is true while rows are hidden above the visible area. Scrolling
        // down 1 pixel gives an elevation of 8f, and returning to the top gives 0f.
        if (recyclerView.canScrollVertically(-1)) {
          binding.viewAppbar.elevation = 8f
        } else {
          binding.viewAppbar.elevation = 0f
        }
      }
    })
  }

  override fun showMessage(message: String) {
    showSnackMessage(message)
  }

  override fun showHistory(items: List<OrderHistoryLocal>) {
    adapter.show(items)
  }
}
