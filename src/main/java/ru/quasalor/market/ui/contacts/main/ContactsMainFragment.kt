/*
 * Hosts the contacts screen as a two-tab pager whose pages come from ContactsPagerAdapter. The
 * on-screen back button and onBackPressed both go to the presenter. The presenter controls the
 * progress view, snackbar messages and, through showContactList, the pager's visibility. The
 * presenter comes from the fragment's scope via providePresenter, which Moxy calls through the
 * generated binder.
 */
package ru.quasalor.market.ui.contacts.main

import android.os.Bundle
import android.view.View
import kotlin.collections.listOf
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentContactsMainBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.contacts.main.ContactsMainPresenter
import ru.quasalor.market.presentation.contacts.main.ContactsMainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import javax.inject.Inject

class ContactsMainFragment : BaseFragment(R.layout.fragment_contacts_main), ContactsMainView {

    companion object {
        fun getInstance(): ContactsMainFragment {
            return ContactsMainFragment()
        }
    }

    private val binding by viewBinding(FragmentContactsMainBinding::bind)

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: ContactsMainPresenter

    @ProvidePresenter
    fun providePresenter(): ContactsMainPresenter {
        return scope.getInstance(ContactsMainPresenter::class.java)
    }

    /**
     * Built lazily on first access in initViewPager.
     */
    private val adapter: ContactsPagerAdapter by lazy {
        // Uses childFragmentManager so the page fragments are nested inside this fragment rather
        // than the activity.
        ContactsPagerAdapter(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonBack.setOnClickListener { onBackPressed() }

        initViewPager()
    }

    /**
     * The back press is only forwarded; the presenter decides what leaving the screen means.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.viewProgress.visible()
        } else {
            binding.viewProgress.gone()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * Only ever shows the pager; nothing in this class hides it again.
     */
    override fun showContactList() {
        binding.viewPager.visible()
    }

    private fun initViewPager() {
        binding.viewPager.adapter = adapter
        // Tabs are linked to the pager first. Then two labels are set, one for each of the
        // adapter's two pages, in the same order as those pages.
        binding.tabLayout.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setVariants(
            listOf(
                resourceManager.getString("order_pickupAddress_list"),
                resourceManager.getString("order_pickupAddress_map")
            )
        )
    }

}
