/*
 * Shows an order filter screen that OrderFilterPresenter drives through the OrderFilterView
 * callbacks: the presenter shows or hides the account section, fills and selects account radio
 * buttons and ticks status checkboxes, and the fragment sends user actions back to it. On view
 * creation, labels are filled from ResourceManager by string key, the app bar elevation follows
 * the scroll position, and listeners are attached. The account choice goes through a popup menu.
 * Apply reads the tag of the checked radio button and the four checkboxes and passes them to the
 * presenter.
 */
package ru.quasalor.market.ui.order.filter

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.RadioButton
import androidx.core.view.children
import com.google.android.material.radiobutton.MaterialRadioButton
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentOrderFilterBinding
import ru.quasalor.market.entity.account.LsrAccountValue
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.order.filter.OrderFilterPresenter
import ru.quasalor.market.presentation.order.filter.OrderFilterView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.setOnTouchAction
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class OrderFilterFragment : BaseFragment(R.layout.fragment_order_filter), OrderFilterView {

    @InjectPresenter
    lateinit var presenter: OrderFilterPresenter

    private val binding: FragmentOrderFilterBinding by viewBinding(FragmentOrderFilterBinding::bind)
    @Inject
    lateinit var resourceManager: ResourceManager

    companion object {
        fun getInstance() = OrderFilterFragment()
    }

    /**
     * The presenter instance is taken from scope.getInstance rather than built here, and
     * OrderFilterFragment$$PresentersBinder calls this method when it fills the presenter field.
     */
    @ProvidePresenter
    fun providePresenter(): OrderFilterPresenter = scope.getInstance(OrderFilterPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initAppBar()
        initClickListeners()
    }

    private fun fillViewStrings() = with(binding) {
        orderFilterTitle.text = resourceManager.getString("filter_requestFilter_title")
        editAccountTil.hint = resourceManager.getString("filter_requestFilter_requestField_hint")
        requestStatusTitle.text = resourceManager.getString("filter_requestFilter_requestStatus_title")
        orderCreatedCheckBox.text = resourceManager.getString("requestStatus_created_title")
        orderProcessingCheckBox.text = resourceManager.getString("requestStatus_processing_title")
        orderCancelledCheckBox.text = resourceManager.getString("requestStatus_cancelled_title")
        orderCompletedCheckBox.text = resourceManager.getString("requestStatus_completed_title")
        buttonClearFilter.text = resourceManager.getString("filter_requestFilter_buttonReset_title")
        buttonApplyFilter.text = resourceManager.getString("filter_filterView_buttonApply_title")
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) binding.viewProgress.visible() else binding.viewProgress.gone()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * Removing the old buttons first keeps repeated calls from stacking duplicate radio buttons,
     * so the list always matches the latest accounts passed in.
     */
    override fun showOthersAccount(accounts: List<LsrAccountValue>) = with(binding) {
        radioGroupAccounts.removeAllViews()
        radioGroupAccounts.visibility = View.VISIBLE
        editAccountInput.setText(resourceManager.getString("filter_accountList_othersApplications_title"))
        addRadioGroupLayout(accounts)
    }

    /**
     * Only hides the radio list and keeps its buttons and checked state; apply ignores them while
     * the group is GONE.
     */
    override fun hideOthersAccount() = with(binding) {
        editAccountInput.setText(resourceManager.getString("filter_accountList_yourApplications_title"))
        radioGroupAccounts.visibility = View.GONE
    }

    override fun hideAccountLayout() = with(binding) {
        filterAccountLayout.visibility = View.GONE
        hideOthersAccount()
    }

    /**
     * Reveals the account section and resets it to the own-requests state with the radio list
     * hidden.
     */
    override fun showAccountLayout() = with(binding) {
        filterAccountLayout.visibility = View.VISIBLE
        editAccountInput.setText(resourceManager.getString("filter_accountList_yourApplications_title"))
        hideOthersAccount()
    }

    /**
     * Matching is by tag, which addRadioGroupLayout sets to the account id, so this only works
     * after showOthersAccount has added the buttons; if no tag matches, nothing is checked.
     */
    override fun selectAccount(accountId: String) {
        binding.radioGroupAccounts.children.forEach {
            if (it.tag == accountId) (it as RadioButton).isChecked = true
        }
    }

    /**
     * These status setters only ever check a box and never clear one.
     */
    override fun selectCancelledStatus() {
        binding.orderCancelledCheckBox.isChecked = true
    }

    override fun selectCompletedStatus() {
        binding.orderCompletedCheckBox.isChecked = true
    }

    override fun selectCreatedStatus() {
        binding.orderCreatedCheckBox.isChecked = true
    }

    override fun selectProcessingStatus() {
        binding.orderProcessingCheckBox.isChecked = true
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun initAppBar() {
        // Elevation is 8 while the content can still scroll up (not at the top) and 0 at the top,
        // so the app bar only casts a shadow over scrolled content.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            if (v.canScrollVertically(-1)) {
                binding.appbar.elevation = 8f
            } else {
                binding.appbar.elevation = 0f
            }
        })
    }

    private fun showAccountSelectPopup() {
        val popup = PopupMenu(context, binding.editAccountInput)
        // Own requests is handled locally by hiding the list, but other requests only notifies the
        // presenter; the radio list appears only if the presenter then calls showOthersAccount.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.only_my_requests -> hideOthersAccount()
                R.id.other_requests -> presenter.onOthersAccountSelected()
            }
            false
        }
        popup.inflate(R.menu.popup_filter_order_menu)
        // The titles are set after inflate so that the items exist, and these strings replace the
        // titles from the menu resource.
        popup.menu.findItem(R.id.only_my_requests).title =
            resourceManager.getString("filter_accountList_yourApplications_title")
        popup.menu.findItem(R.id.other_requests).title =
            resourceManager.getString("filter_accountList_othersApplications_title")
        popup.show()
    }

    private fun addRadioGroupLayout(accounts: List<LsrAccountValue>) = with(binding) {
        val context = radioGroupAccounts.context
        // No id is set here, so RadioGroup gives each added child a generated id, which is what
        // checkedRadioButtonId is compared against on apply. The tag carries the account id.
        accounts.forEach {
            val button = MaterialRadioButton(context)
            button.text = it.title
            button.tag = it.id
            radioGroupAccounts.addView(button)
        }
    }

    private fun initClickListeners() = with(binding) {
        editAccountFilter.setOnTouchAction { showAccountSelectPopup() }
        buttonBack.setOnClickListener { onBackPressed() }
        buttonClearFilter.setOnClickListener { presenter.onClearFilterClicked() }
        buttonApplyFilter.setOnClickListener {
            // For example, if the group is visible and the button tagged "42" is checked,
            // accountId is "42". If none is checked, checkedRadioButtonId is -1, no child matches
            // and the result is null. If the group is hidden, the result is null whatever was
            // checked before.
            val accountId = if (radioGroupAccounts.visibility == View.VISIBLE) {
                radioGroupAccounts.children.firstOrNull { it.id == radioGroupAccounts.checkedRadioButtonId }?.tag as String?
            } else {
                null
            }

            presenter.onApplyFilterClicked(
                accountId,
                orderCancelledCheckBox.isChecked,
                orderCompletedCheckBox.isChecked,
                orderCreatedCheckBox.isChecked,
                orderProcessingCheckBox.isChecked
            )
        }
    }
}
