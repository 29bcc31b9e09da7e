/*
 * Shows a list that loads page by page, drawing each Paginator.State through one PaginalAdapter
 * along with a pull-to-refresh indicator, a fullscreen progress and an empty view. init must be
 * called before render, because the adapter is lateinit and render uses it at once. render picks
 * the flags for each state, and show applies them all every time, so no view keeps a setting from
 * an earlier state.
 */
package ru.quasalor.market.ui._global.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.quasalor.market.databinding.ViewPaginalRenderBinding
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.visible

/** A paged list with pull-to-refresh, a fullscreen progress and an empty view, drawn from the Paginator's state. */
class PaginalRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = ViewPaginalRenderBinding.inflate(LayoutInflater.from(context), this, true)

    private var refreshListener: (() -> Unit)? = null
    private lateinit var adapter: PaginalAdapter
    /**
     * The last rendered state, kept only to see whether the state before the current one was a
     * refresh.
     */
    private var shownState: Paginator.State? = null

    val recyclerView: RecyclerView
        get() = binding.recyclerView

    init {
        // Set once here; before init the listener is null, so a pull does nothing.
        binding.swipeToRefresh.setOnRefreshListener { refreshListener?.invoke() }
    }

    fun init(
        refreshListener: () -> Unit,
        adapter: PaginalAdapter,
        layoutManager: RecyclerView.LayoutManager,
        @LayoutRes emptyLayoutRes: Int? = null
    ) {
        this.refreshListener = refreshListener
        this.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Clears any earlier empty layout, so calling init again does not stack empty views.
        binding.emptyContainer.removeAllViews()
        emptyLayoutRes?.let { LayoutInflater.from(context).inflate(it, binding.emptyContainer, true) }
    }

    fun render(state: Paginator.State) {
        // Read before shownState is replaced, so a Data state that follows a Refresh is flagged
        // and its rows are bound again, letting the last ones ask for the next page.
        val isShownAgain = shownState is Paginator.State.Refresh
        shownState = state
        when (state) {
            is Paginator.State.Empty -> show(emptyList(), isEmpty = true)
            is Paginator.State.EmptyProgress -> {
                show(emptyList())
                // Must come after show, because show always hides the fullscreen progress first.
                binding.fullscreenProgressView.root.visible()
            }
            // The error message itself is shown by the presenter
            is Paginator.State.EmptyError -> show(emptyList(), isEmpty = true)
            is Paginator.State.Data -> show(state.data, isShownAgain = isShownAgain)
            is Paginator.State.Refresh -> show(state.data, isRefreshing = true)
            is Paginator.State.NewPageProgress -> show(state.data, isPageProgress = true)
            is Paginator.State.FullData -> show(state.data, isFullData = true)
        }
    }

    private fun show(
        data: List<Any>,
        isEmpty: Boolean = false,
        isRefreshing: Boolean = false,
        isPageProgress: Boolean = false,
        isFullData: Boolean = false,
        isShownAgain: Boolean = false
    ) {
        // Every call resets the progress, the refresh indicator and the empty view, so each state
        // shows only what its own flags ask for.
        binding.fullscreenProgressView.root.gone()
        binding.swipeToRefresh.isRefreshing = isRefreshing
        if (isEmpty) binding.emptyContainer.visible() else binding.emptyContainer.gone()
        // Set before the update, so rows bound for this list stop asking for pages once the last
        // page is loaded.
        adapter.fullData = isFullData
        adapter.update(data, isPageProgress, isShownAgain)
    }
}
