/*
 * Presenter for one injected promotion. On the first view attach it pushes that promotion to the
 * view state, and it sends back navigation and the jump to the promotion's product list through
 * the flow router.
 */
package ru.quasalor.market.presentation.catalog.promotion.detail

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter

@InjectViewState
class PromotionDetailPresenter @Inject constructor(
    private val promotion: Promotion,
    private val router: FlowRouter
) : BasePresenter<PromotionDetailView>()
{
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        showPromotion()
    }

    // System
    fun onBackPressed() {
        router.exit()
    }

    // Local
    private fun showPromotion() = viewState.showPromotion(promotion)

    fun showProductsInPromo() = router.navigateTo(Screens.PromoProductListScreen(promotion))
}
