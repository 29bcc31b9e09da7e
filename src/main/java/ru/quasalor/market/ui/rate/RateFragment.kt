/*
 * Shows the rating screen for one request, where the user picks a star rating and writes a
 * comment, and the send button passes both to the presenter. The fragment reads the request id and
 * number from its arguments. It binds the id into its dependency scope, and the presenter is
 * resolved from that same scope. Presenter callbacks then drive the progress view, snack messages
 * and a success dialog whose dismissal leaves the screen.
 */
package ru.quasalor.market.ui.rate

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentRateBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.rate.RatePresenter
import ru.quasalor.market.presentation.rate.RateView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class RateFragment : BaseFragment(R.layout.fragment_rate), RateView {

    companion object {
        private const val ARG_REQUEST_ID = "requestId"
        private const val ARG_REQUEST_NUMBER = "requestNumber"

        /**
         * Both values are stored under the keys that the requestId and requestNumber getters read
         * back. A fragment created without this factory has null arguments, so those getters
         * throw.
         */
        fun getInstance(requestId: String, requestNumber: String) = RateFragment().apply {
            arguments = bundleOf(
                ARG_REQUEST_ID to requestId,
                ARG_REQUEST_NUMBER to requestNumber,
            )
        }
    }

    @InjectPresenter
    lateinit var ratePresenter: RatePresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentRateBinding
            by viewBinding(RateFragmentBinder)

    /**
     * The value is re-read from the arguments on every access. A missing or non-String value
     * throws IllegalArgumentException instead of returning null.
     */
    private val requestId: String
        get() = (arguments?.getSerializable(ARG_REQUEST_ID) as? String)
            ?: throw IllegalArgumentException("Request not found")

    private val requestNumber: String
        get() = (arguments?.getSerializable(ARG_REQUEST_NUMBER) as? String)
            ?: throw IllegalArgumentException("Request not found")

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Makes the request id injectable into the presenter
        scope.installModules(object : Module() {
            init {
                // Only the id is bound, as a plain String, so any String requested from this scope
                // resolves to it. The number is used only for the title.
                bind(String::class.java).toInstance(requestId)
            }
        })
    }

    @ProvidePresenter
    fun providePresenter(): RatePresenter = scope.getInstance(RatePresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initAppbar()
        initClickListeners()
        // The request number fills the format argument of the title string.
        binding.textTitle.text = resourceManager.getString("transactionList_requestNumber", requestNumber)
    }

    private fun fillViewStrings() {
        binding.textTitleRate.text = resourceManager.getString("rateRequest_title")
        binding.tilComment.hint = resourceManager.getString("rateRequest_inputComment_hint")
        binding.buttonRateSend.text = resourceManager.getString("rate_send")
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) binding.viewProgress.visible() else binding.viewProgress.gone()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        ratePresenter.onBackPressed()
    }

    override fun onRateSended() {
        AlertDialog.Builder(requireContext()).setTitle(
            resourceManager.getString("rateRequest_successSendAlert_title")
        )
            .setPositiveButton(
                resourceManager.getString("common_ok"),
                null
            )
            .setOnDismissListener { dialog ->
                dialog.dismiss()
                // Every dismissal goes back through the presenter, including a tap on OK, whose
                // listener is null so the button only closes the dialog. The screen therefore
                // leaves once the user closes the success alert.
                ratePresenter.onBackPressed()
            }.show()
    }

    private fun initAppbar() {
        // canScrollVertically(-1) is true once the content has scrolled away from its top. The app
        // bar then gets an 8f elevation shadow, which goes back to 0f at the top.
        binding.viewContent.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.viewContent.canScrollVertically(-1)) {
                binding.viewAppbar.elevation = 8f
            } else {
                binding.viewAppbar.elevation = 0f
            }
        }
    }

    private fun initClickListeners() {
        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }
        binding.buttonRateSend.setOnClickListener {
            // The RatingBar's current float rating and the comment text are sent exactly as
            // entered, with no check made here.
            ratePresenter.onRateSendClicked(
                binding.ratingBar.rating,
                binding.editComment.text.toString()
            )
        }
    }
}
