/*
 * Gives each fragment its own Toothpick scope. The scope is opened as a child of the parent
 * BaseFragment's scope, or of DI.APP_SCOPE when there is none, injected into the fragment before
 * the base onCreate runs, and closed only when the fragment leaves for good. The scope name is
 * written into the saved state, so a fragment rebuilt after a configuration change or a restore
 * reopens the same scope. instanceStateSaved is set by onSaveInstanceState and cleared by
 * onResume, which lets onDestroy tell a destroy after saving state from a real removal.
 */
package ru.quasalor.market.ui._global

import android.os.Bundle
import androidx.annotation.LayoutRes
import moxy.MvpAppCompatFragment
import ru.quasalor.market.di.DI
import ru.quasalor.market.util.objectScopeName
import timber.log.Timber
import toothpick.Scope
import toothpick.Toothpick

private const val STATE_SCOPE_NAME = "state_scope_name"

abstract class BaseFragment(@LayoutRes layoutRes: Int) : MvpAppCompatFragment(layoutRes) {

    lateinit var fragmentScopeName: String
    private lateinit var _scope: Scope
    private var instanceStateSaved: Boolean = false

    private val parentScopeName: String by lazy {
        (parentFragment as? BaseFragment)?.fragmentScopeName ?: DI.APP_SCOPE
    }

    protected val scope: Scope
        get() = _scope

    override fun onCreate(savedInstanceState: Bundle?) {
        // A restored fragment takes back its saved name; a new one gets a name from
        // objectScopeName.
        fragmentScopeName = savedInstanceState?.getString(STATE_SCOPE_NAME) ?: objectScopeName()
        // A scope that is still open was kept over a configuration change, so it is reused as is
        // and installModules is not run on it a second time.
        _scope = if (Toothpick.isScopeOpen(fragmentScopeName)) {
            Timber.d("Get exist UI scope: $fragmentScopeName")
            Toothpick.openScope(fragmentScopeName)
        } else {
            Timber.d("Init new UI scope: $fragmentScopeName -> $parentScopeName")
            Toothpick.openScopes(parentScopeName, fragmentScopeName).also { installModules(it) }
        }
        // Injection comes before super.onCreate, so injected fields and the scope are ready when
        // Moxy provides presenters there through @ProvidePresenter methods.
        Toothpick.inject(this, _scope)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A fragment that saved its state and then came back to the front can be removed again, so
        // the flag is cleared.
        instanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
        outState.putString(STATE_SCOPE_NAME, fragmentScopeName)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needCloseScope()) {
            Timber.d("Destroy UI scope: $fragmentScopeName")
            Toothpick.closeScope(_scope.name)
        }
    }

    // the scope closes when this fragment is removed for good: not on a configuration change or a saved state
    private fun needCloseScope(): Boolean = when {
        // The order matters: a configuration change always keeps the scope, a finishing activity
        // always closes it, and a fragment whose state was saved keeps it because it may be
        // restored.
        activity?.isChangingConfigurations == true -> false
        activity?.isFinishing == true -> true
        instanceStateSaved -> false
        else -> isRealRemoving()
    }

    /**
     * True when this fragment or any BaseFragment above it is being removed; a child of a popped
     * parent has isRemoving false, but its parent's is true.
     */
    private fun isRealRemoving(): Boolean =
        isRemoving || ((parentFragment as? BaseFragment)?.isRealRemoving() ?: false)

    /**
     * Called only when a new scope is opened, with that scope, so subclasses bind their own
     * instances here once.
     */
    protected open fun installModules(scope: Scope) {}

    open fun onBackPressed() {}
}
