/*
 * Shows pickup points for delivery in two tabs, a list and a map, under a Moxy presenter that
 * decides what is visible. The fragment gets its presenter from its scope and sends retry and back
 * clicks to it. The presenter then calls back through the view methods: progress and error panels
 * are toggled, messages go to a snackbar, and `onPointsLoaded` builds the pager. The pager has no
 * adapter and stays hidden until the presenter reports that points are loaded.
 */
package ru.quasalor.market.ui.cart.delivery.pickup.point

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.Screens
import ru.quasalor.market.databinding.FragmentCartDeliveryPickupPointBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.cart.delivery.pickup.point.CartDeliveryPickupPointPresenter
import ru.quasalor.market.presentation.cart.delivery.pickup.point.CartDeliveryPickupPointView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import javax.inject.Inject

class CartDeliveryPickupPointFragment : BaseFragment(R.layout.fragment_cart_delivery_pickup_point),
    CartDeliveryPickupPointView {

    private val binding by viewBinding(FragmentCartDeliveryPickupPointBinding::bind)

    companion object {
        fun getInstance() = CartDeliveryPickupPointFragment()
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: CartDeliveryPickupPointPresenter

    /**
     * Moxy calls this to create the presenter, which is taken from the fragment's scope rather
     * than built here.
     */
    @ProvidePresenter
    fun providePresenter(): CartDeliveryPickupPointPresenter {
        return scope.getInstance(CartDeliveryPickupPointPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()

        binding.buttonErrorRefresh.setOnClickListener { presenter.onRetryLoadClicked() }
        binding.buttonBack.setOnClickListener { onBackPressed() }

        // Labels are set here so the tabs have text before any points load; `onPointsLoaded` sets
        // them again.
        binding.tabLayout.setVariants(
            listOf(
                resourceManager.getString("order_pickupAddress_list"),
                resourceManager.getString("order_pickupAddress_map")
            )
        )
    }

    private fun fillViewStrings() {
        binding.titleError.text =
            resourceManager.getString("launch_faliedToLoadNeccesaryData")

        binding.buttonErrorRefresh.text = resourceManager.getString("launch_retry_title")
    }


    /**
     * `gone` hides the view and also frees its layout space, so the other content can use the
     * area.
     */
    override fun showProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.viewProgress.visible()
        } else {
            binding.viewProgress.gone()
        }
    }

    override fun showError(isVisible: Boolean) {
        if (isVisible) {
            binding.viewError.visible()
        } else {
            binding.viewError.gone()
        }
    }

    override fun onPointsLoaded() {
        // This adapter is built on every call, so each new load gives the pager fresh child
        // fragments. With `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, only the visible page is
        // resumed.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // Page 0 is the list and page 1 is the map, the same order as the tab labels.
            // `getItem` returns these same instances rather than new ones.
            private val fragments = arrayOf(
                Screens.CartDeliveryPickupPointListScreen.getFragment(),
                Screens.CartDeliveryPickupPointMapScreen.getFragment()
            )

            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }

        binding.tabLayout.tabLayout.setupWithViewPager(binding.viewPager)
        // This is repeated because `setupWithViewPager` rebuilds the tabs from the adapter, and
        // the adapter defines no page titles.
        binding.tabLayout.setVariants(
            listOf(
                resourceManager.getString("order_pickupAddress_list"),
                resourceManager.getString("order_pickupAddress_map")
            )
        )
        binding.viewPager.visible()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * The system back key and the back button both end up here, so the presenter handles all back
     * navigation.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
