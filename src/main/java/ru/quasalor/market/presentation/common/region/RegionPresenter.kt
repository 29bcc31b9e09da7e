/*
 * Lets the user choose one region, either to hand back to a sign-up screen or to save to the
 * account. It works on a copied list, keeps at most one item selected, and sends the view a fresh
 * copy after each change. On first attach the passed region is preselected, or the first region
 * when none was passed. Confirmation branches on the screen type: sign-up returns the region
 * through the view and exits, while the other types save it with a progress indicator, then
 * navigate.
 */
package ru.quasalor.market.presentation.common.region

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.di.REGION
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.CommonInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class RegionPresenter @Inject constructor(
    @REGION private val region: Optional<Region>,
    private val type: Screens.RegionScreen.Type,
    commonInteractor: CommonInteractor,
    private val accountInteractor: AccountInteractor,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
) : BasePresenter<RegionView>() {

    // Copies, so that selection changes don't touch the interactor's list
    private val items = commonInteractor.regionList.map { it.copy() }

    override fun onFirstViewAttach() {
        if (items.isNotEmpty()) {
            if (region.isPresented) {
                // A passed region whose id is not in the list leaves nothing selected.
                items.find { it.id == region.get().id }?.selected = true
            } else {
                items.first().selected = true
            }
        }
        showItems()
    }

    fun onItemClicked(item: Region) {
        items.forEach {
            it.selected = it.id == item.id
        }
        showItems()
    }

    fun onSelectClicked() {
        // Sign-up does no saving: the region goes back as a one-time view result, the flow exits,
        // and the return skips the save path below.
        if (type == Screens.RegionScreen.Type.SIGN_UP) {
            items.find { it.selected }?.let { region ->
                viewState.setResult(region)
                router.exit()
                return
            }
            viewState.showMessage(resourceManager.getString("region_error_need_select"))
            return
        }
        // With no selection, the elvis branch shows the same need-select message as the sign-up
        // path.
        items.find { it.selected }?.let { region ->
            accountInteractor.saveRegion(region)
                .doOnSubscribe { viewState.showSaveRegionProgress(true) }
                .doAfterTerminate { viewState.showSaveRegionProgress(false) }
                .subscribe({
                    // After a successful save, sign-in moves on to contract selection with the
                    // interactor's current contract, and profile just exits; sign-up never reaches
                    // this point.
                    when (type) {
                        Screens.RegionScreen.Type.SIGN_IN -> {
                            router.navigateTo(
                                Screens.ContractScreen(
                                    accountInteractor.currentContract,
                                    Screens.ContractScreen.Type.SIGN_IN
                                )
                            )
                        }
                        Screens.RegionScreen.Type.PROFILE -> {
                            router.exit()
                        }
                        else -> {
                        }
                    }
                }, {
                    // Save failures go through the error handler, which reports them via
                    // showMessage.
                    errorHandler.proceed(it, viewState::showMessage)
                }).connect()
        } ?: viewState.showMessage(resourceManager.getString("region_error_need_select"))
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun showItems() {
        viewState.showRegionList(items.map { it.copy() })
    }
}
