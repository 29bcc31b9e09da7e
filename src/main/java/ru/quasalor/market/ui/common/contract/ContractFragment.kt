/*
 * Shows a list of contracts on a screen whose title, button label and navigation router depend on
 * a screen type passed in the fragment arguments. getInstance packs a Contract and that type into
 * the arguments. installModules reads them back and binds them, together with a Router, into the
 * DI scope. providePresenter then builds the presenter from that scope. The presenter drives the
 * view through showContractList and showMessage, and item, select and back clicks are all
 * forwarded to it.
 */
package ru.quasalor.market.ui.common.contract

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation.common.contract.ContractPresenter
import ru.quasalor.market.presentation.common.contract.ContractView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.ContractAdapter
import ru.quasalor.market.ui._global.list.ContractAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.databinding.FragmentContractBinding
import ru.quasalor.market.util.showSnackMessage
import ru.terrakok.cicerone.Router
import toothpick.Scope
import toothpick.config.Module

class ContractFragment : BaseFragment(R.layout.fragment_contract), ContractView {

    companion object {
        private const val ARG_CONTRACT = "contract"
        private const val ARG_TYPE = "type"


        /**
         * bundleOf only accepts types a Bundle can hold, so Contract must be one of them, and the
         * type enum is stored as Serializable.
         */
        fun getInstance(contract: Contract, type: Screens.ContractScreen.Type) =
            ContractFragment().apply {
                arguments = bundleOf(
                    ARG_CONTRACT to contract,
                    ARG_TYPE to type
                )
            }
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: ContractPresenter

    private val binding: FragmentContractBinding by viewBinding(FragmentContractBinding::bind)
    /**
     * Created on first access in onViewCreated, after resourceManager has been injected; the click
     * lambda reads presenter only when an item is clicked.
     */
    private val adapter by lazy {
        ContractAdapter(
            ContractAdapterDelegate(
                resourceManager = resourceManager,
                onItemClicked = { presenter.onItemClicked(it) }
            )
        )
    }

    /**
     * Re-reads the arguments on every access and throws IllegalArgumentException if the entry is
     * missing or holds another type.
     */
    private val contract: Contract
        get() = arguments?.get(ARG_CONTRACT) as? Contract
            ?: throw IllegalArgumentException("Contract not found")

    /**
     * Read with getSerializable, matching how the enum is stored by getInstance; it also throws
     * when absent.
     */
    private val type
        get() = arguments?.getSerializable(ARG_TYPE) as? Screens.ContractScreen.Type
            ?: throw IllegalArgumentException("Type not found")

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // The anonymous module binds the fragment's own arguments so the presenter resolved from
        // this scope can receive them as dependencies.
        scope.installModules(object : Module() {
            init {
                bind(Contract::class.java).toInstance(contract)
                bind(Screens.ContractScreen.Type::class.java).toInstance(type)
                // SIGN_IN and PROFILE give the presenter the scope's FlowRouter as its Router, so
                // its navigation stays inside the current flow, while MAIN passes on the scope's
                // existing Router unchanged.
                when (type) {
                    Screens.ContractScreen.Type.SIGN_IN -> {
                        bind(Router::class.java).toInstance(scope.getInstance(FlowRouter::class.java))
                    }
                    Screens.ContractScreen.Type.PROFILE -> {
                        bind(Router::class.java).toInstance(scope.getInstance(FlowRouter::class.java))
                    }
                    Screens.ContractScreen.Type.MAIN -> {
                        bind(Router::class.java).toInstance(scope.getInstance(Router::class.java))
                    }
                }
            }
        })
    }

    /**
     * Moxy calls this to create the presenter; it depends on installModules having already bound
     * Contract, Type and Router in this scope.
     */
    @ProvidePresenter
    fun providePresenter(): ContractPresenter =
        scope.getInstance(ContractPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when below overwrites this label for every type, so the final button text always
        // comes from the branch for the current type.
        fillViewStrings()
        // For example, PROFILE gets the profile_defaultContract title with the
        // auth_contractSelect_apply button, while SIGN_IN gets auth_contractSelect_next.
        when (type) {
            Screens.ContractScreen.Type.SIGN_IN -> {
                binding.collapsingToolbar.title =
                    resourceManager.getString("auth_contractSelect_title")
                binding.buttonSelect.text = resourceManager.getString("auth_contractSelect_next")
            }
            Screens.ContractScreen.Type.PROFILE -> {
                binding.collapsingToolbar.title =
                    resourceManager.getString("profile_defaultContract")
                binding.buttonSelect.text = resourceManager.getString("auth_contractSelect_apply")
            }
            Screens.ContractScreen.Type.MAIN -> {
                binding.collapsingToolbar.title =
                    resourceManager.getString("auth_contractSelect_title")
                binding.buttonSelect.text = resourceManager.getString("auth_contractSelect_apply")
            }
        }

        // The toolbar back button takes the same path as system back, through the presenter.
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonSelect.setOnClickListener { presenter.onSelectClicked() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun fillViewStrings() {
        binding.buttonSelect.text = resourceManager.getString("auth_contractSelect_apply")
    }

    override fun showContractList(items: List<Contract>) {
        adapter.show(items)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
