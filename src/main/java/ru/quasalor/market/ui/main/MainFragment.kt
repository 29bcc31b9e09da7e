/*
 * Hosts the bottom-menu tabs and the side drawer. Each tab fragment is added to R.id.container
 * under the tag "tab_" plus its index and is afterwards only shown or hidden, and currentTab finds
 * the visible one. For that reason tabScreens, tabViews and the tag numbers must share one index
 * order. The presenter drives the drawer's contract block, the badge counts, the cart loading
 * views and content visibility through the MainView methods, and invalidateCatalog and
 * invalidateCart reach their tabs by fixed tags.
 */
package ru.quasalor.market.ui.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.Screens
import ru.quasalor.market.databinding.FragmentMainBinding
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.main.MainPresenter
import ru.quasalor.market.presentation.main.MainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.ui.cart.CartTabFragment
import ru.quasalor.market.ui.catalog.CatalogTabFragment
import ru.quasalor.market.util.formatImageUrl
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class MainFragment : BaseFragment(R.layout.fragment_main), MainView {

    companion object {
        private const val ARG_MAIN_SCREEN = "main_screen"
        /**
         * Tags are this prefix plus the tab index, from "tab_0" to "tab_4".
         */
        private const val TAB_TAG = "tab_"

        /**
         * The default 0 opens the catalog tab, the first entry of tabScreens.
         */
        fun getInstance(mainScreen: Int = 0) = MainFragment().apply {
            arguments = bundleOf(ARG_MAIN_SCREEN to mainScreen)
        }
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentMainBinding by viewBinding(FragmentMainBinding::bind)

    @InjectPresenter
    lateinit var presenter: MainPresenter

    @ProvidePresenter
    fun providePresenter(): MainPresenter =
        scope.getInstance(MainPresenter::class.java)

    // the tab flows, in the order of the bottom menu: catalog, favorite, profile, orders, cart
    private val tabScreens = listOf(
        Screens.TabCatalogScreen,
        Screens.TabFavoriteScreen,
        Screens.TabProfileScreen,
        Screens.TabOrderScreen,
        Screens.TabCartScreen
    )

    /**
     * A getter, so the list is rebuilt from the binding of the current view on every access.
     */
    private val tabViews
        get() = listOf(
            binding.tabCatalog,
            binding.tabFavorite,
            binding.tabProfile,
            binding.tabOrder,
            binding.tabCart
        )

    /**
     * getInt already returns 0 for a missing key; the elvis only covers the case where there are
     * no arguments at all.
     */
    private val mainScreen: Int
        get() = arguments?.getInt(ARG_MAIN_SCREEN) ?: 0

    /**
     * The first child fragment that has the tab prefix and is not hidden; null before any tab has
     * been added.
     */
    private val currentTab: Fragment?
        get() = childFragmentManager.fragments.firstOrNull { it.tag?.startsWith(TAB_TAG) == true && !it.isHidden }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initClickListeners()
        // After recreation the child manager has restored the tabs, so only the selection flags
        // are set: with "tab_3" visible, the order tab is marked selected. With no visible tab,
        // mainScreen is opened.
        val current = currentTab
        if (current == null) selectTab(mainScreen)
        else tabViews.forEachIndexed { i, tab -> tab.isSelected = current.tag == TAB_TAG + i }
    }

    private fun fillViewStrings() {
        binding.tabCatalog.text = resourceManager.getString("catalog_main_title")
        binding.tabFavorite.text = resourceManager.getString("mainMenu_favorite")
        binding.tabProfile.text = resourceManager.getString("profile_title")
        binding.tabOrder.text = resourceManager.getString("mainMenu_requests")
        binding.tabCart.text = resourceManager.getString("cart_main_title")
        binding.buttonContacts.text = resourceManager.getString("profile_contacts")
        binding.buttonFeedback.text = resourceManager.getString("feedback_title")
        binding.buttonPrivacyPolicy.text = getString(R.string.main_privacyPolicy)
        binding.buttonServiceRules.text = getString(R.string.main_serviceTerms)
        binding.loadMainErrorTitle.text = getString(R.string.launch_faliedToLoadNeccesaryData)
        binding.buttonLoadCartRefresh.text = getString(R.string.launch_retry_title)
    }

    private fun initClickListeners() {
        tabViews.forEachIndexed { i, tab -> tab.setOnClickListener { selectTab(i) } }
        // Drawer buttons close the drawer before forwarding to the presenter; the cart retry
        // button leaves the drawer alone.
        binding.buttonCloseDrawer.setOnClickListener { closeDrawer() }
        binding.buttonContract.setOnClickListener {
            closeDrawer()
            presenter.onContractClicked()
        }
        binding.buttonContacts.setOnClickListener {
            closeDrawer()
            presenter.onContactsClicked()
        }
        binding.buttonFeedback.setOnClickListener {
            closeDrawer()
            presenter.onFeedbackClicked()
        }
        binding.buttonPrivacyPolicy.setOnClickListener {
            closeDrawer()
            presenter.onPrivacyPolicyClicked()
        }
        binding.buttonServiceRules.setOnClickListener {
            closeDrawer()
            presenter.onServiceRulesClicked()
        }
        binding.buttonLoadCartRefresh.setOnClickListener { presenter.onRetryLoadCartClicked() }
    }

    // each tab fragment is added once and then shown or hidden, so it keeps its own stack
    private fun selectTab(index: Int) {
        val current = currentTab
        val next = childFragmentManager.findFragmentByTag(TAB_TAG + index)
        // Example: on tab 0, selecting 2 for the first time adds "tab_2" and hides "tab_0";
        // selecting 0 again skips the transaction. commitNow applies the change at once, so
        // currentTab sees it on the next read.
        if (next == null || next != current) {
            childFragmentManager.beginTransaction().apply {
                // The index must lie within the five entries of tabScreens when that tab has not
                // been added yet.
                if (next == null) add(R.id.container, tabScreens[index].fragment, TAB_TAG + index)
                else show(next)
                current?.let { hide(it) }
            }.commitNow()
        }
        // The selection flags are refreshed even when no transaction ran.
        tabViews.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    fun showCatalog() {
        selectTab(0)
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onBackPressed() {
        // An open drawer takes the back press. Otherwise it goes to the visible tab, and nothing
        // happens when there is no such tab or it is not a BaseFragment.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) closeDrawer()
        else (currentTab as? BaseFragment)?.onBackPressed()
    }

    override fun showContract(contract: Contract?, logo: String?) {
        // With a contract, the number gets the "№" prefix and the organization is shown; without
        // one, a fallback text and the logo image take their place.
        if (contract != null) {
            binding.textContractNumber.text = "№" + contract.number
            binding.textContractOrganization.text = contract.title
            binding.textContractOrganization.visible()
            binding.imageNoContract.gone()
        } else {
            binding.textContractNumber.text = resourceManager.getString("products_list_no_contract")
            binding.textContractOrganization.gone()
            binding.imageNoContract.visible()
            Glide.with(binding.imageNoContract).load(logo.formatImageUrl()).into(binding.imageNoContract)
        }
    }

    override fun showCartCount(count: Int) {
        binding.textCartCount.text = count.toString()
        // The number is written even at zero, but the badge is shown only for counts above zero.
        if (count > 0) binding.textCartCount.visible() else binding.textCartCount.gone()
    }

    override fun showFavoritesCount(count: Int) {
        binding.textFavoriteCount.text = count.toString()
        if (count > 0) binding.textFavoriteCount.visible() else binding.textFavoriteCount.gone()
    }

    override fun showLoadCartProgress(isVisible: Boolean) {
        if (isVisible) binding.viewLoadCartProgress.visible() else binding.viewLoadCartProgress.gone()
    }

    override fun showLoadCartError(isVisible: Boolean) {
        if (isVisible) binding.viewLoadCartError.visible() else binding.viewLoadCartError.gone()
    }

    override fun showContent() {
        // Nothing in this fragment hides the container or bottom menu again.
        binding.container.visible()
        binding.bottomMenu.visible()
    }

    override fun showContacts(isVisible: Boolean) {
        if (isVisible) binding.buttonContacts.visible() else binding.buttonContacts.gone()
    }

    /**
     * "tab_0" is the catalog tab; if it was never opened, the lookup is null and nothing is
     * invalidated.
     */
    override fun invalidateCatalog() {
        (childFragmentManager.findFragmentByTag(TAB_TAG + 0) as? CatalogTabFragment)?.invalidateCatalog()
    }

    /**
     * "tab_4" is the cart tab; if it has not been added yet, the call does nothing.
     */
    override fun invalidateCart() {
        (childFragmentManager.findFragmentByTag(TAB_TAG + 4) as? CartTabFragment)?.invalidateCart()
    }

    override fun showMessage(message: String?) {
        // A null message is dropped without showing a snackbar.
        message?.let { showSnackMessage(it) }
    }
}
