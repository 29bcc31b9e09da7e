/*
 * Shows the cart's pickup option: a button to choose a pickup point and a card describing the
 * chosen one. Button clicks go to the presenter, which updates the screen through showCurrentPoint
 * and reports text through showMessage. getAddressInfo wraps presenter.pickupPoint in an
 * AddressInfo whose address and comment are null. Labels come from the injected ResourceManager by
 * key.
 */
package ru.quasalor.market.ui.cart.delivery.pickup

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentCartDeliveryPickupBinding
import ru.quasalor.market.entity.cart.delivery.AddressInfo
import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.cart.delivery.pickup.CartDeliveryPickupPresenter
import ru.quasalor.market.presentation.cart.delivery.pickup.CartDeliveryPickupView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class CartDeliveryPickupFragment : BaseFragment(R.layout.fragment_cart_delivery_pickup), CartDeliveryPickupView {

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binging: FragmentCartDeliveryPickupBinding by viewBinding(FragmentCartDeliveryPickupBinding::bind)

    @InjectPresenter
    lateinit var presenter: CartDeliveryPickupPresenter

    @ProvidePresenter
    fun providePresenter(): CartDeliveryPickupPresenter =
        scope.getInstance(CartDeliveryPickupPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        // The click only notifies the presenter, and the fragment itself does no selection.
        binging.buttonSelectPoint.setOnClickListener { presenter.onSelectPointClicked() }
    }

    override fun showCurrentPoint(pickupPoint: PickupPoint?) {
        // A non-null point fills the card, shows it and relabels the button as change. A null
        // point hides the card and puts back the choose label, the same text fillViewStrings sets
        // at start.
        if (pickupPoint != null) {
            binging.viewPickupPointLayout.textPickupPointTitle.text = pickupPoint.title
            binging.viewPickupPointLayout.textPickupPointAddress.text = pickupPoint.address
            binging.viewPickupPointLayout.textPickupPointWorkingHours.text = pickupPoint.workingHours
            binging.textButtonSelectPoint.text = resourceManager.getString("order_deliveryType_addressOnMapChange_title")
            binging.viewPickupPointLayout.viewPickupPoint.visible()
        } else {
            binging.textButtonSelectPoint.text = resourceManager.getString("order_deliveryType_addressOnMapChoose_title")
            binging.viewPickupPointLayout.viewPickupPoint.gone()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    private fun fillViewStrings() {
        binging.textButtonSelectPoint.text = resourceManager.getString("order_deliveryType_addressOnMapChoose_title")
    }

    fun getAddressInfo(): AddressInfo {
        // The fragment keeps no copy of the selection, so the presenter's value at call time is
        // used.
        return AddressInfo(null, null, presenter.pickupPoint)
    }

    companion object {
        fun getInstance() = CartDeliveryPickupFragment()
    }
}
