/*
 * Shows a list of regions for picking one, in one of three modes read from the fragment arguments.
 * getInstance packs the starting region and the mode into the arguments, and installModules puts
 * both into the dependency scope that providePresenter resolves the presenter from. The presenter
 * then drives the screen through the view methods: it fills the list, swaps the select button for
 * a progress view while saving, shows messages and passes the chosen region to the target
 * fragment. Item taps, the select button and back presses all go to the presenter.
 */
package ru.quasalor.market.ui.common.region

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.Screens
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.di.REGION
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.common.region.RegionPresenter
import ru.quasalor.market.presentation.common.region.RegionView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.RegionAdapter
import ru.quasalor.market.ui._global.list.RegionAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.databinding.FragmentRegionBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

import toothpick.Scope
import toothpick.config.Module

class RegionFragment : BaseFragment(R.layout.fragment_region), RegionView {

    companion object {

        /**
         * This key is also the Intent extra name in setResult, so the receiver reads the region
         * under "region".
         */
        private const val ARG_REGION = "region"
        private const val ARG_TYPE = "type"

        /**
         * The region may be null and is stored as is; it becomes an empty Optional in
         * installModules. The type must be given, or getType throws later.
         */
        fun getInstance(region: Region?, type: Screens.RegionScreen.Type): RegionFragment {
            return RegionFragment().apply {
                arguments = bundleOf(ARG_REGION to region, ARG_TYPE to type)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: RegionPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FragmentRegionBinding::bind)

    /**
     * Lazy, so one adapter lives per fragment instance and is reused when the view is recreated;
     * each click is handed to the presenter at click time.
     */
    private val adapter by lazy {
        RegionAdapter(RegionAdapterDelegate { presenter.onItemClicked(it) })
    }

    private fun getRegion(): Region? {
        return arguments?.getSerializable(ARG_REGION) as? Region
    }

    /**
     * Throws IllegalArgumentException when the argument is missing or of another type, so scope
     * setup and onViewCreated fail at once instead of running with no mode.
     */
    private fun getType(): Screens.RegionScreen.Type {
        return arguments?.getSerializable(ARG_TYPE) as? Screens.RegionScreen.Type
            ?: throw IllegalArgumentException("Type not found")
    }

    /**
     * Makes the start region and the mode injectable from this scope, so the presenter resolved in
     * providePresenter can receive them.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // Bound as a raw Optional told apart by the REGION name; a null region becomes
                // Optional.empty(), so the injected value is never null.
                bind(Optional::class.java)
                    .withName(REGION::class.java)
                    .toInstance(getRegion()?.let { Optional.of(it) } ?: Optional.empty<Region>())
                bind(Screens.RegionScreen.Type::class.java)
                    .toInstance(getType())
            }
        })
    }

    @ProvidePresenter
    fun providePresenter(): RegionPresenter {
        return scope.getInstance(RegionPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only SIGN_IN hides the back button; SIGN_UP and PROFILE show it.
        if (getType() == Screens.RegionScreen.Type.SIGN_IN) {
            binding.buttonBack.gone()
        } else {
            binding.buttonBack.visible()
        }

        // Texts are looked up by key through resourceManager; SIGN_UP and PROFILE share the apply
        // label but get different titles, and any other type keeps the layout defaults.
        when (getType()) {
            Screens.RegionScreen.Type.SIGN_IN -> {
                binding.collapsingToolbar.title = resourceManager.getString("auth_regionSelect_title")
                binding.buttonSelect.text = resourceManager.getString("auth_regionSelect_next")
            }
            Screens.RegionScreen.Type.SIGN_UP -> {
                binding.collapsingToolbar.title = resourceManager.getString("region_sign_up_title")
                binding.buttonSelect.text = resourceManager.getString("auth_regionSelect_apply")
            }
            Screens.RegionScreen.Type.PROFILE -> {
                binding.collapsingToolbar.title = resourceManager.getString("profile_defaultRegion")
                binding.buttonSelect.text = resourceManager.getString("auth_regionSelect_apply")
            }
            else -> Unit
        }

        // The on-screen back button takes the same route as a system back, through the presenter.
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonSelect.setOnClickListener { presenter.onSelectClicked() }

        // Set on every view creation because each new binding holds a new RecyclerView.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun showRegionList(items: List<Region>) {
        adapter.show(items)
    }

    /**
     * Invisible keeps the button's space while progress shows, so the layout does not shift; when
     * done the progress view is gone and the button returns.
     */
    override fun showSaveRegionProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.buttonSelect.invisible()
            binding.viewSaveProgress.visible()
        } else {
            binding.viewSaveProgress.gone()
            binding.buttonSelect.visible()
        }
    }

    /**
     * Delivers RESULT_OK straight to the target fragment; with no target fragment the safe call
     * skips it and the region is not passed on.
     */
    override fun setResult(region: Region) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra(ARG_REGION, region)
        )
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
