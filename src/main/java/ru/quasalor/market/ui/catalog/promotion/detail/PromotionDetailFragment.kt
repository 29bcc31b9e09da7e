/*
 * Shows one promotion passed in through the fragment arguments. installModules binds that
 * Promotion into the fragment's Toothpick scope, and providePresenter fetches
 * PromotionDetailPresenter from the same scope, which is how the presenter can be given the
 * promotion. The presenter then calls back showPromotion, showProgress and showMessage. The
 * fragment has to be created through getInstance, or reading the promotion throws.
 */
package ru.quasalor.market.ui.catalog.promotion.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentPromotionDetailBinding
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.catalog.promotion.detail.PromotionDetailPresenter
import ru.quasalor.market.presentation.catalog.promotion.detail.PromotionDetailView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.PromoImageAdapterDelegate
import ru.quasalor.market.ui._global.list.PromotionListAdapter
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class PromotionDetailFragment : BaseFragment(R.layout.fragment_promotion_detail), PromotionDetailView {

    companion object {
        private const val ARG_PROMOTION = "promotion"

        /**
         * The getter reads this entry with getSerializable, so it round-trips only when bundleOf
         * stores Promotion as a Serializable.
         */
        fun getInstance(promotion: Promotion): PromotionDetailFragment {
            return PromotionDetailFragment().apply {
                arguments = bundleOf(ARG_PROMOTION to promotion)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: PromotionDetailPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding: FragmentPromotionDetailBinding by viewBinding(FragmentPromotionDetailBinding::bind)

    /**
     * Lazy, so one adapter lives as long as the fragment and is attached again to each new pager
     * after the view is recreated.
     */
    private val adapterImages by lazy { PromotionListAdapter(PromoImageAdapterDelegate()) }

    /**
     * Re-read from arguments on every access; a missing entry, or one of another type, throws
     * IllegalStateException.
     */
    private val promotion: Promotion
        get() = arguments?.getSerializable(ARG_PROMOTION) as? Promotion
            ?: throw IllegalStateException("${javaClass.name} - Promotion not found")

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Runs after the base modules. The presenter looked up in providePresenter comes from this
        // scope, so a request for Promotion there resolves to this instance.
        scope.installModules(object : Module() {
            init {
                bind(Promotion::class.java).toInstance(promotion)
            }
        })
    }

    @ProvidePresenter
    fun providePresenter(): PromotionDetailPresenter {
        return scope.getInstance(PromotionDetailPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTitle.text = resourceManager.getString("promotion_category_title")
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonShowPromotionProducts.setOnClickListener { presenter.showProductsInPromo() }

        binding.viewPagerImages.adapter = adapterImages
        // The adapter is set on the line above because attach throws when the pager has none; the
        // empty strategy leaves each tab blank, which gives one dot per page.
        TabLayoutMediator(binding.tabLayoutPagerDots, binding.viewPagerImages) { _, _ -> }.attach()

        binding.viewContent.setOnScrollChangeListener { v, _, _, _, _ ->
            if (v.canScrollVertically(-1)) {
                binding.viewAppbar.elevation = 8f
            } else {
                binding.viewAppbar.elevation = 0f
            }
        }
    }

    override fun showPromotion(promotion: Promotion) {
        binding.textTitlePromo.text = promotion.title
        binding.textDescriptionPromo.text = promotion.description
        // With no images, the pager and dots are hidden and the adapter keeps whatever it showed
        // before.
        if (promotion.images.isNotEmpty()) {
            adapterImages.show(promotion.images)
            binding.viewPagerImages.visible()
            binding.tabLayoutPagerDots.visible()
        } else {
            binding.viewPagerImages.gone()
            binding.tabLayoutPagerDots.gone()
        }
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
}
