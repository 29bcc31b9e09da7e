/*
 * Shows the pickup points available for delivery and hands a tapped point back to the presenter.
 * The presenter is created through providePresenter from the inherited scope, and it pushes
 * results into the fragment through showPointList. onViewCreated sets the empty-state texts and
 * attaches the adapter to the list. showPointList always hides the loading indicator, then shows
 * either the list or the empty placeholder. The lazily built adapter is the one object that
 * initRecyclerView and showPointList share.
 */
package ru.quasalor.market.ui.cart.delivery.pickup.point.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentCartDeliveryPickupPointListBinding
import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.cart.delivery.pickup.point.list.CartDeliveryPickupPointListPresenter
import ru.quasalor.market.presentation.cart.delivery.pickup.point.list.CartDeliveryPickupPointListView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.PickupPointAdapter
import ru.quasalor.market.ui._global.list.PickupPointAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.visible

class CartDeliveryPickupPointListFragment : BaseFragment(R.layout.fragment_cart_delivery_pickup_point_list),
    CartDeliveryPickupPointListView {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// region Dependencies
    /**
     * Ресурсы приложения: локализация.
     */
    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Презентер экрана списка пунктов выдачи.
     */
    @InjectPresenter
    lateinit var presenter: CartDeliveryPickupPointListPresenter

    /**
     * The binder's providePresenter calls this method. It takes the presenter from the inherited
     * scope instead of constructing it, so the presenter's dependencies are resolved by that
     * scope.
     */
    @ProvidePresenter
    fun providePresenter(): CartDeliveryPickupPointListPresenter {
        return scope.getInstance(CartDeliveryPickupPointListPresenter::class.java)
    }
    /// endregion
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// region Binding views
    /**
     * Макет (binding) фрагмента.
     */
    private val binding by viewBinding(FragmentCartDeliveryPickupPointListBinding::bind)
    /// endregion
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// region Adapters
    /**
     * Адаптер: пункты выдачи.
     */
    private val adapter by lazy {
        // Created once, on first access. The click lambda reads presenter only when a point is
        // tapped and passes that PickupPoint to onPointSelected.
        PickupPointAdapter(
            PickupPointAdapterDelegate(
                clickListener = { presenter.onPointSelected(it) }
            )
        )
    }
    /// endregion
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// region Fragment
    /**
     * Настраивает представление фрагмента.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class must run first, because it does its own view setup before the bindings
        // below are used.
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()
        initRecyclerView()
    }

    private fun fillViewStrings() = binding.run {
        // Texts are looked up through resourceManager by string key rather than by resource id, so
        // a key missing from the resources would show whatever that manager returns.
        emptyTitle.text = resourceManager.getString("delivery_pickup_point_list_not_found")
        emptyDescription.text =
            resourceManager.getString("delivery_pick_point_list_no_points_for_this_region")
    }
    /// endregion
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// region View
    /**
     * Отображает список пунктов выдачи.
     *
     * @param items список.
     */
    override fun showPointList(items: List<PickupPoint>) = binding.run{
        // Runs before the branch, so the progress view is hidden whether or not any points came
        // back.
        viewLoadProgress.gone()

        // With 0 items, the adapter is left untouched and only hidden, so any earlier items stay
        // in it behind the placeholder. With 3 items, the adapter shows all 3 and the placeholder
        // is hidden.
        if (items.isEmpty()){
            recyclerView.gone()
            viewEmpty.visible()
        } else{
            // The adapter is filled before the list is made visible.
            adapter.show(items)

            viewEmpty.gone()
            recyclerView.visible()
        }
    }

    private fun initRecyclerView() = binding.run {
        // A LinearLayoutManager built from only a context lays the points out in one vertical
        // column.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // This is normally the first access to adapter, which triggers its lazy construction.
        recyclerView.adapter = adapter
    }
    /// endregion
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// region Companion
    companion object {
        /**
         * Takes no arguments and returns a new fragment on every call, so no state is carried in.
         */
        fun getInstance(): CartDeliveryPickupPointListFragment {
            return CartDeliveryPickupPointListFragment()
        }
    }
    /// endregion
    ////////////////////////////////////////////////////////////////////////////////////////////////
}
