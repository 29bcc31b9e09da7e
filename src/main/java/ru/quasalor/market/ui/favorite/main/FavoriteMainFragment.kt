/*
 * Shows the user's favourite products in a two-column paged grid, with a counter, a sort menu, an
 * empty state and a confirmation dialog on back press. Moxy supplies the FavoriteMainPresenter
 * through providePresenter, and the presenter drives the screen by calling showFavoritesCount,
 * renderPaginatorState and showMessage. User actions (refresh, sort, back, going to the catalog)
 * go back to the presenter or the parent fragment. Every visible text comes from the injected
 * ResourceManager by string key. onViewCreated sets strings and listeners, and onActivityCreated
 * then attaches the adapter and grid layout to the paginal render view.
 */
package ru.quasalor.market.ui.favorite.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.entity.SortConditionType
import ru.quasalor.market.entity.SortDirectionType
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.presentation.favorite.FavoriteMainPresenter
import ru.quasalor.market.presentation.favorite.FavoriteMainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.ui.main.withMainFragment
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class FavoriteMainFragment : BaseFragment(R.layout.fragment_favorite_main), FavoriteMainView {

    companion object {
        fun getInstance() = FavoriteMainFragment()
    }

    @InjectPresenter
    lateinit var presenter: FavoriteMainPresenter

    /**
     * Moxy calls this through the generated presenters binder, so the presenter is taken from the
     * fragment's `scope` instead of being constructed here.
     */
    @ProvidePresenter
    fun providePresenter(): FavoriteMainPresenter =
        scope.getInstance(FavoriteMainPresenter::class.java)

    /**
     * Needed by fillViewStrings in onViewCreated and by the dialogs and menus; as a lateinit it
     * throws if read before injection has set it.
     */
    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FavoriteMainFragmentBindingClosure2)
    /**
     * Built on first access, normally in onActivityCreated; FavoriteMainFragmentAdapterClosure2
     * receives this fragment, and its helper closures reach the presenter through it for paging,
     * product clicks and favourite toggles.
     */
    private val adapter: PaginalAdapter by lazy(FavoriteMainFragmentAdapterClosure2(this))

    /**
     * Runs after onViewCreated, so the strings, click listeners and scroll listener already exist
     * when the list gets its adapter and layout manager. Pull-to-refresh asks the presenter to
     * reload.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.paginalRenderView.init(
            refreshListener = { presenter.refreshWithFavorite() },
            adapter = adapter,
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // With two spans per row, two products sit side by side, and any non-product item
                // at a position is given the full width.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Products take one of two columns, other items take the whole row
                        return if (adapter[position] is ProductShort) 1 else 2
                    }
                }
            }
        )
    }

    /**
     * Binding views are only available from here on, so text and listeners are set here rather
     * than earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initClickListeners()
        initAppbarElevation()

    }

    /**
     * Only the positive button forwards the back press to the presenter; cancel and dismissal by
     * tapping outside or pressing back leave the screen as it is.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(requireContext())
            .setMessage(resourceManager.getString("close_application"))
            .setNegativeButton(
                resourceManager.getString("common_cancel"),
                FavoriteMainFragmentOnBackPressedDialogClosure
            )
            .setPositiveButton(resourceManager.getString("common_yes")) { _, _ ->
                presenter.onBackPressed()
            }
            .setCancelable(true)
            .create()
            .apply {
                // The dialog's buttons can only be looked up once it is being shown, so their
                // colours are applied in the show listener rather than right after create().
                setOnShowListener {
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                        getColor(R.color.colorToCatalog)
                    )
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                        getColor(R.color.colorToOrders)
                    )
                }
            }.show()
    }

    /**
     * The sorting button starts with the title-ascending label; showPopupMenu replaces it with the
     * chosen item's title.
     */
    private fun fillViewStrings() {
        binding.favoriteTitle.setText(resourceManager.getString("mainMenu_favorite"))
        binding.buttonSorting.setText(resourceManager.getString("sort_sortList_title_asc"))
        binding.favoriteEmptyTitle.setText(resourceManager.getString("favorites_empty_title"))
        binding.favoriteEmptyDescription.setText(resourceManager.getString("favorites_empty_descr"))
        binding.buttonGoToCatalog.setText(resourceManager.getString("favorites_empty_toCatalog"))
    }

    /**
     * Any count below 1, including zero, swaps the list, counter and sort button for the empty
     * view. For count 3, getQuantityString picks the plural form for 3 and also passes 3 as the
     * format argument.
     */
    override fun showFavoritesCount(count: Int) {
        if (count < 1) {
            binding.textCount.gone()
            binding.buttonSorting.gone()
            binding.paginalRenderView.gone()
            binding.viewEmpty.visible()
        } else {
            binding.textCount.visible()
            binding.buttonSorting.visible()
            binding.paginalRenderView.visible()
            binding.viewEmpty.gone()
            binding.textCount.text =
                resources.getQuantityString(R.plurals.plurals_count_items, count, count)
        }
    }

    /**
     * The render view decides what to show for each paginator state; the fragment only forwards
     * it.
     */
    override fun renderPaginatorState(state: Paginator.State) {
        binding.paginalRenderView.render(state)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    // First-level listeners

    private fun initClickListeners() {
        binding.buttonSorting.setOnClickListener {
            showPopupMenu()
        }
        binding.buttonGoToCatalog.setOnClickListener {
            // If there is no parent fragment, the tap does nothing.
            parentFragment?.withMainFragment(FavoriteMainFragmentInitClickListenersClosure2x1)
        }
    }

    // Second-level listeners

    private fun showPopupMenu() {
        PopupMenu(context, binding.buttonSorting).apply {
            // Each menu id maps to one condition and direction pair; an unmatched id calls
            // nothing, but its title is still copied to the button. Returning false reports the
            // click as not consumed.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.sort_price_asc -> presenter.onSortingClicked(
                        SortConditionType.PRICE,
                        SortDirectionType.ASC
                    )
                    R.id.sort_price_desc -> presenter.onSortingClicked(
                        SortConditionType.PRICE,
                        SortDirectionType.DESC
                    )
                    R.id.sort_title_asc -> presenter.onSortingClicked(
                        SortConditionType.TITLE,
                        SortDirectionType.ASC
                    )
                    R.id.sort_title_desc -> presenter.onSortingClicked(
                        SortConditionType.TITLE,
                        SortDirectionType.DESC
                    )
                }
                binding.buttonSorting.text = item.title
                false
            }
            // findItem only finds the items after inflation, so the titles from the menu resource
            // are replaced with ResourceManager strings here, after inflate.
            inflate(R.menu.popup_product_sort_menu)
            menu.findItem(R.id.sort_title_asc).title =
                resourceManager.getString("sort_sortList_title_asc")
            menu.findItem(R.id.sort_title_desc).title =
                resourceManager.getString("sort_sortList_title_desc")
            menu.findItem(R.id.sort_price_asc).title =
                resourceManager.getString("sort_sortList_price_asc")
            menu.findItem(R.id.sort_price_desc).title =
                resourceManager.getString("sort_sortList_price_desc")
        }.show()
    }

    private fun initAppbarElevation() {
        // Elevation changes only on scroll events: 8 pixels while there is content above, so the
        // list can scroll up, and 0 back at the top.
        binding.paginalRenderView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.canScrollVertically(-1)) { // list is scrolled away from the top
                    binding.appbar.elevation = 8f
                } else {
                    binding.appbar.elevation = 0f
                }
            }
        })
    }

}
