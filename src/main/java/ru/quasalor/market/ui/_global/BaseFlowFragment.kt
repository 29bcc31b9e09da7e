/*
 * Base for a flow screen that keeps its own Cicerone navigation stack of child fragments in its
 * container view. When a new scope is opened it installs a FlowNavigationModule built from the
 * Router resolved before that module exists. It then injects navigatorHolder and router from its
 * scope. The navigator is bound to the holder only between onResume and onPause, and that is when
 * router commands reach the child fragments. Back presses go first to the child in the container,
 * and the navigator's activity-level back becomes router.exit() on the injected router.
 */
package ru.quasalor.market.ui._global

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ru.quasalor.market.R
import ru.quasalor.market.di.module.FlowNavigationModule
import ru.quasalor.market.util.setLaunchChain
import ru.quasalor.market.util.setLaunchScreen
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import toothpick.Scope
import toothpick.Toothpick
import javax.inject.Inject

abstract class BaseFlowFragment : BaseFragment(R.layout.layout_container) {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var router: Router

    private var isNeedSetLaunchScreen: Boolean = true

    /**
     * This is lazy because requireActivity and childFragmentManager need an attached fragment. It
     * is first built in onCreate when the launch screen is set.
     */
    protected val navigator: Navigator by lazy {
        object : SupportAppNavigator(requireActivity(), childFragmentManager, R.id.container) {

            override fun activityBack() {
                router.exit()
            }

            override fun setupFragmentTransaction(
                command: Command,
                currentFragment: Fragment?,
                nextFragment: Fragment?,
                fragmentTransaction: FragmentTransaction
            ) {
                // Reordering lets the manager optimise the transaction. Forward gets enter, exit
                // and pop animations, Replace gets only enter and exit, and other commands get
                // none.
                fragmentTransaction.setReorderingAllowed(true)
                when (command) {
                    is Forward -> {
                        fragmentTransaction.setCustomAnimations(
                            R.anim.fragment_forward_enter,
                            R.anim.fragment_forward_exit,
                            R.anim.fragment_forward_reenter,
                            R.anim.fragment_forward_return
                        )
                    }
                    is Replace -> {
                        fragmentTransaction.setCustomAnimations(
                            R.anim.fragment_forward_enter,
                            R.anim.fragment_forward_exit
                        )
                    }
                }
            }
        }
    }

    /**
     * This is null when the container is empty or holds a fragment that is not a BaseFragment.
     */
    private val currentFragment: BaseFragment?
        get() = childFragmentManager.findFragmentById(R.id.container) as? BaseFragment

    override fun installModules(scope: Scope) {
        // The scope has no FlowNavigationModule yet, so the Router comes from the bindings it can
        // already see through its parents.
        val module = FlowNavigationModule(scope.getInstance(Router::class.java))
        scope.installModules(module)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch screen is set only when the child manager holds no fragments, so a recreated
        // flow keeps the stack it restored.
        Toothpick.inject(this, scope)
        if (childFragmentManager.fragments.isEmpty()) {
            if (isNeedSetLaunchScreen) navigator.setLaunchScreen(launchScreen)
            else navigator.setLaunchChain(launchChain.toMutableList())
        }
    }

    abstract val launchScreen: SupportAppScreen

    open val launchChain: List<SupportAppScreen>
        get() = mutableListOf()

    override fun onBackPressed() {
        // onBackPressed returns Unit, which is not null, so the elvis branch runs only when there
        // is no current child BaseFragment.
        currentFragment?.onBackPressed()
            ?: super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // The navigator is removed before super.onPause, so commands sent while paused are held by
        // Cicerone until setNavigator runs in onResume.
        navigatorHolder.removeNavigator()
        super.onPause()
    }
}
