/*
 * Splash screen view that shows a progress indicator while its presenter loads data, and switches
 * to an error panel with a retry button when loading fails. Moxy obtains the SplashPresenter
 * through providePresenter, which takes it from the fragment's injection scope. The presenter then
 * drives the screen through the three SplashView callbacks. Labels are filled from string
 * resources once the view exists, and the retry click is passed back to the presenter.
 */
package ru.quasalor.market.ui.splash

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.splash.SplashPresenter
import ru.quasalor.market.presentation.splash.SplashView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.databinding.FragmentSplashBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class SplashFragment : BaseFragment(R.layout.fragment_splash), SplashView {

    companion object {
        fun getInstance() = SplashFragment()
    }

    @Inject
    lateinit var resourceManager : ResourceManager

    private val binding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    /**
     * Called through SplashFragment$$PresentersBinder to get the presenter instance from the
     * injection scope instead of constructing it directly.
     */
    @ProvidePresenter
    fun providePresenter(): SplashPresenter =
        scope.getInstance(
            SplashPresenter::class.java
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()

        binding.buttonErrorRefresh.setOnClickListener {
            presenter.onErrorRefreshClicked()
        }
    }

    private fun fillViewStrings() {
        binding.splashTitle.text               = getString(R.string.splash_title)
        binding.textError.text                 = getString(R.string.launch_faliedToLoadNeccesaryData)
        binding.buttonErrorRefresh.text        = getString(R.string.launch_retry_title)
    }

    /**
     * Showing progress also reveals the content area, but hiding progress leaves the content as it
     * is.
     */
    override fun showLoadProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.viewContent.visible()
            binding.viewProgress.visible()
        } else {
            binding.viewProgress.gone()
        }

    }

    /**
     * Showing the error hides the content, and hiding the error does not bring it back; the
     * content becomes visible again only when showLoadProgress(true) runs.
     */
    override fun showLoadError(isVisible: Boolean) {
        if (isVisible) {
            binding.viewContent.gone()
            binding.viewError.visible()
        } else {
            binding.viewError.gone()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }
}
