/*
 * Runs the cart's delivery step, with a two-page pager for pickup and address delivery, a
 * create-order button and a back button. A click reads the address info from the current page and
 * passes it to the presenter. The presenter answers through the view methods, which show progress,
 * a success dialog or a snack message. The fragments array is filled when the fragment is
 * constructed. The adapter then overwrites it with the page instances it actually shows, so the
 * click handler always works with live pages.
 */
package ru.quasalor.market.ui.cart.delivery

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject
import ru.quasalor.market.R
import ru.quasalor.market.Screens
import ru.quasalor.market.databinding.FragmentCartDeliveryMainBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.cart.delivery.CartDeliveryMainPresenter
import ru.quasalor.market.presentation.cart.delivery.CartDeliveryMainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.ui.cart.delivery.address.CartDeliveryAddressFragment
import ru.quasalor.market.ui.cart.delivery.pickup.CartDeliveryPickupFragment
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class CartDeliveryMainFragment : BaseFragment(R.layout.fragment_cart_delivery_main), CartDeliveryMainView {

    @InjectPresenter
    lateinit var presenter: CartDeliveryMainPresenter

    @ProvidePresenter
    fun providePresenter(): CartDeliveryMainPresenter = scope.getInstance(CartDeliveryMainPresenter::class.java)

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FragmentCartDeliveryMainBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initViewPager()
        with(binding) {
            buttonCreateOrder.setOnClickListener {
                this@CartDeliveryMainFragment.hideKeyboard()
                // The index matches the order of the fragments array and of the tab titles: 0 is
                // pickup and 1 is address delivery. Any other index does nothing.
                when (viewPager.currentItem) {
                    0 -> {
                        // This cast holds only while slot 0 contains the pickup page, which both
                        // the initial array and instantiateItem keep true.
                        val fragment = fragments[0] as CartDeliveryPickupFragment
                        presenter.onCreateOrderClicked(fragment.getAddressInfo())
                    }
                    1 -> {
                        val fragment = fragments[1] as CartDeliveryAddressFragment
                        // The address page handles the click first. The order is sent only if the
                        // page then reports a non-null, non-empty address, so a missing address
                        // sends nothing to the presenter.
                        fragment.onCreateOrderClicked()
                        if (fragment.getAddressInfo().address?.isNotEmpty() == true) {
                            presenter.onCreateOrderClicked(fragment.getAddressInfo())
                        }
                    }
                }
            }
            buttonBack.setOnClickListener { onBackPressed() }
        }
    }

    private fun fillViewStrings() {
        with(binding) {
            buttonCreateOrder.text = resourceManager.getString("order_deliveryType_requestOrder_title")
        }
    }

    /**
     * Both the system back event and buttonBack are routed to the presenter.
     */
    override fun onBackPressed() = presenter.onBackPressed()

    private fun initViewPager() {
        with(binding) {
            // With this behavior, only the visible page is moved to the resumed state and the
            // other page stops at started.
            viewPager.adapter = object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment = fragments[position]
                // The super call can return a fragment that the child fragment manager restored,
                // not the one from getItem. Storing it keeps fragments pointing at the instance on
                // screen.
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    super.instantiateItem(container, position).also { fragments[position] = it as Fragment }
                // This must equal the size of fragments and the number of tab variants, or getItem
                // and the casts above stop matching.
                override fun getCount(): Int = 2
            }
            tabLayoutDeliveryTypes.tabLayout.setupWithViewPager(viewPager)
            tabLayoutDeliveryTypes.setVariants(
                listOf(
                    resourceManager.getString("order_deliveryType_pickup"),
                    resourceManager.getString("order_deliveryType_delivery")
                )
            )
        }
    }

    /**
     * This is initialised when the fragment object is built, so it is ready before onViewCreated
     * calls initViewPager, even though it is declared after that method.
     */
    private val fragments = arrayOf<Fragment>(
        Screens.CartDeliveryPickupScreen.fragment,
        Screens.CartDeliveryAddressScreen.fragment
    )

    override fun showProgress(isVisible: Boolean) {
        with(binding) {
            // The button and the progress view swap visibility, so the button is not shown while a
            // request is running.
            if (isVisible) {
                buttonCreateOrder.invisible()
                viewProgress.visible()
            } else {
                buttonCreateOrder.visible()
                viewProgress.gone()
            }
        }
    }

    override fun showSuccessMessage(orderNumber: String) {
        // The dialog cannot be cancelled, so it closes only when the user picks catalog or orders.
        // Button colours are set in the show listener because the buttons are fetched only once
        // the dialog is shown.
        AlertDialog.Builder(requireContext())
            .setTitle(resourceManager.getString("order_create_success_message", orderNumber))
            .setMessage(resourceManager.getString("order_alert_createRequestSuccess_description"))
            .setNegativeButton(resourceManager.getString("order_success_toCatalog")) { _, _ ->
                presenter.toCatalog()
            }
            .setPositiveButton(resourceManager.getString("order_success_toOrderList")) { _, _ ->
                presenter.toOrders()
            }
            .setCancelable(false)
            .create().also { dialog ->
                dialog.setOnShowListener {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getColor(R.color.colorToCatalog))
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.colorToOrders))
                }
                dialog.show()
            }
    }

    override fun showMessage(message: String) = showSnackMessage(message)

    companion object {
        fun getInstance() = CartDeliveryMainFragment()
    }
}
