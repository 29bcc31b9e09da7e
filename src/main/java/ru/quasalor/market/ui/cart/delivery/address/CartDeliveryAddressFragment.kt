/*
 * Shows the cart's delivery-to-address form, with an address field, a comment field and an info
 * text whose labels are looked up by key through the injected ResourceManager. Code outside the
 * fragment drives it: onCreateOrderClicked shows or clears an error on an empty address, and
 * getAddressInfo reads both fields into an AddressInfo with a null pickup point. Moxy attaches the
 * presenter through providePresenter.
 */
package ru.quasalor.market.ui.cart.delivery.address

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentCartDeliveryAddressBinding
import ru.quasalor.market.entity.cart.delivery.AddressInfo
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.cart.delivery.address.CartDeliveryAddressPresenter
import ru.quasalor.market.presentation.cart.delivery.address.CartDeliveryAddressView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.clearError

class CartDeliveryAddressFragment : BaseFragment(R.layout.fragment_cart_delivery_address), CartDeliveryAddressView {

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentCartDeliveryAddressBinding by viewBinding(FragmentCartDeliveryAddressBinding::bind)

    @InjectPresenter
    lateinit var presenter: CartDeliveryAddressPresenter

    @ProvidePresenter
    fun providePresenter(): CartDeliveryAddressPresenter =
        scope.getInstance(CartDeliveryAddressPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets its labels again.
        fillViewStrings()
    }

    private fun fillViewStrings() = binding.apply {
        tilAddress.hint = resourceManager.getString("order_deliveryType_deliviryAddress_hint")
        tilComment.hint = resourceManager.getString("order_deliveryType_comment_hint")
        textAddressDeliveryInfo.text = resourceManager.getString("order_deliveryType_price_information")
    }

    fun onCreateOrderClicked() {
        // Only zero-length text counts as missing, so an address of just spaces passes and clears
        // the error.
        if (binding.editAddress.text.toString().isEmpty()) {
            binding.tilAddress.error = resourceManager.getString("address_order_error")
        } else {
            binding.tilAddress.clearError()
        }
    }

    fun getAddressInfo(): AddressInfo {
        // Text is taken as typed, so an empty address still yields an AddressInfo holding an empty
        // string.
        return AddressInfo(binding.editAddress.text.toString(), binding.editComment.text.toString(), null)
    }

    companion object {
        fun getInstance() = CartDeliveryAddressFragment()
    }
}
