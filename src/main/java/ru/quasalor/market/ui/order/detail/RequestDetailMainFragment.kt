/*
 * Shows the details of an order that arrives as a serialized argument, driven by a Moxy presenter
 * taken from the fragment's dependency scope. The same Order is bound into that scope, so the
 * presenter built there can receive it. On resume, the fragment first draws the order it already
 * holds, then asks the presenter to reload it. The presenter answers through the view methods: the
 * header via showOrderInfo, and the body either as a two-tab pager or as a single child screen in
 * a container. A payment result also reloads the order and may show a dialog.
 */
package ru.quasalor.market.ui.order.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentStatePagerAdapter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.Screens
import ru.quasalor.market.databinding.FragmentRequestDetailMainBinding
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.order.detail.RequestDetailMainPresenter
import ru.quasalor.market.presentation.order.detail.RequestDetailMainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.overrideColor
import ru.quasalor.market.util.parseStringColor
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class RequestDetailMainFragment : BaseFragment(R.layout.fragment_request_detail_main), RequestDetailMainView {

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: RequestDetailMainPresenter

    private val binding: FragmentRequestDetailMainBinding by viewBinding(FragmentRequestDetailMainBinding::bind)

    /**
     * Binds the argument Order as an instance, so that anything resolved from this scope,
     * including the presenter in providePresenter, can be given it.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // Reading order here throws if the fragment was not created through getInstance.
                bind(Order::class.java).toInstance(order)
            }
        })
    }

    /**
     * The presenter binder calls this to create the presenter, so it comes from the same scope
     * that holds the bound Order.
     */
    @ProvidePresenter
    fun providePresenter(): RequestDetailMainPresenter {
        return scope.getInstance(RequestDetailMainPresenter::class.java)
    }

    /**
     * Only request code 35468 is handled here, and every other code goes to the base class. A
     * result that is neither OK nor CANCELED still reloads the order but shows no dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Returning from the payment screen
            35468 -> {
                presenter.getOrderInfo()

                if (resultCode == Activity.RESULT_OK) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(resourceManager.getString("requestDetails_payment_title"))
                        .setMessage(resourceManager.getString("requestDetails_payment_success"))
                        .setPositiveButton(resourceManager.getString("common_ok"), null)
                        .setOnDismissListener { dialog -> dialog.dismiss() }
                        .show()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(resourceManager.getString("requestDetails_payment_title"))
                        .setMessage(resourceManager.getString("requestDetails_payment_failure"))
                        .setPositiveButton(resourceManager.getString("common_ok"), null)
                        .setOnDismissListener { dialog -> dialog.dismiss() }
                        .show()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The argument copy may be older than the server's, so it stays on screen only until the
        // reload below answers.
        presenter.showOrderInfo(order)
        // back from a screen that changed the order (rating, payment): show it as the server has it now
        presenter.getOrderInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonHistory.setOnClickListener { presenter.onClickHistory() }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Positions 0 and 1 of the pager follow the order of this array, and the tab labels below use
     * the same order.
     */
    private fun initViewPager(order: Order) {
        val fragments = arrayOf(
            Screens.RequestDetailScreen(order).fragment,
            Screens.OrdersDetailScreen(order).fragment
        )

        // Hides the single-screen container that showWithoutFactOrders uses, so only one of the
        // two layouts is visible at a time.
        binding.container.isVisible = false

        binding.viewPager.isVisible = true
        // With this behaviour only the page on screen is resumed. Using childFragmentManager ties
        // the pages to this fragment's lifecycle.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // Returns the instances built once above instead of creating new ones for each call.
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size
        }

        binding.tabLayoutRequestTypes.isVisible = true
        binding.tabLayoutRequestTypes.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayoutRequestTypes.setVariants(
            listOf(
                resourceManager.getString("requestInfo_parentRequest_title"),
                resourceManager.getString("requestInfo_actualRequest_title")
            )
        )
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.viewProgress.visible()
        } else {
            binding.viewProgress.gone()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showOrderInfo(order: Order, hasHistory: Boolean) {
        if (hasHistory) {
            binding.buttonHistory.visible()
        } else {
            binding.buttonHistory.gone()
        }

        binding.textOrderTitle.text = resourceManager.getString("order_detail_number", order.number)

        // The state name is used as a resource key, not shown as raw text.
        binding.orderState.text = resourceManager.getString(order.stateName)
        binding.orderState.visible()

        binding.orderState.setTextColor(order.statusTextColor.parseStringColor())
        // Tints the drawable the background is currently showing, not the background drawable
        // itself.
        binding.orderState.background.current.overrideColor(order.statusBackgroundColor.parseStringColor())
    }

    override fun showWithFactOrders(order: Order) {
        initViewPager(order)
    }

    override fun showWithoutFactOrders(order: Order) {
        binding.viewPager.isVisible = false
        binding.tabLayoutRequestTypes.isVisible = false
        binding.container.isVisible = true

        // commitNow applies the replacement at once, dropping any child that an earlier call put
        // in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, Screens.RequestDetailScreen(order).fragment)
            .commitNow()
    }

    /**
     * Re-read from the arguments on every access. A missing value or a value of another type fails
     * with IllegalStateException.
     */
    private val order: Order
        get() = arguments?.getSerializable(ARG_ORDER) as? Order ?: error("${javaClass.name} - Order not found")

    companion object {

        private const val ARG_ORDER = "order"

        // Keeps the order in the arguments bundle, so it survives the fragment being recreated.
        fun getInstance(order: Order): RequestDetailMainFragment {
            return RequestDetailMainFragment().apply {
                arguments = bundleOf(ARG_ORDER to order)
            }
        }
    }
}
