/*
 * Shows a feedback form in which the user picks email or phone contact. In email mode it checks an
 * email and a comment and passes them to QuestionPresenter; in phone mode it shows a list of
 * contacts instead. The order id and order number arrive as fragment arguments. The id is bound
 * into the DI scope for the presenter, and the number only sets the title. The presenter then
 * drives progress, the title, contacts, the prefilled email, messages and the success dialog
 * through the QuestionView callbacks.
 */
package ru.quasalor.market.ui.question

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.databinding.FragmentQuestionBinding
import ru.quasalor.market.di.OrderId
import ru.quasalor.market.entity.common.Contact
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.question.QuestionPresenter
import ru.quasalor.market.presentation.question.QuestionView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.ContactsAdapter
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.isValidEmail
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module
import javax.inject.Inject

class QuestionFragment : BaseFragment(R.layout.fragment_question), QuestionView {

    private val binding: FragmentQuestionBinding by viewBinding(QuestionFragmentBindingClosure2)

    companion object {
        private const val ARG_ORDER_ID = "orderId"
        private const val ARG_ORDER_NUMBER = "orderNumber"

        // Both values may be null. They are stored as nullable strings and read back through the
        // orderId and orderNumber getters.
        fun getInstance(orderId: String?, orderNumber: String?): QuestionFragment {
            val fragment = QuestionFragment()
            fragment.arguments = bundleOf(
                Pair(ARG_ORDER_ID, orderId),
                Pair(ARG_ORDER_NUMBER, orderNumber)
            )
            return fragment
        }
    }
    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var questionPresenter: QuestionPresenter

    /**
     * These are read on every access rather than cached, and the safe cast turns a missing key or
     * a non-String value into null.
     */
    private val orderId get() = arguments?.getSerializable(ARG_ORDER_ID) as? String
    private val orderNumber get() = arguments?.getSerializable(ARG_ORDER_NUMBER) as? String

    private val adapter: ContactsAdapter by lazy(QuestionFragmentAdapterClosure2(this))

    /**
     * Binds an Optional named by OrderId, which is empty when no order id was passed, so the
     * presenter can work without an order. providePresenter resolves the presenter from this same
     * scope, so this binding must be installed before that call.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            object : Module() {
                init {
                    bind(Optional::class.java).withName(OrderId::class.java).toInstance(
                        orderId?.let { Optional.of(it) } ?: Optional.empty<String>()
                    )
                }
            }
        )
    }

    @ProvidePresenter
    fun providePresenter(): QuestionPresenter =
        scope.getInstance(QuestionPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().window).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // initAppbar also sets the order title, but only when an order number was passed as an
        // argument.
        fillViewStrings()
        initAppbar()
        initClickListeners()

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
    }

    private fun fillViewStrings() {
        binding.textTitleQuestion.text = resourceManager.getString("feedback_title")
        binding.textRadioTitleQuestion.text = resourceManager.getString("feedback_typeCommunication_title")
        binding.radioEmail.text = resourceManager.getString("feedback_typeCommunication_email_title")
        binding.radioPhone.text = resourceManager.getString("feedback_typeCommunication_phone_title")
        binding.tilEmail.hint = resourceManager.getString("profile_email_hint")
        binding.tilComment.hint = resourceManager.getString("feedback_textField_comment_hint")

        binding.buttonQuestionSend.text = resourceManager.getString("feedback_buttonSend_title")
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.viewProgress.visible()
        } else {
            binding.viewProgress.gone()
        }
    }

    override fun showOrderTitle(numberId: String) {
        binding.textTitle.text = resourceManager.getString("order_detail_number", numberId)
    }

    /**
     * An empty list is ignored, so the adapter keeps whatever it showed before.
     */
    override fun showContacts(contacts: List<Contact>) {
        if (contacts.isNotEmpty()) {
            adapter.show(contacts)
        }
    }

    /**
     * The positive button has no listener and only closes the dialog. The dismiss listener runs on
     * every way of closing it (the button, back, or a tap outside), so each of them leads to
     * presenter.onBackPressed.
     */
    override fun onQuestionSended() {
        AlertDialog.Builder(requireContext())
            .setTitle(resourceManager.getString("feedback_alertSuccess_title"))
            .setMessage(resourceManager.getString(""))
            .setPositiveButton(resourceManager.getString("common_ok"), null)
            .setOnDismissListener {
                it.dismiss()
                questionPresenter.onBackPressed()
            }
            .show()
    }

    override fun showAccountEmail(email: String) {
        binding.editEmail.setText(email)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        questionPresenter.onBackPressed()
    }

    private fun initAppbar() {
        // canScrollVertically(-1) is true once the content is scrolled down from the top. The
        // appbar therefore gets elevation 8 only while content sits beneath it, and 0 at the top.
        binding.viewContent.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.viewContent.canScrollVertically(-1)) {
                binding.viewAppbar.elevation = 8f
            } else {
                binding.viewAppbar.elevation = 0f
            }
        }

        orderNumber?.let { showOrderTitle(it) }
    }

    private fun initClickListeners() {
        // Live checks use the untrimmed text. A comment of three spaces clears the error while
        // typing, yet it fails on send, where the text is trimmed to an empty string.
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isValidComment(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isValidEmail(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Email mode shows the form and hides the contacts list, and phone mode does the reverse.
        // Any other id, such as -1 when the group is cleared, leaves visibility as it was.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.radioEmail -> {
                    binding.tilEmail.visibility = View.VISIBLE
                    binding.tilComment.visibility = View.VISIBLE
                    binding.buttonQuestionSend.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
                R.id.radioPhone -> {
                    binding.tilEmail.visibility = View.GONE
                    binding.tilComment.visibility = View.GONE
                    binding.buttonQuestionSend.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        }
        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }

        binding.buttonQuestionSend.setOnClickListener {
            // The checks are nested, so while the comment is empty the email is not checked and
            // its error state is not refreshed. Both fields are trimmed again before sending.
            if (isValidComment(binding.editComment.text.toString().trim())) {
                if (isValidEmail(binding.editEmail.text.toString().trim())) {
                    val comment = binding.editComment.text.toString().trim()
                    val email = binding.editEmail.text.toString().trim()
                    questionPresenter.onQuestionSendClicked(comment, email)
                }
            }
        }
    }



    /**
     * Sets or clears the error on the email field as a side effect, so the same call serves both
     * live feedback and the send check. The rule itself comes from the isValidEmail String
     * extension.
     */
    private fun isValidEmail(email: String): Boolean {
        return if (!email.isValidEmail()) {
            binding.tilEmail.error = resourceManager.getString("change_email_error_incorrect_email")
            binding.tilEmail.isErrorEnabled = true
            false
        } else {
            binding.tilEmail.error = null
            binding.tilEmail.isErrorEnabled = false
            true
        }
    }

    /**
     * Despite the parameter name, this checks the comment. Only an empty string fails, so
     * whitespace passes unless the caller trims it first.
     */
    private fun isValidComment(email: String): Boolean {
        return if (email.isEmpty()) {
            binding.tilComment.error = resourceManager.getString("question_comment_empty_error")
            binding.tilComment.isErrorEnabled = true
            false
        } else {
            binding.tilComment.error = null
            binding.tilComment.isErrorEnabled = false
            true
        }
    }
}
