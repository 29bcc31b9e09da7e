/*
 * Hosts the app's fragment container as a Moxy activity. It injects dependencies from the app
 * scope, starts the launcher, and attaches a navigator that turns router commands into fragment
 * transactions with custom animations. While the activity is in the foreground, it listens for
 * system messages and shows them as dialogs or toasts. The navigator and the message subscription
 * are attached in onResumeFragments and removed in onPause. Back presses go to the current
 * fragment first, and resumes after the first one ask the presenter to reload initial data.
 */
package ru.quasalor.market.ui

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.di.DI
import ru.quasalor.market.model.system.message.SystemMessageNotifier
import ru.quasalor.market.model.system.message.SystemMessageType
import ru.quasalor.market.presentation.AppLauncher
import ru.quasalor.market.presentation.ApplicationPresenter
import ru.quasalor.market.presentation.ApplicationView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.MessageDialogFragment
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import toothpick.Toothpick

class ApplicationActivity : MvpAppCompatActivity(), ApplicationView {

    // region NAVIGATION

    @ProvidePresenter
    fun providePresenter(): ApplicationPresenter = Toothpick.openScope(DI.APP_SCOPE).getInstance(ApplicationPresenter::class.java)

    @InjectPresenter
    lateinit var presenter: ApplicationPresenter

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Returns null when the container is empty or holds a fragment that is not a BaseFragment,
     * which sends back presses to the default activity handling.
     */
    private fun getCurrentFragment() : BaseFragment? = if (supportFragmentManager.findFragmentById(R.id.container) is BaseFragment) supportFragmentManager.findFragmentById(R.id.container) as BaseFragment else null

    private val navigator = object : SupportAppNavigator(this, supportFragmentManager, R.id.container)
    {

        override fun setupFragmentTransaction(
            command: Command,
            currentFragment: Fragment?,
            nextFragment: Fragment?,
            fragmentTransaction: FragmentTransaction
        ) {
            // Reordering is allowed for every command. Animations are set only for Forward (enter,
            // exit and the pair used when popping back) and for Replace (enter and exit only), and
            // other commands keep the defaults.
            fragmentTransaction.setReorderingAllowed(true)
            if (command is Forward) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fragment_forward_enter,
                    R.anim.fragment_forward_exit,
                    R.anim.fragment_forward_reenter,
                    R.anim.fragment_forward_return)
            }
            else if (command is Replace) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fragment_forward_enter,
                    R.anim.fragment_forward_exit)
            }
        }

    }

    // endregion

    // region LOADING FLOW

    @Inject
    lateinit var appLauncher: AppLauncher

    /**
     * Stays true only until the first onResume, which consumes it so that the reload runs on later
     * resumes only.
     */
    private var isRunApplication: Boolean = true

    // endregion

    // region MESSAGES FLOW

    private var notifierDisposable : Disposable? = null

    @Inject
    lateinit var systemMessageNotifier : SystemMessageNotifier

    private fun subscribeOnSystemMessages() {
        // Subscribed on every fragment resume and disposed in onPause, pairing the two calls
        // across each foreground period.
        this.notifierDisposable = this.systemMessageNotifier.getNotifier().subscribe {
            when (it.type) {
                SystemMessageType.ALERT -> showAlertMessage(it.text)
                SystemMessageType.TOAST -> showToastMessage(it.text)
            }
        }
    }

    private fun unsubscribeOnSystemMessages() {
        notifierDisposable?.dispose()
    }

    // endregion

    // region LOCALE FLOW

    private var localeDisposable: Disposable? = null

    // endregion

    // region DEEPLINK FLOW

    private var deepLinkDisposable: Disposable? = null

    // endregion

    // region ACTIVITY EVENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_LSR)

        // Fields must be injected before the launcher is used on the next line.
        Toothpick.inject(this, Toothpick.openScope(DI.APP_SCOPE))

        this.appLauncher.onLaunch()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_container)

        this.window.setBackgroundDrawableResource(R.drawable.bg_splash)

        // A null bundle means a fresh start rather than recreation from saved state, so the cold
        // start runs only then.
        if (savedInstanceState == null) {
            this.appLauncher.coldStart()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        subscribeOnSystemMessages()
        this.navigatorHolder.setNavigator(navigator)
    }

    override fun onResume() {
        super.onResume()
        if (this.isRunApplication) {
            this.isRunApplication = false
        }
        else {
            // Any resume after the first, such as returning from the background, reloads initial
            // data through the presenter.
            this.presenter.loadInitialData()
        }
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        unsubscribeOnSystemMessages()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.localeDisposable?.let { if (!it.isDisposed) it.dispose() }
        this.deepLinkDisposable?.let { if (!it.isDisposed) it.dispose() }
    }

    override fun onBackPressed() {
        val fragment = getCurrentFragment()

        if (fragment != null) {
            fragment.onBackPressed()
        }
        else {
            super.onBackPressed()
        }

    }

    // endregion

    // region PRIVATE METHODS

    private fun showAlertMessage(message: String) {
        // A null tag is passed, so the dialog is added without a tag to look it up by later.
        MessageDialogFragment.create(message = message).show(this.supportFragmentManager, null)
    }

    private fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // endregion

}
