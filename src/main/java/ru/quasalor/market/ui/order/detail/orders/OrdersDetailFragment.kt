/*
 * Shows the fact orders of one Order as a list, with a progress indicator and snackbar messages
 * that the presenter drives through OrdersDetailsView. The Order travels in the fragment
 * arguments, put there by getInstance. installModules binds it into the DI scope so that the
 * presenter obtained in providePresenter can receive it. The adapter also reads it to choose its
 * contract mode. Creating the fragment without getInstance makes every read of order throw.
 */
package ru.quasalor.market.ui.order.detail.orders

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentOrdersDetailBinding
import ru.quasalor.market.entity.order.FactOrder
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.order.detail.orders.OrdersDetailsPresenter
import ru.quasalor.market.presentation.order.detail.orders.OrdersDetailsView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.FactOrderAdapterDelegate
import ru.quasalor.market.ui._global.list.FactOrderItemAdapter
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module
import javax.inject.Inject

class OrdersDetailFragment : BaseFragment(R.layout.fragment_orders_detail), OrdersDetailsView {

    private val binding by viewBinding(FragmentOrdersDetailBinding::bind)

    /**
     * This is lazy so resourceManager and presenter are already injected when initRecyclerView
     * first touches it. withContract is false for a null or "" contractId and true otherwise.
     */
    private val adapter: FactOrderItemAdapter by lazy {
        FactOrderItemAdapter(
            FactOrderAdapterDelegate(
                resourceManager = resourceManager,
                withContract = order.contractId.isNullOrEmpty().not(),
                paymentClickListener = { presenter.onPaymentClick(it, parentFragment) },
                questionClickListener = { presenter.onQuestionClick(it) }
            )
        )
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: OrdersDetailsPresenter

    /**
     * The value is re-read from the arguments on each access, with no caching. It throws when the
     * arguments are missing or hold something other than an Order.
     */
    internal val order: Order
        get() = (arguments?.getSerializable(ARG_ORDER) as? Order)
            ?: throw IllegalStateException("${javaClass.name} - Order not found")

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            object : Module() {
                init {
                    // Binding the Order as an instance lets objects resolved from this scope, such
                    // as OrdersDetailsPresenter, have it injected.
                    bind(Order::class.java).toInstance(order)
                }
            }
        )
    }

    @ProvidePresenter
    fun providePresenter(): OrdersDetailsPresenter = scope.getInstance(OrdersDetailsPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    override fun showMessage(message: String) = showSnackMessage(message)

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) binding.viewProgress.visible() else binding.viewProgress.gone()
    }

    override fun showOrders(orders: List<FactOrder>) {
        adapter.show(orders)
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The this@ qualifier is needed because inside with, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@OrdersDetailFragment.adapter
        }
    }

    companion object {

        private const val ARG_ORDER = "order"

        fun getInstance(order: Order) =
            OrdersDetailFragment().apply {
                // The Order is stored as a Serializable, which the order getter reads back.
                arguments = bundleOf(ARG_ORDER to order)
            }
    }
}
