/*
 * A list's paging is modelled as a State, and reducer computes the next state from the current one
 * and an Action, asking for page loads or error reports through a side-effect callback. Store
 * holds one current state, runs each action through reducer in proceed and calls render only when
 * the state actually changes. ChangeItem and RemoveItem match items by their getId value when the
 * item's class has a public one.
 */
package ru.quasalor.market.presentation._global

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.quasalor.market.model.system.SchedulersProvider

/** The paging state machine: list presenters send it actions, render its states and load the pages it asks for. */
object Paginator {

    sealed class Action {
        object Refresh : Action()
        object Restart : Action()
        object LoadMore : Action()
        data class NewPage(val pageNumber: Int, val items: List<Any>) : Action()
        data class PageError(val error: Throwable) : Action()
        data class ChangeItem(val item: Any) : Action()
        data class RemoveItem(val item: Any) : Action()
    }

    sealed class SideEffect {
        /**
         * currentPage defaults to 1, which Refresh and Restart use; LoadMore asks for pageCount +
         * 1.
         */
        data class LoadPage(val currentPage: Int = 1) : SideEffect()
        data class ErrorEvent(val error: Throwable) : SideEffect()
    }

    sealed class State {
        object Empty : State()
        object EmptyProgress : State()
        data class EmptyError(val error: Throwable) : State()
        data class Data(val pageCount: Int, val data: List<Any>) : State()
        data class Refresh(val pageCount: Int, val data: List<Any>) : State()
        data class NewPageProgress(val pageCount: Int, val data: List<Any>) : State()
        data class FullData(val pageCount: Int, val data: List<Any>) : State()
    }

    // items are matched by their id where they have one (products, orders, promotions...), else by equality
    private fun Any.itemKey(): Any? =
        javaClass.methods.firstOrNull { it.name == "getId" && it.parameterTypes.isEmpty() }?.invoke(this) ?: this

    /**
     * Swaps in the item for each element with the same key, so the list length never changes; with
     * no match the result equals the input.
     */
    private fun List<Any>.changed(item: Any): List<Any> = map { if (it.itemKey() == item.itemKey()) item else it }

    private fun List<Any>.removed(item: Any): List<Any> = filterNot { it.itemKey() == item.itemKey() }

    /**
     * Pure except for sideEffectListener, which is called before the new state is returned; an
     * action that does not apply to the current state returns that state unchanged.
     */
    private fun reducer(action: Action, state: State, sideEffectListener: (SideEffect) -> Unit): State =
        when (action) {
            is Action.Refresh -> when (state) {
                is State.Empty, is State.EmptyError -> {
                    sideEffectListener(SideEffect.LoadPage())
                    // From here a NewPage replaces the list with page 1, or Empty when that page
                    // has no items, and a PageError gives EmptyError without an ErrorEvent.
                    State.EmptyProgress
                }
                is State.Data -> { sideEffectListener(SideEffect.LoadPage()); State.Refresh(state.pageCount, state.data) }
                is State.NewPageProgress -> { sideEffectListener(SideEffect.LoadPage()); State.Refresh(state.pageCount, state.data) }
                is State.FullData -> { sideEffectListener(SideEffect.LoadPage()); State.Refresh(state.pageCount, state.data) }
                else -> state
            }
            is Action.Restart -> when (state) {
                is State.EmptyProgress -> state
                else -> {
                    // Drops any loaded data and asks for page 1; a Restart while already in
                    // EmptyProgress is ignored.
                    sideEffectListener(SideEffect.LoadPage())
                    State.EmptyProgress
                }
            }
            is Action.LoadMore -> when (state) {
                is State.Data -> {
                    // Only Data can load more; FullData, progress and empty states ignore
                    // LoadMore. Example: Data(2, 40 items) asks for page 3 and keeps its 40 items
                    // while it loads.
                    sideEffectListener(SideEffect.LoadPage(state.pageCount + 1))
                    // The count stays 2 until page 3 arrives: 20 new items give Data(3, 60 items),
                    // an empty page gives FullData(2, 40 items), and a PageError returns to
                    // Data(2, 40 items) with an ErrorEvent.
                    State.NewPageProgress(state.pageCount, state.data)
                }
                else -> state
            }
            is Action.NewPage -> when (state) {
                is State.EmptyProgress, is State.Refresh ->
                    if (action.items.isEmpty()) State.Empty else State.Data(1, action.items)
                is State.NewPageProgress ->
                    if (action.items.isEmpty()) State.FullData(state.pageCount, state.data)
                    else State.Data(state.pageCount + 1, state.data + action.items)
                else -> state
            }
            is Action.PageError -> when (state) {
                is State.EmptyProgress -> State.EmptyError(action.error)
                is State.Refresh -> { sideEffectListener(SideEffect.ErrorEvent(action.error)); State.Data(state.pageCount, state.data) }
                is State.NewPageProgress -> { sideEffectListener(SideEffect.ErrorEvent(action.error)); State.Data(state.pageCount, state.data) }
                else -> state
            }
            is Action.ChangeItem -> when (state) {
                is State.Data -> State.Data(state.pageCount, state.data.changed(action.item))
                is State.Refresh -> State.Refresh(state.pageCount, state.data.changed(action.item))
                is State.NewPageProgress -> State.NewPageProgress(state.pageCount, state.data.changed(action.item))
                is State.FullData -> State.FullData(state.pageCount, state.data.changed(action.item))
                else -> state
            }
            is Action.RemoveItem -> when (state) {
                is State.Data -> state.data.removed(action.item).let { if (it.isEmpty()) State.Empty else State.Data(state.pageCount, it) }
                is State.Refresh -> State.Refresh(state.pageCount, state.data.removed(action.item))
                is State.NewPageProgress -> State.NewPageProgress(state.pageCount, state.data.removed(action.item))
                is State.FullData -> state.data.removed(action.item).let { if (it.isEmpty()) State.Empty else State.FullData(state.pageCount, it) }
                else -> state
            }
        }

    /**
     * Holds one list's paging state; the owner can replace render before sending actions.
     */
    class Store<T>(schedulers: SchedulersProvider) {

        private var state: State = State.Empty

        var render: (State) -> Unit = PaginatorStoreRenderClosure

        /**
         * Whatever this relay accepts reaches sideEffects subscribers on the ui scheduler.
         */
        val sideEffectRelay: PublishRelay<SideEffect> = PublishRelay.create()

        val sideEffectsExecutor: ExecutorService = Executors.newSingleThreadExecutor()

        val sideEffects: Observable<SideEffect> = sideEffectRelay.hide().observeOn(schedulers.ui())

        fun proceed(action: Action) {
            // Side effects are raised during reduction, before render sees the new state.
            val newState = reducer(action, state, PaginatorStoreProceedNewStateClosure(this))
            // Uses equals: object states match by identity and data states by value, so an ignored
            // action or a ChangeItem that swaps in an equal item renders nothing.
            if (newState != state) {
                state = newState
                render(state)
            }
        }
    }
}
