/*
 * Renders the cart screen as a Moxy view. The presenter pushes a Cart through showCart and
 * showSuggestions, and the fragment shows or hides the empty state, the item list, the total and
 * the order buttons to match it. Setup in onViewCreated fills every label from the injected
 * ResourceManager by string key, ties the app bar shadow to scrolling and attaches adapters and
 * separators to both lists. Create-order taps and a confirmed back press go to the presenter,
 * while the catalog button is handed to the parent fragment.
 */
package ru.quasalor.market.ui.cart.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentCartMainBinding
import ru.quasalor.market.entity.cart.Cart
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.cart.main.CartMainPresenter
import ru.quasalor.market.presentation.cart.main.CartMainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.decorator.ConditionItemDecorator
import ru.quasalor.market.ui._global.list.CartItemAdapter
import ru.quasalor.market.ui._global.list.CartItemSectionDecor
import ru.quasalor.market.ui._global.list.SuggestionsCartItemAdapter
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.ui.main.withMainFragment
import ru.quasalor.market.util.formatPrice
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class CartMainFragment : BaseFragment(R.layout.fragment_cart_main), CartMainView {

    /**
     * Read in fillViewStrings during onViewCreated, so it must be injected before the view is
     * created; reading an unset lateinit throws.
     */
    @Inject lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: CartMainPresenter
    /**
     * Moxy calls this to build the presenter, which is taken from the fragment's scope so its
     * dependencies come from there.
     */
    @ProvidePresenter
    fun providePresenter(): CartMainPresenter =
        scope.getInstance(CartMainPresenter::class.java)


    private val binding: FragmentCartMainBinding by viewBinding(CartMainFragmentBindingClosure2)

    /**
     * Lazy, so whichever comes first, initRecyclerView or a presenter call, creates the one
     * instance that the list and its separator condition both use.
     */
    private val adapter: CartItemAdapter by lazy(CartMainFragmentAdapterClosure2(this))

    private val adapterSuggestions: SuggestionsCartItemAdapter by lazy(CartMainFragmentAdapterSuggestionsClosure2(this))


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels are filled before listeners and lists are set up, so the screen never shows empty
        // texts.
        fillViewStrings()

        initAppbar()

        initClickListeners()
        initRecyclerView()
    }

    private fun fillViewStrings() {
        // Strings are looked up by key name rather than by resource id.
        binding.cartTitle.text = resourceManager.getString("cart_main_title")
        binding.suggestionsTitle.text = resourceManager.getString("cart_main_suggestion_title")
        binding.totalPriceTitle.text = resourceManager.getString("cart_main_totalPrice_title")
        binding.buttonCreateOrder.text = resourceManager.getString("cart_main_buttonCreateRequest")
        // The unavailable button carries the same label as the active one.
        binding.buttonCreateOrderUnavailable.text =
            resourceManager.getString("cart_main_buttonCreateRequest")

        binding.cartEmptyTitle.text = resourceManager.getString("cart_emptyCart_title")
        binding.cartEmptyDescription.text = resourceManager.getString("cart_emptyCart_description")
        binding.buttonGoToCatalog.text = resourceManager.getString("cart_emptyCart_buttonCatalog")
    }


    /**
     * Exactly one branch runs for a given set of flags; if items are non-empty but both
     * availability flags are false, no branch matches and the button and total sections keep their
     * previous state.
     */
    override fun showCart(cart: Cart) {
        if (cart.items.isEmpty()) {
            binding.viewContent.gone()
            binding.viewCreateOrder.gone()

            binding.viewEmpty.visible()
        } else {

            // Example: available and unavailable items, no contract, totalPrice 1500 gives a
            // visible total with the formatted price and ₽, and the unavailable button in place of
            // the create button.
            if (cart.hasAvailable && cart.hasUnavailable) {

                //TotalPrice
                if (!cart.hasContract && cart.totalPrice > 0) {
                    binding.viewTotal.visible()
                    binding.textTotal.text = "${cart.totalPrice.formatPrice()} ₽"
                } else {
                    binding.viewTotal.gone()
                }

                //Button
                binding.buttonCreateOrderUnavailable.visible()
                binding.buttonCreateOrder.gone()
                binding.viewCreateOrder.visible()
            } else if (!cart.hasAvailable && cart.hasUnavailable) {

                //Button
                binding.buttonCreateOrderUnavailable.gone()
                binding.buttonCreateOrder.gone()
                // With only unavailable items the whole order block is hidden, and the total is
                // left as it was.
                binding.viewCreateOrder.gone()
            } else if (cart.hasAvailable && !cart.hasUnavailable) {

                //TotalPrice
                if (!cart.hasContract && cart.totalPrice > 0) {
                    binding.viewTotal.visible()
                    binding.textTotal.text = "${cart.totalPrice.formatPrice()} ₽"
                } else {
                    binding.viewTotal.gone()
                }

                //Button
                binding.buttonCreateOrderUnavailable.gone()
                binding.buttonCreateOrder.visible()
                binding.viewCreateOrder.visible()
            }

            // apply changes each item in place and hands the same list to the adapter, so every
            // row can read the cart-level contract flag.
            adapter.show(cart.items.apply {
                forEach { it.hasContract = cart.hasContract }
            })
            // cart.count selects the plural form and is also the number put into the text.
            binding.textCartCount.text = resources.getQuantityString(
                R.plurals.plurals_count_items, cart.count, cart.count
            )

            binding.viewEmpty.gone()
            binding.viewContent.visible()
        }
    }

    override fun showSuggestions(cart: Cart) {
        // Same in-place contract marking as in showCart; when suggestions are null the adapter
        // keeps its old data, but the section is still made visible.
        cart.suggestions?.apply {
            this.forEach { it.hasContract = cart.hasContract }
        }
        cart.suggestions?.let {
            adapterSuggestions.show(it)
            adapterSuggestions.notifyDataSetChanged()
        }
        binding.suggestionsTitle.visible()
        binding.recyclerViewSuggestions.visible()
    }

    override fun hideSuggestions() {
        binding.suggestionsTitle.gone()
        binding.recyclerViewSuggestions.gone()
    }

    override fun showCreateOrderProgress(isVisible: Boolean) {
        if (isVisible) {
            // invisible keeps the button's space, so the layout does not shift while the progress
            // view is shown; turning progress off makes buttonCreateOrder visible whatever the
            // cart state.
            binding.buttonCreateOrder.invisible()
            binding.viewCreateOrderProgress.visible()
        } else {
            binding.viewCreateOrderProgress.gone()
            binding.buttonCreateOrder.visible()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    @Suppress("RedundantLambdaArrow")
    override fun onBackPressed() {
        // Only the positive button reaches the presenter; cancelling, the negative button or a tap
        // outside just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(resourceManager.getString("close_application"))
            .setNegativeButton(resourceManager.getString("common_cancel"), CartMainFragmentOnBackPressedDialogClosure)
            .setPositiveButton(resourceManager.getString("common_yes"), { _, _ ->
                presenter.onBackPressed()
            })
            .setCancelable(true)
            .create()
            .apply {
                // Button colors are set in the show listener because the dialog's buttons can be
                // fetched only once it is showing.
                setOnShowListener {
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.colorToCatalog))
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.colorToOrders))
                }
            }.show()
    }

    private fun initAppbar() {
        binding.viewContent.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // canScrollVertically(-1) is true once the content has scrolled away from the top,
                // which gives the app bar an 8f shadow; back at the top it returns to 0f.
                if (v.canScrollVertically(-1)) {
                    binding.appbar.elevation = 8f
                } else {
                   binding.appbar.elevation = 0f
                }
            }
        })
    }

    private fun initClickListeners() {
        binding.buttonGoToCatalog.setOnClickListener {
            // If there is no parent fragment, the tap does nothing.
            parentFragment?.let { it.withMainFragment(CartMainFragmentInitClickListenersClosure1x1) }
        }
        binding.buttonCreateOrder.setOnClickListener {
            presenter.onCreateOrderClicked()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            ConditionItemDecorator(
                condition = object : ConditionItemDecorator.Condition {
                    override fun isForDrawOver(position: Int): Boolean {
                        // Draws a separator over every row except the first; with 3 items,
                        // positions 1 and 2 get one.
                        return position in 1 until adapter.items.size
                    }
                }, decor = CartItemSectionDecor(requireContext())
            )
        )

        binding.recyclerViewSuggestions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSuggestions.adapter = adapterSuggestions
        binding.recyclerViewSuggestions.addItemDecoration(
            ConditionItemDecorator(
                condition = object : ConditionItemDecorator.Condition {
                    override fun isForDrawOver(position: Int): Boolean {
                        return position in 1 until adapterSuggestions.items.size
                    }
                }, decor = CartItemSectionDecor(requireContext())
            )
        )
    }


    companion object {
        /**
         * Creates the fragment with no arguments; all of its data comes from the presenter.
         */
        fun getInstance() = CartMainFragment()
    }
}
