/*
 * Shows a payment page in a WebView and reports the outcome to the fragment that opened it.
 * getInstance stores the page address in the arguments. installModules binds that address as a
 * String in the fragment's scope, which is the same scope providePresenter takes PaymentPresenter
 * from. The WebViewClient turns page loads into progress updates. It also catches navigation to
 * the return or fail address and ends the screen through finishPayment.
 */
package ru.quasalor.market.ui.order.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentPaymentBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.order.payment.PaymentPresenter
import ru.quasalor.market.presentation.order.payment.PaymentView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class PaymentFragment : BaseFragment(R.layout.fragment_payment), PaymentView {

    companion object {
        private const val ARG_URL = "url"

        // the return and fail addresses that OrderInteractor.initPayment sends with InitPayment
        private const val RETURN_URL = "https://result/success"
        private const val FAIL_URL = "https://result/fail"

        /**
         * This is the only place that fills ARG_URL, so a fragment created any other way throws
         * when url is read.
         */
        fun getInstance(url: String): PaymentFragment {
            return PaymentFragment().apply {
                arguments = bundleOf(ARG_URL to url)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: PaymentPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentPaymentBinding by viewBinding(FragmentPaymentBinding::bind)

    /**
     * The address is read from the arguments on every access. It throws IllegalStateException when
     * the argument is absent, so installModules fails at once for a fragment without an address.
     */
    private val url: String
        get() = arguments?.getString(ARG_URL) ?: throw IllegalStateException("${javaClass.name} - Url not found")

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // Any String requested from this scope resolves to the payment address.
                bind(String::class.java).toInstance(url)
            }
        })
    }

    @ProvidePresenter
    fun providePresenter(): PaymentPresenter {
        return scope.getInstance(PaymentPresenter::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = resourceManager.getString("requestDetails_payment_title")
        binding.buttonBack.setOnClickListener { onBackPressed() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // the payment form ends by going to the return or the fail address
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when {
                    url.startsWith(RETURN_URL) -> finishPayment(Activity.RESULT_OK)
                    url.startsWith(FAIL_URL) -> finishPayment(Activity.RESULT_CANCELED)
                    else -> return false
                }
                // Returning true keeps the WebView from loading the return or fail address, which
                // only signals the outcome. Returning false above lets every other address load
                // normally.
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Every page start shows the progress view and every finish hides it, so redirects
                // inside the payment form toggle it again.
                showProgress(true)
            }

            override fun onPageFinished(view: WebView, url: String) {
                showProgress(false)
            }
        }
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) binding.viewProgress.visible() else binding.viewProgress.gone()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun finishPayment(resultCode: Int) {
        // The result code goes to the target fragment with no data Intent. Without a target, the
        // result is dropped, but the screen still closes.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
        // Closing goes through the presenter, the same path as the back button.
        presenter.onBackPressed()
    }
}
