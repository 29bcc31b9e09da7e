/*
 * Shows the contacts of one region as a list, or an empty-state view when the region has none.
 * Moxy fills the presenter field through the generated binder, using providePresenter to get the
 * instance from the fragment's scope. Touching the region field and tapping a contact's call
 * action are both passed to the presenter. The presenter then calls showCurrentRegion, which swaps
 * the list and the empty view.
 */
package ru.quasalor.market.ui.contacts.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentContactsListBinding
import ru.quasalor.market.entity.common.ContactRegion
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.contacts.list.ContactsListPresenter
import ru.quasalor.market.presentation.contacts.list.ContactsListView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.ContactAdapterDelegate
import ru.quasalor.market.ui._global.list.ContactsAdapter
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.setOnTouchAction
import ru.quasalor.market.util.visible
import javax.inject.Inject

class ContactsListFragment : BaseFragment(R.layout.fragment_contacts_list), ContactsListView {

    companion object {
        fun getInstance(): ContactsListFragment {
            return ContactsListFragment()
        }
    }

    private val binding by viewBinding(FragmentContactsListBinding::bind)

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: ContactsListPresenter

    @ProvidePresenter
    fun providePresenter(): ContactsListPresenter {
        return scope.getInstance(ContactsListPresenter::class.java)
    }

    /**
     * Built lazily on first use in onViewCreated and kept for the fragment's lifetime, so a
     * recreated view reattaches the same adapter instance.
     */
    private val adapter: ContactsAdapter by lazy {
        ContactsAdapter(ContactAdapterDelegate {
            presenter.onContactCallClicked(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads resourceManager, so the injected field must already be set by the time the view is
        // created.
        fillViewStrings()
        // The region is never typed here; touching the field only asks the presenter to start
        // region selection.
        binding.editRegion.setOnTouchAction {
            presenter.onRegionSelectClicked()
        }

        binding.recyclerView.let {
            // LinearLayoutManager with no orientation argument lays the contacts out vertically.
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    private fun fillViewStrings() {
        binding.apply {
            contactEmptyTitle.text = resourceManager.getString("contact_not_found")
            contactEmptyDescription.text = resourceManager.getString("contact_no_contacts_for_this_region")
        }
    }

    override fun showCurrentRegion(contactRegion: ContactRegion) {
        binding.editRegion.setText(contactRegion.title)

        // For an empty region the adapter is not updated, so it keeps the previous region's items
        // while hidden; only the visibility of the two views changes.
        contactRegion.contacts.let {
            if (it.isEmpty()) {
                binding.recyclerView.gone()
                binding.viewEmpty.visible()
            } else {
                // Items are handed to the adapter before the list is made visible.
                adapter.show(it)

                binding.viewEmpty.gone()
                binding.recyclerView.visible()
            }
        }
    }

}
