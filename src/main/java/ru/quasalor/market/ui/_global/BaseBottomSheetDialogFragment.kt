/*
 * Base for bottom sheet dialogs that gives each instance a Toothpick scope, injects into it and
 * drives a Moxy MvpDelegate through the fragment lifecycle. onCreate takes a scope name from the
 * saved state or derives one for the object. It reuses that scope if it is still open, and
 * otherwise opens it as a child of the parent BaseFragment's scope or of the app scope, letting
 * subclasses add modules. The delegate attaches in onResume and detaches on save, stop and view
 * destruction. Presenters and the scope are torn down only when the activity finishes or this
 * dialog or an ancestor is being removed.
 */
package ru.quasalor.market.ui._global

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import ru.quasalor.market.R
import ru.quasalor.market.di.DI
import ru.quasalor.market.util.objectScopeName
import timber.log.Timber
import toothpick.Scope
import toothpick.Toothpick

private const val STATE_SCOPE_NAME = "state_scope_name"

abstract class BaseBottomSheetDialogFragment(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment(), MvpDelegateHolder {

    private lateinit var fragmentScopeName: String
    private var mvpDelegate: MvpDelegate<out BaseBottomSheetDialogFragment>? = null
    private lateinit var _scope: Scope
    /**
     * This is true between onSaveInstanceState and the next onResume, and it lets onDestroy skip
     * teardown after state was saved.
     */
    private var stateSaved: Boolean = false

    /**
     * This is lazy so it is resolved in onCreate, when parentFragment is known. A missing parent,
     * or one that is not a BaseFragment, falls back to the app scope.
     */
    private val parentScopeName by lazy {
        val parentFragment: BaseFragment? = parentFragment as? BaseFragment
        parentFragment?.fragmentScopeName ?: DI.APP_SCOPE
    }

    protected val scope
        get() = _scope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the parent's view holds a view with id coordinator, insets are dispatched to it again
        // now that this sheet's view exists.
        val parentCoordinator = parentFragment?.view?.findViewById<View>(R.id.coordinator)
        if (parentCoordinator != null) {
            ViewCompat.requestApplyInsets(parentCoordinator)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentScopeName = savedInstanceState?.getString(STATE_SCOPE_NAME) ?: this.objectScopeName()
        _scope = when {
            Toothpick.isScopeOpen(fragmentScopeName) -> {
                Timber.d("Get exist UI scope: $fragmentScopeName")
                Toothpick.openScope(fragmentScopeName)
            }
            else -> {
                Timber.d("Init new UI scope: $fragmentScopeName -> $parentScopeName")
                // openScopes opens the parent if needed and links the new scope under it. Modules
                // are installed only on this path, so a reused scope keeps the bindings it already
                // has.
                Toothpick.openScopes(parentScopeName, fragmentScopeName).also {
                    installModules(it)
                }
            }
        }
        // Injection runs before super.onCreate and before the delegate's onCreate, so injected
        // fields are set before presenters are created.
        Toothpick.inject(this, _scope)
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        getMvpDelegate().onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
        getMvpDelegate().onSaveInstanceState(outState)
        getMvpDelegate().onDetach()
    }

    override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        val needDestroy = requireActivity().run {
            if (isFinishing) {
                true
            } else if (stateSaved) {
                stateSaved = false
                return@run false
            } else {
                // Destroy presenters when this fragment or any of its parents is being removed
                var anyParentIsRemoving = false
                var parent = this@BaseBottomSheetDialogFragment.parentFragment

                // The loop walks up the ancestors and stops at the first one being removed. For
                // example, a dialog whose grandparent is removing yields true.
                while (!anyParentIsRemoving && parent != null) {
                    anyParentIsRemoving = parent.isRemoving
                    parent = parent.parentFragment
                }

                this@BaseBottomSheetDialogFragment.isRemoving || anyParentIsRemoving
            }
        }
        if (needDestroy) {
            getMvpDelegate().onDestroy()
            Toothpick.closeScope(fragmentScopeName)
        }
    }

    override fun getMvpDelegate(): MvpDelegate<out BaseBottomSheetDialogFragment> {
        // The delegate is created on first call, so it exists whichever lifecycle method reaches
        // it first.
        if (mvpDelegate == null) mvpDelegate = MvpDelegate(this)
        return mvpDelegate!!
    }

    /**
     * This hook runs only when a new scope is opened, and before injection, so the modules it
     * installs can serve the injected fields.
     */
    protected open fun installModules(scope: Scope) {}
}
