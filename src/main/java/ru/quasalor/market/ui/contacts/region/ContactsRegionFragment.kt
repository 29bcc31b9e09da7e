/*
 * Shows a list of contact regions and passes item taps, the select button and back navigation to
 * ContactsRegionPresenter. The region given to getInstance is stored in the fragment arguments.
 * installModules reads it back and binds it into this fragment's dependency scope. The presenter
 * is resolved from that scope, and it sends the list back through showRegionList.
 */
package ru.quasalor.market.ui.contacts.region

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.entity.common.ContactRegion
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.contacts.region.ContactsRegionPresenter
import ru.quasalor.market.presentation.contacts.region.ContactsRegionView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.ContactRegionAdapter
import ru.quasalor.market.ui._global.list.ContactRegionAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.databinding.FragmentRegionBinding
import ru.quasalor.market.util.showSnackMessage

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module

class ContactsRegionFragment : BaseFragment(R.layout.fragment_region), ContactsRegionView {

    companion object {
        private const val ARG_REGION = "region"

        fun getInstance(region: ContactRegion): ContactsRegionFragment =
            ContactsRegionFragment().apply {
                // The region getter reads this entry back with getSerializable, so ContactRegion
                // has to be stored as a Serializable for that read to succeed.
                arguments = bundleOf(ARG_REGION to region)
            }
    }

    @InjectPresenter
    lateinit var presenter: ContactsRegionPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FragmentRegionBinding::bind)

    /**
     * Lazy, so one adapter is kept per fragment instance and is reused if the view is recreated;
     * item taps go to presenter.onItemClicked.
     */
    private val adapter by lazy {
        ContactRegionAdapter(ContactRegionAdapterDelegate { presenter.onItemClicked(it) })
    }

    /**
     * Read again from the arguments on every access; it throws if the arguments are null or hold
     * no ContactRegion under ARG_REGION.
     */
    private val region: ContactRegion
        get() = arguments?.getSerializable(ARG_REGION) as? ContactRegion
            ?: throw IllegalArgumentException("ContactRegion not found")

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Binds the region as an instance in this fragment's scope, so classes resolved from the
        // scope can have it injected.
        scope.installModules(object : Module() {
            init {
                // toInstance evaluates the region getter right away, so the arguments must already
                // be set, as getInstance does.
                bind(ContactRegion::class.java).toInstance(region)
            }
        })
    }

    /**
     * Moxy calls this to create the presenter, and resolving it from the scope lets the region
     * binding above apply.
     */
    @ProvidePresenter
    fun providePresenter(): ContactsRegionPresenter =
        scope.getInstance(ContactsRegionPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()

        // The toolbar back button and the fragment's own onBackPressed both end in
        // presenter.onBackPressed.
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonSelect.setOnClickListener { presenter.onSelectClicked() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun fillViewStrings() {
        // Texts are looked up by string key through ResourceManager rather than by layout
        // resources.
        binding.collapsingToolbar.title = resourceManager.getString("auth_regionSelect_title")
        binding.buttonSelect.text = resourceManager.getString("auth_regionSelect_apply")
    }

    override fun showRegionList(items: List<ContactRegion>) {
        adapter.show(items)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
